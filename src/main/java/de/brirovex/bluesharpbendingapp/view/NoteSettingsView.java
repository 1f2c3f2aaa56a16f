/*
 * Two note dropdowns, each filled by an options setter and positioned by index.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface NoteSettingsView {
    void setFirstNoteOptions(String[] options);

    void setSecondNoteSelection(int index);

    void setFirstNoteSelection(int index);

    void setSecondNoteOptions(String[] options);

}
