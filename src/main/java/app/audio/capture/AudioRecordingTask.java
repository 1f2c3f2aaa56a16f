/*
 * Runs on its own thread at urgent audio priority: starts the recorder and, until interrupted or a
 * read returns a negative value, hands each blocking read to the queue. The recorder is always
 * stopped and released on exit.
 */
package app.audio.capture;

import android.media.AudioRecord;
import android.os.Process;

import de.brirovex.bluesharpbendingapp.utils.LoggingUtils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runnable for the audio recording thread.
 */
public final class AudioRecordingTask implements Runnable {
  public final AudioRecord recorder;
  public final float[] buffer;
  public final LinkedBlockingQueue<float[]> queue;

  public AudioRecordingTask(AudioRecord recorder, float[] buffer, LinkedBlockingQueue<float[]> queue) {
    this.recorder = recorder;
    this.buffer = buffer;
    this.queue = queue;
  }

  @Override
  public void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
    recorder.startRecording();
    try {
      while (!Thread.currentThread().isInterrupted()) {
        int samplesRead = recorder.read(buffer, 0, buffer.length, AudioRecord.READ_BLOCKING);
        if (samplesRead > 0) {
          // The buffer is overwritten by the next read, so it gets a right-sized copy; for
          // example, 512 samples read into 1024 give a 512-length array.
          float[] copy = new float[samplesRead];
          System.arraycopy(buffer, 0, copy, 0, samplesRead);
          boolean ok = queue.offer(copy);
          LoggingUtils.logDebug("Audio data added to queue", String.valueOf(ok));
        } else if (samplesRead < 0) {
          // read error: stop recording
          LoggingUtils.logger.i(String.valueOf(samplesRead));
          return;
        }
      }
    } finally {
      recorder.stop();
      recorder.release();
      LoggingUtils.logStopped("Audio recording thread");
    }
  }
}
