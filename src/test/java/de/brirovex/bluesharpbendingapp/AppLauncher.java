/*
 * Prints each screen as a flat list: the selected item of every list, the on or off state of every
 * switch, and the text of every other text view. The views are walked depth first in child order.
 */
package de.brirovex.bluesharpbendingapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, opens both screens from the menu and prints what each
 * shows. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // setup drives the activity through create, start and resume, so the first settings
        // fragment is attached and filled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getTitle() + ": settings screen");
        print(MainActivityTest.shown(activity).requireView());
        System.out.println("== About screen");
        print(MainActivityTest.open(activity, R.id.about).requireView());
        System.out.println("== Settings screen again");
        print(MainActivityTest.open(activity, R.id.settings).requireView());
    }

    private static void print(View view) {
        // Order matters here: a Spinner is also a ViewGroup and a switch is also a TextView. The
        // narrower checks must come first, or lists would print their row views and switches their
        // labels.
        if (view instanceof Spinner) {
            System.out.println("  [" + ((Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof CompoundButton) {
            System.out.println("  switch " + (((CompoundButton) view).isChecked() ? "on" : "off"));
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
