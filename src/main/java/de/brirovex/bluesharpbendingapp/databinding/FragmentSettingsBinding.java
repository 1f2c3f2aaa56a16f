/*
 * Holds the settings layout's root, seven lists, one button and two switches, each set once by the
 * constructor. The arguments are positional and seven of them share the Spinner type, so swapping
 * two at a call still compiles but binds the wrong list.
 */
package de.brirovex.bluesharpbendingapp.databinding;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the settings layout that SettingsFragment keeps.
 */
public class FragmentSettingsBinding {
    public final ScrollView rootView;
    /**
     * Tests expect four options here on a first start, with Default selected.
     */
    public final Spinner firstMicrophoneSpinner;
    public final Spinner secondMicrophoneSpinner;
    public final Spinner thirdMicrophoneSpinner;
    public final Spinner holeSpinner;
    public final Spinner firstNoteSpinner;
    public final Spinner secondNoteSpinner;
    /**
     * Tests expect a click here to open the system's details page for this app.
     */
    public final Button settingsButton;
    /**
     * Tests expect its state after a click to be saved and shown again on the next start.
     */
    public final MaterialSwitch androidSwitch;
    public final MaterialSwitch harpSwitch;
    public final Spinner harpSpinner;

    public FragmentSettingsBinding(ScrollView rootView, Spinner firstMicrophoneSpinner,
                                   Spinner secondMicrophoneSpinner, Spinner thirdMicrophoneSpinner,
                                   Spinner holeSpinner, Spinner firstNoteSpinner, Spinner secondNoteSpinner,
                                   Button settingsButton, MaterialSwitch androidSwitch,
                                   MaterialSwitch harpSwitch, Spinner harpSpinner) {
        this.rootView = rootView;
        this.firstMicrophoneSpinner = firstMicrophoneSpinner;
        this.secondMicrophoneSpinner = secondMicrophoneSpinner;
        this.thirdMicrophoneSpinner = thirdMicrophoneSpinner;
        this.holeSpinner = holeSpinner;
        this.firstNoteSpinner = firstNoteSpinner;
        this.secondNoteSpinner = secondNoteSpinner;
        this.settingsButton = settingsButton;
        this.androidSwitch = androidSwitch;
        this.harpSwitch = harpSwitch;
        this.harpSpinner = harpSpinner;
    }
}
