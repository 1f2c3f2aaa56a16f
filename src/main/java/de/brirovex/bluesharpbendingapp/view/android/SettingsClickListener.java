package de.brirovex.bluesharpbendingapp.view.android;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Click listener of the settings screen; the kind tells the button (0), the Android switch (1)
 * and the harp switch (2) apart.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Opens the system's settings page of this app.
                Uri uri = Uri.fromParts("package", fragment.requireContext().getPackageName(), null);
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                break;
            case 1:
                fragment.androidHandler.handleSwitchChecked(((CompoundButton) view).isChecked());
                break;
            case 2:
                fragment.harpHandler.handleSecondSwitchChecked(((CompoundButton) view).isChecked());
                break;
        }
    }
}
