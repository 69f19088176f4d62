/*
 * Holds the shared preferences, which stay null until MyGame.create() assigns them.
 */
package com.laragames.myworld;

import com.badlogic.gdx.Preferences;

public class Settings {
    public static Preferences prefs;
}
