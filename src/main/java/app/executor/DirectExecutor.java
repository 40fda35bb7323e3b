/*
 * Runs each submitted command synchronously on the caller's thread; both switch branches call
 * run(), so mode never changes the behavior.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public final int mode;

  public DirectExecutor(int mode) {
    this.mode = mode;
  }

  @Override
  public void execute(Runnable command) {
    switch (mode) {
      case 0:
        command.run();
        break;
      default:
        command.run();
        break;
    }
  }
}
