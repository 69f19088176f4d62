/*
 * Declares what the game needs from its Android host: ads, video rewards, rating and comments,
 * privacy pages, pause reports with a type and count, and exit. MyGame receives an implementation
 * in its constructor and calls initAd() from create().
 */
package com.game.theflash;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.laragames.myworld.GameScreen;

/** What the game asks of the Android activity that hosts it. */
public interface IActivityRequestHandler {
    void showPrivacy(int x);

    void rate();

    void commentNow();

    boolean isOppo();

    void commentLater();

    void gamePause(int type, int count);

    void gameResume();

    boolean showBanner();

    void initAd();

    boolean splashFinished();

    void showAds();

    void hideAds();

    boolean playVideoAd();

    boolean isVideoAvaiable();

    void exit();

    boolean isAdOpen();

    boolean isChinese();

    boolean playVideoAd(GameScreen gameScreen, Group group);

    String getCommentKey();
}
