/*
 * Ties the hole and harp-key lists and the second switch to the int keys hole, harp and showBends.
 * initView fills each list from its string array and then selects the saved index, and each handle
 * method stores the new index, or 1 or 0 for the switch.
 */
package de.brirovex.bluesharpbendingapp.controller;

import android.content.Context;

import de.brirovex.bluesharpbendingapp.R;
import de.brirovex.bluesharpbendingapp.view.HarpSettingsView;

/**
 * Fills the hole and harp lists and the harp switch, and saves the choices made in them.
 */
public class HarpSettingsViewHandler extends SettingsHandler<HarpSettingsView> {

    public HarpSettingsViewHandler(HarpSettingsView view, Context context) {
        super(view, context);
    }

    public void initView() {
        view.setHoleOptions(options(R.array.holes));
        view.setHoleSelection(load("hole"));
        view.setHarpOptions(options(R.array.harp_keys));
        view.setHarpSelection(load("harp"));
        view.setSecondSwitchChecked(load("showBends"));
    }

    public void handleHoleSelection(int index) {
        save("hole", index);
    }

    public void handleHarpSelection(int index) {
        save("harp", index);
    }

    public void handleSecondSwitchChecked(boolean checked) {
        save("showBends", checked ? 1 : 0);
    }
}
