/*
 * Opens the About screen through the menu and checks the version line and the link, once normally
 * and once with the package lookup made to fail. In both cases the link text must match the
 * expected address, and a click must start a view intent for it.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.brirovex.bluesharpbendingapp.MainActivity;
import de.brirovex.bluesharpbendingapp.MainActivityTest;
import de.brirovex.bluesharpbendingapp.R;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private static final String ADDRESS =
            "https://play.google.com/store/apps/details?id=de.brirovex.bluesharpbendingapp";

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void showsVersionFromManifestAndOpensAddress() {
        AboutFragment about = (AboutFragment) MainActivityTest.open(activity, R.id.about);
        assertEquals("Version 1.0 (1)", about.binding.versionText.getText().toString());
        assertOpensAddress(about);
    }

    @Test
    public void failedPackageLookupKeepsLayoutTextAndLink() {
        // Removed before About opens, so the fragment's lookup of its own package info fails and
        // the test expects the layout's bare text.
        shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
        AboutFragment about = (AboutFragment) MainActivityTest.open(activity, R.id.about);
        assertEquals("Version", about.binding.versionText.getText().toString());
        assertOpensAddress(about);
    }

    private void assertOpensAddress(AboutFragment about) {
        assertEquals(ADDRESS, about.binding.clickableText.getText().toString());
        about.binding.clickableText.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(ADDRESS, intent.getDataString());
    }
}
