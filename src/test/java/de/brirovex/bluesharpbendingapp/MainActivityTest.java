/*
 * Checks the start screen and the menu switching, and offers open and shown to the other tests.
 * open clicks a menu item and then idles the main looper, so the scheduled fragment transaction
 * runs before the container is read.
 */
package de.brirovex.bluesharpbendingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.brirovex.bluesharpbendingapp.view.android.AboutFragment;
import de.brirovex.bluesharpbendingapp.view.android.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks a menu item of the activity and returns the fragment it shows then.
     */
    public static Fragment open(MainActivity activity, int menuItemId) {
        shadowOf(activity).clickMenuItem(menuItemId);
        // Without this idle, the replace committed by the click is still pending and shown returns
        // the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsOnSettingsAndMenuSwitchesScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsFragment first = (SettingsFragment) shown(activity);
        assertEquals(4, first.binding.firstMicrophoneSpinner.getCount());
        // Each test starts with empty preferences, so load gives 0 and every list shows its first
        // entry.
        assertEquals("Default", first.binding.firstMicrophoneSpinner.getSelectedItem());
        assertEquals("C", first.binding.harpSpinner.getSelectedItem());

        assertTrue(open(activity, R.id.about) instanceof AboutFragment);

        SettingsFragment second = (SettingsFragment) open(activity, R.id.settings);
        // Every menu pick builds a new fragment, and its non-null handlers show that the observer
        // wired it too.
        assertNotSame(first, second);
        assertNotNull(second.androidHandler);
        assertNotNull(second.harpHandler);
        assertNotNull(second.microphoneHandler);
        assertNotNull(second.noteHandler);
        assertEquals(2, second.binding.secondNoteSpinner.getCount());
    }
}
