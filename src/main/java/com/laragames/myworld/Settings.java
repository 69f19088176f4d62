package com.laragames.myworld;

import com.badlogic.gdx.Preferences;

public class Settings {
    /** The "hero" preferences, opened when the game is created. */
    public static Preferences prefs;
}
