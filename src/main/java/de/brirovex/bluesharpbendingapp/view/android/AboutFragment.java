/*
 * Builds a screen from an inflated layout: onCreateView verifies that four child views exist and
 * wraps two of them in a binding. onViewCreated then writes the app's version name and code into
 * the version text, attaches a click listener to the clickable text, and publishes the fragment
 * through the activity-scoped FragmentViewModel. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import de.brirovex.bluesharpbendingapp.databinding.FragmentAboutBinding;
import de.brirovex.bluesharpbendingapp.utils.LoggingUtils;
import de.brirovex.bluesharpbendingapp.view.AboutView;

import listeners.AboutClickListener;

public class AboutFragment extends Fragment implements AboutView, FragmentView {

    /**
     * Null before onCreateView and after onDestroyView; code that reads it outside that window
     * gets a NullPointerException.
     */
    public FragmentAboutBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131427374, container, false);
        // The cast runs before any check, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout root = (ConstraintLayout) view;
        int missingId;
        // the first view missing from the layout is reported below
        missing:
        {
            // Each id is stored before its lookup, so after a break missingId names exactly the
            // absent view; the first two views are only checked, not kept.
            missingId = 2131230739;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131230740;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131230741;
            TextView clickableText = ViewBindings.findChildViewById(view, missingId);
            if (clickableText == null) break missing;
            missingId = 2131230742;
            TextView versionText = ViewBindings.findChildViewById(view, missingId);
            if (versionText == null) break missing;
            binding = new FragmentAboutBinding(root, clickableText, versionText);
            return root;
        }
        // Reached only through a break; the resource name lets the message identify which id
        // failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Context context = getContext();
            // versionName and the long version code are passed, in that order, as format arguments
            // to a string resource.
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            long versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    .getLongVersionCode();

            binding.versionText.setText(getResources().getString(2131820573, versionName, versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the error is logged and the version text keeps its layout value; the
            // listener and publishing below still run.
            LoggingUtils.logError(e, "Failed to get package information");
        }
        binding.clickableText.setOnClickListener(new AboutClickListener(1, this));
        final FragmentViewModel viewModel = new ViewModelProvider(requireActivity()).get(FragmentViewModel.class);
        // Publishes this fragment as the current LiveData value; setValue must run on the main
        // thread, which is where onViewCreated runs.
        viewModel.data.setValue(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment instance does not keep the destroyed view hierarchy
        // alive.
        binding = null;
    }

    @Override
    public Object getOwner() {
        return this;
    }
}
