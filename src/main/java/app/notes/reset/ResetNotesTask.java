package app.notes.reset;

import de.brirovex.bluesharpbendingapp.controller.NoteContainer;

/**
 * Clears the container's callbacks if its token still matches the one captured
 * when this task was created.
 */
public final class ResetNotesTask implements Runnable {
  public final int mode; // 0 = also unregisters the container, otherwise clears the pending flag
  public final NoteContainer container;
  public final long token;

  public ResetNotesTask(NoteContainer container, long token, int mode) {
    this.container = container;
    this.token = token;
    this.mode = mode;
  }

  @Override
  public void run() {
    // The token check turns a task built before the token changed into a no-op, so a stale reset
    // leaves newer callbacks alone.
    switch (mode) {
      case 0 -> {
        if (container.currentToken == token) {
          container.callbacks.clear();
          NoteContainer.registry.remove(container.id);
        }
      }
      // Any nonzero mode lands here, and the container stays registered.
      default -> {
        if (container.currentToken == token) {
          container.pending = false;
          container.callbacks.clear();
        }
      }
    }
  }
}
