/*
 * Settings screen that implements four settings view contracts at once. onCreateView checks that
 * the inflated layout holds 21 required child views and binds ten of them. onViewCreated publishes
 * the fragment through the shared FragmentViewModel and attaches click listeners, and the setters
 * fill or position spinners and switches. Each options setter installs a fresh adapter plus a
 * listener that forwards the chosen item id to the matching handler field, so the handlers must be
 * assigned before the user picks an entry. Every setter reads binding, so it works only while the
 * view exists.
 */
package de.brirovex.bluesharpbendingapp.view.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import de.brirovex.bluesharpbendingapp.controller.AndroidSettingsHandler;
import de.brirovex.bluesharpbendingapp.controller.HarpSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.controller.MicrophoneSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.controller.NoteSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.databinding.FragmentSettingsBinding;
import de.brirovex.bluesharpbendingapp.view.AndroidSettingsView;
import de.brirovex.bluesharpbendingapp.view.HarpSettingsView;
import de.brirovex.bluesharpbendingapp.view.MicrophoneSettingsView;
import de.brirovex.bluesharpbendingapp.view.NoteSettingsView;

public class SettingsFragment extends Fragment implements HarpSettingsView, MicrophoneSettingsView, FragmentView, NoteSettingsView, AndroidSettingsView {
    /**
     * Valid from onCreateView until onDestroyView; every setter below goes through it.
     */
    public FragmentSettingsBinding binding;
    /**
     * These handler fields are not assigned in this class; the spinner listeners dereference them
     * only when an item is selected, so a null handler fails at that moment, not when options are
     * set.
     */
    public AndroidSettingsHandler androidHandler;
    public HarpSettingsViewHandler harpHandler;
    public MicrophoneSettingsViewHandler microphoneHandler;
    public NoteSettingsViewHandler noteHandler;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(2131427376, container, false);
        int missingId;
        // the first view missing from the layout is reported below
        missing:
        {
            // Twenty-one ids are checked in order, and missingId is updated before each check, so
            // a break leaves it on the first absent view; eleven ids are only checked for presence
            // and ten are kept for the binding.
            missingId = 2131231248;
            // Assigning the generic lookup to Spinner casts it, so a view of another type fails
            // with ClassCastException here rather than through the missing-view path.
            Spinner firstMicrophoneSpinner = ViewBindings.findChildViewById(view, missingId);
            if (firstMicrophoneSpinner == null) break missing;
            missingId = 2131231249;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231250;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231251;
            Spinner secondMicrophoneSpinner = ViewBindings.findChildViewById(view, missingId);
            if (secondMicrophoneSpinner == null) break missing;
            missingId = 2131231252;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231253;
            Spinner thirdMicrophoneSpinner = ViewBindings.findChildViewById(view, missingId);
            if (thirdMicrophoneSpinner == null) break missing;
            missingId = 2131231254;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231255;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231256;
            Spinner holeSpinner = ViewBindings.findChildViewById(view, missingId);
            if (holeSpinner == null) break missing;
            missingId = 2131231257;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231258;
            Spinner firstNoteSpinner = ViewBindings.findChildViewById(view, missingId);
            if (firstNoteSpinner == null) break missing;
            missingId = 2131231259;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231260;
            Spinner secondNoteSpinner = ViewBindings.findChildViewById(view, missingId);
            if (secondNoteSpinner == null) break missing;
            missingId = 2131231261;
            Button settingsButton = ViewBindings.findChildViewById(view, missingId);
            if (settingsButton == null) break missing;
            missingId = 2131231262;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231263;
            MaterialSwitch androidSwitch = ViewBindings.findChildViewById(view, missingId);
            if (androidSwitch == null) break missing;
            missingId = 2131231264;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231265;
            MaterialSwitch harpSwitch = ViewBindings.findChildViewById(view, missingId);
            if (harpSwitch == null) break missing;
            missingId = 2131231266;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231267;
            if (ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = 2131231268;
            Spinner harpSpinner = ViewBindings.findChildViewById(view, missingId);
            if (harpSpinner == null) break missing;
            // Unlike in AboutFragment, this cast comes after all checks, so a missing view is
            // reported before a wrong root type.
            ScrollView root = (ScrollView) view;
            // All ten views are non-null here, because each one reached this point only after its
            // own null check.
            binding = new FragmentSettingsBinding(root, firstMicrophoneSpinner, secondMicrophoneSpinner,
                    thirdMicrophoneSpinner, holeSpinner, firstNoteSpinner, secondNoteSpinner, settingsButton,
                    androidSwitch, harpSwitch, harpSpinner);
            return root;
        }
        // Reached only through a break; getResourceName turns the stored id into a readable name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ViewModelProvider returns one instance per owner, so fragments using the same requireActivity() owner
        // share this view model.
        final FragmentViewModel viewModel = new ViewModelProvider(requireActivity()).get(FragmentViewModel.class);
        // Overwrites any fragment published earlier under the same activity, such as
        // AboutFragment.
        viewModel.data.setValue(this);
        // Each control gets its own listener instance with a distinct integer argument. These are
        // click listeners, so setChecked calls from setSwitchChecked and setSecondSwitchChecked do
        // not trigger them.
        binding.settingsButton.setOnClickListener(new SettingsClickListener(this, 0));
        binding.androidSwitch.setOnClickListener(new SettingsClickListener(this, 1));
        binding.harpSwitch.setOnClickListener(new SettingsClickListener(this, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any setter call throws NullPointerException on binding, so callers must stop
        // once the view is gone.
        binding = null;
    }

    @Override
    public void setFirstMicrophoneSelection(int index) {
        // index is a position in the adapter installed by setFirstMicrophoneOptions, so the
        // options must be set first.
        binding.firstMicrophoneSpinner.setSelection(index);
    }

    @Override
    public void setHoleOptions(String[] options) {
        final Spinner spinner = binding.holeSpinner;
        // A null list becomes an empty adapter, which leaves the spinner with no entries and
        // therefore no selection events.
        if (options == null) {
            options = new String[0];
        }
        // Every call replaces the previous adapter and listener; the numeric arguments are the
        // item layout resource here and the drop-down layout resource below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter reports each item's position as its id, so picking the third entry
                // sends 2 to handleHoleSelection.
                harpHandler.handleHoleSelection((int) id);
            }

            // Nothing is forwarded when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setFirstNoteSelection(int index) {
        binding.firstNoteSpinner.setSelection(index);
    }

    @Override
    public void setSecondNoteOptions(String[] options) {
        final Spinner spinner = binding.secondNoteSpinner;
        // options must be non-null, since ArrayAdapter wraps the array as a list; an empty array
        // yields a spinner with no entries.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the position-equal id; for example, the second entry sends 1 to
                // noteHandler.handleSecondSelection.
                noteHandler.handleSecondSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setFirstNoteOptions(String[] options) {
        // Same pattern as the second note spinner, with both adapter and listener replaced on each
        // call.
        final Spinner spinner = binding.firstNoteSpinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry sends 0 to noteHandler.handleFirstSelection.
                noteHandler.handleFirstSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setThirdMicrophoneSelection(int index) {
        // index points into the adapter from setThirdMicrophoneOptions.
        binding.thirdMicrophoneSpinner.setSelection(index);
    }

    @Override
    public void setThirdMicrophoneOptions(String[] options) {
        final Spinner spinner = binding.thirdMicrophoneSpinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting options before microphoneHandler is assigned works; only a later
                // selection needs the handler.
                microphoneHandler.handleThirdSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setSecondMicrophoneSelection(int index) {
        // setSelection with a new position can report it back through onItemSelected, so the
        // handler may receive the value being set here.
        binding.secondMicrophoneSpinner.setSelection(index);
    }

    @Override
    public void setSecondMicrophoneOptions(String[] options) {
        final Spinner spinner = binding.secondMicrophoneSpinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                microphoneHandler.handleSecondSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setSwitchChecked(int usePitchDetection) {
        // Only positive values check the switch: 1 checks it, while 0 or any negative value
        // unchecks it.
        binding.androidSwitch.setChecked(usePitchDetection > 0);
    }

    @Override
    public void setSecondSwitchChecked(int checked) {
        // Same threshold for the second switch; for example, -1 leaves it unchecked.
        binding.harpSwitch.setChecked(checked > 0);
    }

    @Override
    public void setSecondNoteSelection(int index) {
        // index points into the adapter from setSecondNoteOptions.
        binding.secondNoteSpinner.setSelection(index);
    }

    @Override
    public void setFirstMicrophoneOptions(String[] options) {
        final Spinner spinner = binding.firstMicrophoneSpinner;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Routes to microphoneHandler.handleFirstSelection, which is separate from
                // noteHandler's method of the same name.
                microphoneHandler.handleFirstSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setHoleSelection(int index) {
        // After a null options call the hole adapter is empty, so there is no entry for index to
        // select.
        binding.holeSpinner.setSelection(index);
    }

    @Override
    public void setHarpSelection(int selection) {
        // selection is a position in the adapter from setHarpOptions.
        binding.harpSpinner.setSelection(selection);
    }

    @Override
    public void setHarpOptions(String[] options) {
        final Spinner spinner = binding.harpSpinner;
        // Same null-to-empty rule as setHoleOptions, applied to the harp spinner.
        if (options == null) {
            options = new String[0]; // Fehlerprävention
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(), 2131427443, options
        );
        adapter.setDropDownViewResource(2131427442);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With three options, picking the last one sends 2 to handleHarpSelection.
                harpHandler.handleHarpSelection((int) id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public Object getOwner() {
        // Returns the fragment itself, as AboutFragment does.
        return this;
    }
}
