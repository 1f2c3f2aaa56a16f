/*
 * Gives access to each screen's view interface and answers state queries (active, running, paused,
 * muted, visible, enabled) whose meaning the implementing window defines.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface MainWindow {
    AndroidSettingsView getAndroidSettingsView();

    HarpView getHarpView();

    HarpSettingsView getHarpSettingsView();

    boolean isActive();

    boolean isRunning();

    boolean isPaused();

    boolean isMuted();

    MicrophoneSettingsView getMicrophoneSettingsView();

    boolean isVisible();

    TrainingView getTrainingView();

    boolean isEnabled();

    NoteSettingsView getNoteSettingsView();

}
