/*
 * Adds a public dead flag, which revive() sets back to false.
 */
package com.laragames.myworld;

import com.game.theflash.MyScreen;

public class GameScreen extends MyScreen {
    public boolean dead;

    public void revive() {
        dead = false;
    }
}
