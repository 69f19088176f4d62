/*
 * Launches MainActivity under Robolectric and calls it as the game would, through its
 * IActivityRequestHandler methods. It then checks the VivoAds log, Toasts, view visibility and
 * MyGame's static state. Tests that need ads call createGame() first, because ads load only once
 * create() reaches handler.initAd().
 */
package com.garronex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.theflash.MyScreen;
import com.laragames.myworld.GameScreen;
import com.laragames.myworld.MyGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** Plays the game's part: MainActivity as Robolectric launches it, called through IActivityRequestHandler. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity activity;

    @Before
    public void launch() {
        // These counters are static, so without the reset they would carry counts from an earlier
        // test into the interstitial checks.
        MainActivity.pause_count = MainActivity.pass_count = MainActivity.fail_count = 0;
        activity = controller.setup().get();
    }

    /** What libGDX does once a GL surface exists; under Robolectric none comes. */
    private void createGame() {
        // Relies on the activity's setup having built a MyGame, whose constructor fills mGame.
        MyGame.mGame.create();
    }

    private List<String> sdkLog() {
        return ShadowLog.getLogsForTag("VivoAds").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private long interstitials() {
        // Counts only messages equal to "interstitial", the one line the stub's showInterAd()
        // logs.
        return sdkLog().stream().filter("interstitial"::equals).count();
    }

    @Test
    public void startsTheGameUnderTheAdOverlay() {
        RelativeLayout root = (RelativeLayout) activity.layout.getParent();
        assertEquals(2, root.getChildCount());
        // Index 1 is drawn over index 0, so the layout sits above the root's other child.
        assertSame(activity.layout, root.getChildAt(1));
        createGame();
        assertTrue(MyGame.mGame.getScreen() instanceof GameScreen);
    }

    @Test
    public void bannerShowsOnlyOnceAdsLoadedAndHides() {
        activity.hideAds();
        activity.showAds();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper has been idled, yet no createGame() has run, so no ad has loaded and
        // showAds() leaves the layout gone.
        assertEquals(View.GONE, activity.layout.getVisibility());
        createGame();
        activity.showAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.layout.getVisibility());
    }

    @Test
    public void interstitialsFollowTheirCounters() {
        createGame();
        // Pause counts 1 and 2 give 0 and then 1 interstitial; of pause 3, pass 7 and fail 9, two
        // more show, for 3 in all.
        activity.gamePause(1, 1);
        assertEquals(0, interstitials());
        activity.gamePause(1, 2);
        assertEquals(1, interstitials());
        activity.gamePause(1, 3);
        activity.gamePause(2, 7);
        activity.gamePause(4, 9);
        assertEquals(3, interstitials());
        // Types 1, 2 and 4 are reported as pause, pass and fail events carrying the count.
        assertTrue(sdkLog().containsAll(List.of("event pause 3", "event pass 7", "event fail 9")));
    }

    @Test
    public void purchaseStopsInterstitialsAndPauseRetriesAfter() {
        createGame();
        activity.sp.edit().putBoolean("has_buy", true).commit();
        activity.gamePause(1, 1);
        activity.gamePause(1, 2);
        activity.gamePause(2, 3);
        activity.gamePause(4, 4);
        assertEquals(0, interstitials());
        activity.sp.edit().putBoolean("has_buy", false).commit();
        // Once the flag is false again, a pause at count 5 shows one interstitial straight away.
        activity.gamePause(1, 5);
        assertEquals(1, interstitials());
    }

    @Test
    public void watchedVideoGivesGems() {
        createGame();
        // info is static and keeps gems from earlier tests, so the check is relative.
        int gems = MyGame.info.x_gem;
        // Ads have loaded, so the stub runs the video callback at once and the reward lands before
        // this returns.
        activity.playVideoAd();
        assertEquals(gems + 100, MyGame.info.x_gem);
        assertEquals("恭喜!你获得了100个宝石!", ShadowToast.getTextOfLatestToast());
        Group top = ((MyScreen) MyGame.mGame.getScreen()).getTopGroup();
        // The reward popup is the top group's first child, named with the count.
        assertEquals("diamonds 100", top.getChild(0).getName());
    }

    @Test
    public void watchedVideoRevives() {
        createGame();
        GameScreen screen = (GameScreen) MyGame.mGame.getScreen();
        screen.dead = true;
        Group window = new Group();
        screen.getTopGroup().addActor(window);
        activity.playVideoAd(screen, window);
        assertFalse(screen.dead);
        assertNull(window.getParent());
        assertEquals("恭喜! 复活成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageOrFeedback() {
        activity.showPrivacy(2);
        activity.showPrivacy(-1);
        // Page 2 is logged as given, while -1 opens feedback instead.
        assertEquals(List.of("privacy 2", "feedback"), sdkLog());
    }

    @Test
    public void rateReachesTheSdk() {
        activity.rate();
        assertEquals(List.of("rate"), sdkLog());
    }

    @Test
    public void exitFinishes() {
        activity.exit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adClosesWhenTheActivityResumes() {
        createGame();
        activity.gamePause(2, 1);
        assertTrue(activity.isAdOpen());
        // The stub clears its open flag only in onResume(), so this checks that the activity's
        // resume reaches it.
        controller.pause().resume();
        assertFalse(activity.isAdOpen());
    }
}
