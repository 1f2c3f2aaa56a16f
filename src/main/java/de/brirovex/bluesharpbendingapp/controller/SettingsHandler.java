package de.brirovex.bluesharpbendingapp.controller;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the settings handlers: keeps the view they fill, reads the option lists and keeps each
 * choice in the app's SharedPreferences.
 */
abstract class SettingsHandler<V> {
    final V view;
    private final Context context;
    private final SharedPreferences preferences;

    SettingsHandler(V view, Context context) {
        this.view = view;
        this.context = context;
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    String[] options(int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }

    /**
     * The saved choice, 0 when none is saved yet.
     */
    int load(String key) {
        return preferences.getInt(key, 0);
    }

    void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
