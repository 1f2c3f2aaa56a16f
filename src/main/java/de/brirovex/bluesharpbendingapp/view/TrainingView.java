/*
 * Training screen contract: two option lists with index selections, a clear call, display of a
 * training container, and access to its Android note element.
 */
package de.brirovex.bluesharpbendingapp.view;

import de.brirovex.bluesharpbendingapp.controller.TrainingContainer;
import de.brirovex.bluesharpbendingapp.view.android.TrainingViewNoteElementAndroid;

public interface TrainingView {
    void setOptions(String[] options);

    void clear();

    void setSelection(int selection);

    void showTraining(TrainingContainer value);

    void setSecondOptions(String[] options);

    void setSecondSelection(int selection);

    TrainingViewNoteElementAndroid getNoteElement();

}
