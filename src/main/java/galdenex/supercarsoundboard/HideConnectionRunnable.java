/*
 * Hides the connection message again; PlaySoundListener posts this five seconds after showing that
 * message when no network is active.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class HideConnectionRunnable implements Runnable {
    public final PlaySoundListener listener;

    public HideConnectionRunnable(PlaySoundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
