/*
 * Drives the settings screen through whole activities. It checks that list choices and switch
 * states are saved and shown again, and that the button opens the app's system settings. It also
 * checks how null lists and switch values are shown, and that a layout lacking a required view
 * fails with the binding's message. Preferences persist across activities within one test, so
 * calling start again acts as a restart that reads what was saved.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.brirovex.bluesharpbendingapp.MainActivity;
import de.brirovex.bluesharpbendingapp.MainActivityTest;
import de.brirovex.bluesharpbendingapp.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static SettingsFragment start() {
        return (SettingsFragment) MainActivityTest.shown(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * The fixed order lets index i name the same list in every fragment compared below.
     */
    private static Spinner[] lists(SettingsFragment fragment) {
        return new Spinner[]{fragment.binding.firstMicrophoneSpinner, fragment.binding.secondMicrophoneSpinner,
                fragment.binding.thirdMicrophoneSpinner, fragment.binding.holeSpinner, fragment.binding.harpSpinner,
                fragment.binding.firstNoteSpinner, fragment.binding.secondNoteSpinner};
    }

    @Test
    public void choiceInEachListIsSelectedAgainAfterRecreateAndRestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Spinner[] chosen = lists((SettingsFragment) MainActivityTest.shown(controller.get()));
        for (Spinner spinner : chosen) {
            // The last index differs from the default 0 whenever a list has two or more entries;
            // for the two note names it is 1. A one-entry list would pass without proving
            // anything.
            spinner.setSelection(spinner.getCount() - 1);
        }
        // recreate passes a saved state, so onCreate adds no fragment. The restored fragment is a
        // new instance and must get its handlers from the view model observer, which is checked
        // next.
        controller.recreate();
        SettingsFragment recreated = (SettingsFragment) MainActivityTest.shown(controller.get());
        assertNotNull(recreated.microphoneHandler);
        Spinner[] recreatedLists = lists(recreated);
        Spinner[] restarted = lists(start());
        for (int i = 0; i < chosen.length; i++) {
            assertEquals(chosen[i].getSelectedItem(), recreatedLists[i].getSelectedItem());
            assertEquals(chosen[i].getSelectedItem(), restarted[i].getSelectedItem());
        }
    }

    @Test
    public void switchClicksAreSavedAndShownAgain() {
        SettingsFragment fragment = start();
        // performClick toggles the switch before its click listener runs, so the saved value is
        // the new state, on here.
        fragment.binding.androidSwitch.performClick();
        fragment.binding.harpSwitch.performClick();
        SettingsFragment restarted = start();
        assertTrue(restarted.binding.androidSwitch.isChecked());
        assertTrue(restarted.binding.harpSwitch.isChecked());

        // A second click turns the switch off, stored as 0, so the next start must show it
        // unchecked.
        restarted.binding.harpSwitch.performClick();
        assertFalse(start().binding.harpSwitch.isChecked());
    }

    @Test
    public void buttonOpensAppSettings() {
        SettingsFragment fragment = start();
        fragment.binding.settingsButton.performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:de.brirovex.bluesharpbendingapp", intent.getDataString());
    }

    @Test
    public void nullListsAndNonPositiveSwitchValues() {
        SettingsFragment fragment = start();
        fragment.setHoleOptions(null);
        fragment.setHarpOptions(null);
        assertEquals(0, fragment.binding.holeSpinner.getCount());
        assertEquals(0, fragment.binding.harpSpinner.getCount());

        // Both switches are first set on, so that the 0 and -1 below visibly have to turn them
        // off.
        fragment.setSwitchChecked(1);
        fragment.setSecondSwitchChecked(1);
        fragment.setSwitchChecked(0);
        fragment.setSecondSwitchChecked(-1);
        assertFalse(fragment.binding.androidSwitch.isChecked());
        assertFalse(fragment.binding.harpSwitch.isChecked());
    }

    @Test
    public void layoutLackingARequiredViewFails() {
        Context context = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertMissing(new SettingsFragment(), context, R.id.second_microphone_spinner);
        assertMissing(new AboutFragment(), context, R.id.about_text);
    }

    private static void assertMissing(Fragment fragment, Context context, int removedId) {
        LayoutInflater inflater = new LayoutInflater(context) {
            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                // Returns itself so that any inflater cloned from it still removes the view.
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                // Inflates through a plain inflater from the context, not this one, to avoid
                // calling this override again.
                View view = LayoutInflater.from(context).inflate(resource, root, attachToRoot);
                View removed = view.findViewById(removedId);
                ((ViewGroup) removed.getParent()).removeView(removed);
                return view;
            }
        };
        try {
            fragment.onCreateView(inflater, null, null);
            // fail throws an AssertionError, which the catch below does not take, so an
            // onCreateView that completes fails the test.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: " + context.getResources().getResourceName(removedId),
                    e.getMessage());
        }
    }
}
