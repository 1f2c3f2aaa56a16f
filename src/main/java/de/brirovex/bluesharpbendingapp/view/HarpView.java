/*
 * Display contract: showNote takes two strings, updateNotes takes an array of note containers, and
 * getNoteElement returns the Android element at indices i and j.
 */
package de.brirovex.bluesharpbendingapp.view;

import de.brirovex.bluesharpbendingapp.controller.NoteContainer;
import de.brirovex.bluesharpbendingapp.view.android.HarpViewNoteElementAndroid;

public interface HarpView {
    void showNote(String value1, String value2);

    void updateNotes(NoteContainer[] notes);

    HarpViewNoteElementAndroid getNoteElement(int i, int j);
}
