/*
 * Ties three lists to the keys microphoneFirst, microphoneSecond and microphoneThird, filled from
 * the audio source, sample rate and confidence arrays in that order. initView sets each list's
 * options before its saved index, so the index picks from the new entries. Each handle method
 * writes the chosen index back under the same key.
 */
package de.brirovex.bluesharpbendingapp.controller;

import android.content.Context;

import de.brirovex.bluesharpbendingapp.R;
import de.brirovex.bluesharpbendingapp.view.MicrophoneSettingsView;

/**
 * Fills the three microphone lists and saves the choices made in them.
 */
public class MicrophoneSettingsViewHandler extends SettingsHandler<MicrophoneSettingsView> {

    public MicrophoneSettingsViewHandler(MicrophoneSettingsView view, Context context) {
        super(view, context);
    }

    public void initView() {
        view.setFirstMicrophoneOptions(options(R.array.audio_sources));
        view.setFirstMicrophoneSelection(load("microphoneFirst"));
        view.setSecondMicrophoneOptions(options(R.array.sample_rates));
        view.setSecondMicrophoneSelection(load("microphoneSecond"));
        view.setThirdMicrophoneOptions(options(R.array.confidences));
        view.setThirdMicrophoneSelection(load("microphoneThird"));
    }

    public void handleFirstSelection(int index) {
        save("microphoneFirst", index);
    }

    public void handleSecondSelection(int index) {
        save("microphoneSecond", index);
    }

    public void handleThirdSelection(int index) {
        save("microphoneThird", index);
    }
}
