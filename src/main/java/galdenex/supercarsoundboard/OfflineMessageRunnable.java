/*
 * Posted on connectionText 5 s after SoundButtonListener shows the offline message, and hides that
 * message again.
 */
package galdenex.supercarsoundboard;

import android.view.View;

/**
 * Runnable to hide offline message.
 */
public final class OfflineMessageRunnable implements Runnable {

    public final SoundButtonListener listener;

    public OfflineMessageRunnable(SoundButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
