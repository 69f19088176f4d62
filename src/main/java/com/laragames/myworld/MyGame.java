/*
 * The libGDX entry point: the constructor stores the handler and publishes itself in mGame;
 * create() then opens the "hero" preferences into Settings.prefs, asks the handler to set up ads
 * and shows a GameScreen.
 */
package com.laragames.myworld;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.game.theflash.IActivityRequestHandler;

public class MyGame extends Game {
    public static MyGame mGame;
    public static Info info = new Info();
    private final IActivityRequestHandler handler;

    public static class Info {
        public int x_gem;
    }

    public MyGame(IActivityRequestHandler handler) {
        this.handler = handler;
        mGame = this;
    }

    @Override
    public void create() {
        Settings.prefs = Gdx.app.getPreferences("hero");
        handler.initAd();
        setScreen(new GameScreen());
    }
}
