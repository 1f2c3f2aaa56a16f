package de.brirovex.bluesharpbendingapp.view;

public interface HarpSettingsView {
    /**
     * Sets options available for the Hole setting dropdown.
     */
    void setHoleOptions(String[] options);

    /**
     * Sets the selected Hole option by index.
     */
    void setHoleSelection(int index);

    /**
     * Checks the second switch when the value is positive.
     */
    void setSecondSwitchChecked(int checked);

    /**
     * Index refers to the list last passed to setHarpOptions.
     */
    void setHarpSelection(int selection);

    /**
     * SettingsFragment turns a null array into an empty list.
     */
    void setHarpOptions(String[] options);
}
