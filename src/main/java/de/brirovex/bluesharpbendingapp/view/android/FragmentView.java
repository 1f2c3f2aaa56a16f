/*
 * Reports an owner object; AboutFragment and SettingsFragment both return themselves.
 */
package de.brirovex.bluesharpbendingapp.view.android;

public interface FragmentView {
    Object getOwner();
}
