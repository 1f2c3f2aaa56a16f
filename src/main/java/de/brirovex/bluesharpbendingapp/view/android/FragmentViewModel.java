/*
 * Holds one untyped LiveData; fragments using the same activity as owner overwrite it with
 * themselves.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FragmentViewModel extends ViewModel {
    public final MutableLiveData data = new MutableLiveData<>();
}
