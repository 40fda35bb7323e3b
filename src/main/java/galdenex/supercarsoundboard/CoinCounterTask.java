/*
 * Animates the coin counter in the main activity's text view, one step per run, and reschedules
 * itself on the handler each time. When the shown value equals the target, it stops, switches the
 * activity back to normal mode, resets the counter and shows a message.
 */
package galdenex.supercarsoundboard;

import android.os.Handler;

import util.TextNumberParser;

// Counts the displayed coins up by one every 70 ms until the target is reached
public final class CoinCounterTask implements Runnable {
    public final MainActivity.RewardCallback.CounterHolder owner;

    public final Handler handler;

    public final int targetCount;

    public CoinCounterTask(MainActivity.RewardCallback.CounterHolder owner, Handler handler, int targetCount) {
        this.owner = owner;
        this.handler = handler;
        this.targetCount = targetCount;
    }

    @Override
    public final void run() {
        // Rescheduling comes first, so the removeCallbacks call in the final branch is what ends
        // the loop.
        handler.postDelayed(this, 70);
        int currentCount = TextNumberParser.parse(owner.outer.activity.counterText);
        // Example: from 10 with a target of 13, three runs show 11, 12 and 13, and the fourth run
        // stops the task.
        if (currentCount != targetCount) {
            owner.outer.activity.counterText.setText(String.valueOf(currentCount + 1));
        } else {
            handler.removeCallbacks(this);
            owner.outer.activity.applyMode("normal");
            owner.outer.activity.resetCounter();
            androidx.activity.result.d_2.e(owner.outer.activity, R.string.added50, owner.outer.activity, 0);
        }
    }
}
