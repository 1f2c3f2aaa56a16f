/*
 * Lets a posted task be cancelled through a coroutine DisposableHandle.
 */
package app.ui.dispatch;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

/**
 * DisposableHandle implementation that removes a Handler callback.
 */
public final class HandlerDisposable implements DisposableHandle {
  public final HandlerContext context;
  public final Runnable task;

  public HandlerDisposable(HandlerContext context, Runnable task) {
    this.context = context;
    this.task = task;
  }

  @Override
  public void dispose() {
    context.d.removeCallbacks(task);
  }
}
