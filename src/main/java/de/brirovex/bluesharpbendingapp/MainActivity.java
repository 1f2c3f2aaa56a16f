/*
 * Starts on the settings fragment, swaps the fragment in its single container when a menu item is
 * picked, and gives every settings fragment its four handlers. A fresh launch adds the settings
 * fragment itself, and after a recreate the fragment manager brings the old one back. Handlers
 * reach each settings fragment through the activity-scoped view model. When its data holds a
 * SettingsFragment, the observer builds and initializes handlers for it, so fragments from the
 * menu and restored ones both get wired.
 */
package de.brirovex.bluesharpbendingapp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.brirovex.bluesharpbendingapp.controller.AndroidSettingsHandler;
import de.brirovex.bluesharpbendingapp.controller.HarpSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.controller.MicrophoneSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.controller.NoteSettingsViewHandler;
import de.brirovex.bluesharpbendingapp.view.android.AboutFragment;
import de.brirovex.bluesharpbendingapp.view.android.FragmentViewModel;
import de.brirovex.bluesharpbendingapp.view.android.SettingsFragment;

/**
 * Launcher activity: shows the settings or the About screen in its one fragment container and
 * hands the settings screen its handlers.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreate the fragment manager restores the shown fragment.
        if (savedInstanceState == null) {
            show(new SettingsFragment());
        }
        // ViewModelProvider scoped to this activity returns the same FragmentViewModel across a
        // configuration change, so a restored fragment and the new activity share it.
        FragmentViewModel viewModel = new ViewModelProvider(this).get(FragmentViewModel.class);
        viewModel.data.observe(this, fragment -> {
            if (fragment instanceof SettingsFragment) {
                initSettings((SettingsFragment) fragment);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true lets the inflated menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            show(new SettingsFragment());
        } else if (item.getItemId() == R.id.about) {
            show(new AboutFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the container held, and commit only schedules the
        // transaction, which runs later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Sets the fragment's handlers before any list is filled, so no selection meets a null handler.
     */
    private void initSettings(SettingsFragment fragment) {
        fragment.androidHandler = new AndroidSettingsHandler(fragment, this);
        fragment.harpHandler = new HarpSettingsViewHandler(fragment, this);
        fragment.microphoneHandler = new MicrophoneSettingsViewHandler(fragment, this);
        fragment.noteHandler = new NoteSettingsViewHandler(fragment, this);
        // Each initView reads the saved indexes; on a first run load yields 0, the first option of
        // every list.
        fragment.androidHandler.initView();
        fragment.harpHandler.initView();
        fragment.microphoneHandler.initView();
        fragment.noteHandler.initView();
    }
}
