/*
 * Sets the static SharedCounter.count to 1 each time it runs.
 */
package app.callbacks;

public final class ResetFlagTask implements Runnable {
   @Override
   public final void run() {
      SharedCounter.count = 1;
   }
}
