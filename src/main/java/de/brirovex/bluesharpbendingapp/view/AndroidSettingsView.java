/*
 * Lets a caller set a switch from an integer; SettingsFragment checks it only for positive values.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface AndroidSettingsView {
    public void setSwitchChecked(int usePitchDetection);
}
