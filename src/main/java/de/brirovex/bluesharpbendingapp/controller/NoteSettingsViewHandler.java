/*
 * Ties the concert pitch list to the key noteFirst and the note name list to the key noteSecond.
 * initView fills each list from its array and then selects the saved index, which is 0 when
 * nothing is saved. The two handle methods store new indexes under the same keys.
 */
package de.brirovex.bluesharpbendingapp.controller;

import android.content.Context;

import de.brirovex.bluesharpbendingapp.R;
import de.brirovex.bluesharpbendingapp.view.NoteSettingsView;

/**
 * Fills the concert pitch and note name lists and saves the choices made in them.
 */
public class NoteSettingsViewHandler extends SettingsHandler<NoteSettingsView> {

    public NoteSettingsViewHandler(NoteSettingsView view, Context context) {
        super(view, context);
    }

    public void initView() {
        view.setFirstNoteOptions(options(R.array.concert_pitches));
        view.setFirstNoteSelection(load("noteFirst"));
        view.setSecondNoteOptions(options(R.array.note_names));
        view.setSecondNoteSelection(load("noteSecond"));
    }

    public void handleFirstSelection(int index) {
        save("noteFirst", index);
    }

    public void handleSecondSelection(int index) {
        save("noteSecond", index);
    }
}
