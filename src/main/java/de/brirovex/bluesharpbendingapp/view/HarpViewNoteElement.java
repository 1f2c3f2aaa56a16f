/*
 * One value slot: show a double or clear it; reset does nothing unless overridden.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface HarpViewNoteElement {
    void showValue(double value);

    void clear();

    default void reset() {
    }
}
