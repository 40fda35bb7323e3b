/*
 * Waits on its own thread in 100 ms sleeps until 2500 ms have passed, then starts MainActivity
 * without a transition animation and finishes the splash. The finally block also finishes it after
 * an interrupt.
 */
package app.callbacks;

import android.content.Intent;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.Splashscreen;

/** Shows the splash screen for 2.5 s, then starts {@code MainActivity}. */
public final class SplashThread extends Thread {
    public final Splashscreen splashscreen;
    public SplashThread(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }
    @Override
    public void run() {
        try {
            int waited = 0;
            while (waited < 2500) {
                // An interrupt here jumps to the empty catch and skips startActivity.
                sleep(100);
                waited += 100;
            }
            Intent intent = new Intent(splashscreen, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            splashscreen.startActivity(intent);
            splashscreen.finish();
        } catch (InterruptedException ignored) {
        } finally {
            splashscreen.finish();
        }
    }
}
