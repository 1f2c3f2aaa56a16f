/*
 * Marker interface with no members; AboutFragment implements it alongside FragmentView.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface AboutView {
}
