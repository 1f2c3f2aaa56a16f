/*
 * Note element that moves every display change onto its activity's UI thread as a posted task, and
 * keeps one element per TextView in a static map. getInstance purges elements of destroyed
 * activities before reuse. When noteLabel is set, showValue and clear post an extra task for it
 * ahead of the main one. runOnUiThread runs the task at once on the UI thread and queues it
 * otherwise, so these methods can be called from any thread.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import de.brirovex.bluesharpbendingapp.view.HarpViewNoteElement;

import java.util.HashMap;

public class HarpViewNoteElementAndroid implements HarpViewNoteElement {
    /**
     * Static cache giving one element per TextView; entries of destroyed activities are dropped on the next lookup.
     */
    public static final HashMap<TextView, HarpViewNoteElementAndroid> instances = new HashMap<>();
    public final TextView textView;
    public final FragmentActivity activity;
    public TextView noteLabel;
    public int textColor;

    public HarpViewNoteElementAndroid(TextView textView) {
        this.textView = textView;
        // The TextView's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        this.activity = (FragmentActivity) textView.getContext();
        this.textColor = TextViewUtils.getTextColor(textView);
    }

    public static HarpViewNoteElementAndroid getInstance(TextView textView) {
        // Removing through the values view deletes whole map entries; computeIfAbsent then calls
        // the constructor only for a TextView not already cached.
        instances.values().removeIf(element -> element.activity.isDestroyed());
        return instances.computeIfAbsent(textView, HarpViewNoteElementAndroid::new);
    }

    // the last argument of each task selects the action it runs
    @Override
    public void reset() {
        activity.runOnUiThread(new ResetElementTask(this, 2));
    }

    @Override
    public void showValue(double value) {
        if (noteLabel != null) {
            activity.runOnUiThread(new UpdateElementTask(this, value, 0));
        }
        activity.runOnUiThread(new UpdateElementTask(this, value, 1));
    }

    @Override
    public void clear() {
        if (noteLabel != null) {
            activity.runOnUiThread(new ResetElementTask(this, 0));
        }
        activity.runOnUiThread(new ResetElementTask(this, 1));
    }
}
