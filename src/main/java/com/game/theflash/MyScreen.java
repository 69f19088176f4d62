/*
 * Gives every screen one Group that lives as long as the screen; the getter always returns that
 * same instance.
 */
package com.game.theflash;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Group;

/** A game screen; popups go into its top group. */
public class MyScreen extends ScreenAdapter {
    private final Group topGroup = new Group();

    public Group getTopGroup() {
        return topGroup;
    }
}
