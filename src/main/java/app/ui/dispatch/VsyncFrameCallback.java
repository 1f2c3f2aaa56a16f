/*
 * On a frame callback, reads three static fields, which forces their owning classes to initialize
 * before anything else runs.
 */
package app.ui.dispatch;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Choreographer.FrameCallback that loads the coroutine dispatchers and then fails.
 */
public final class VsyncFrameCallback implements Choreographer.FrameCallback {
  @Override
  public void doFrame(long frameTimeNanos) {
    // Reading a static field triggers class initialization of HandlerDispatcherKt if it has not
    // happened yet.
    int maxDelay = HandlerDispatcherKt.a;
    DefaultScheduler scheduler = Dispatchers.a;
    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
    // always ends with a NullPointerException
    throw null;
  }
}
