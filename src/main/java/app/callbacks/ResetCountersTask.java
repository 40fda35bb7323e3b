/*
 * Resets CarSoundDownloader's static network warning state, setting the warn count back to 1 and
 * the warned flag to 0.
 */
package app.callbacks;

public final class ResetCountersTask implements Runnable {
    @Override
    public final void run() {
        CarSoundDownloader.networkWarnCount = 1;
        CarSoundDownloader.networkWarned = 0;
    }
}
