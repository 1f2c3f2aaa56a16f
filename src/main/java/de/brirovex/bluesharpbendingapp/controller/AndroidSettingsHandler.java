/*
 * Ties the switch to the int key usePitchDetection: initView shows the saved value, and each click
 * stores 1 for on and 0 for off, so an unsaved key reads as 0.
 */
package de.brirovex.bluesharpbendingapp.controller;

import android.content.Context;

import de.brirovex.bluesharpbendingapp.view.AndroidSettingsView;

/**
 * Shows and saves the state of the pitch detection switch.
 */
public class AndroidSettingsHandler extends SettingsHandler<AndroidSettingsView> {

    public AndroidSettingsHandler(AndroidSettingsView view, Context context) {
        super(view, context);
    }

    public void initView() {
        view.setSwitchChecked(load("usePitchDetection"));
    }

    public void handleSwitchChecked(boolean checked) {
        save("usePitchDetection", checked ? 1 : 0);
    }
}
