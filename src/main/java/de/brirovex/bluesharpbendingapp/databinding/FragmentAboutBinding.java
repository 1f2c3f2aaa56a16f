/*
 * Holds the About layout's root and two text views, each set once by the constructor.
 */
package de.brirovex.bluesharpbendingapp.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the About layout that AboutFragment keeps.
 */
public class FragmentAboutBinding {
    public final ConstraintLayout rootView;
    /**
     * Tests expect it to show the store address and to open that address when clicked.
     */
    public final TextView clickableText;
    public final TextView versionText;

    public FragmentAboutBinding(ConstraintLayout rootView, TextView clickableText, TextView versionText) {
        this.rootView = rootView;
        this.clickableText = clickableText;
        this.versionText = versionText;
    }
}
