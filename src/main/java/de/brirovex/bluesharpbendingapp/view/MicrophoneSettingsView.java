/*
 * Three independent microphone dropdowns, each filled by an options setter and positioned by an
 * index into the options last supplied.
 */
package de.brirovex.bluesharpbendingapp.view;

public interface MicrophoneSettingsView {

    void setSecondMicrophoneSelection(int index);

    void setSecondMicrophoneOptions(String[] options);

    void setThirdMicrophoneSelection(int index);

    void setThirdMicrophoneOptions(String[] options);

    void setFirstMicrophoneSelection(int index);

    void setFirstMicrophoneOptions(String[] options);

}
