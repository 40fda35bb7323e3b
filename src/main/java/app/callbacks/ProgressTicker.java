/*
 * Polls network availability through a CarSoundDownloader once per second. When offline during an
 * active download, it shows a toast once, cancels the download, resets the progress views and sets
 * all 29 brand states to 0. When online, it clears the static fileVerified flag under the
 * conditions below.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.carclass;

// Checks the connection every second; when it is lost during a download, the download is
// cancelled and all brand states are reset.
public final class ProgressTicker implements Runnable {
    public final CarSoundDownloader downloader;

    public ProgressTicker(CarSoundDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void run() {
        CarSoundDownloader downloader = this.downloader;
        // Reposts itself before any check, so it runs every second whichever branch is taken.
        // Nothing in this class removes the callback.
        downloader.delayHandler.postDelayed(this, 1000L);
        if (!downloader.isNetworkAvailable()) {

            // === Offline ===
            if (MainActivity.downloadActive == 1) {
                // fileVerified works as a once-only guard: the toast appears only while it is 0,
                // and setting it to 1 stops the toast on later offline ticks.
                if (CarSoundDownloader.fileVerified == 0) {
                    Context context = downloader.downloadContext;
                    Toast.makeText(context, context.getString(R.string.checkinternet3), 0).show();
                    CarSoundDownloader.fileVerified = 1;
                }
                // Resets progress to 0 and clears downloadActive. Because downloadActive is
                // cleared, later offline ticks skip this whole block until a download is active
                // again. cancelFlag is set to 1 and pendingMode to 1.
                downloader.progress = 0;
                MainActivity.downloadActive = 0;
                downloader.pendingMode = 1;
                MainActivity.downloadingView.setVisibility(8);
                MainActivity.downloadView.setVisibility(0);
                MainActivity.downloadProgressBar.setVisibility(8);
                downloader.cancelFlag = 1;
                CarSoundDownloader.toastShown = 0;
                // The brand backgrounds are reset first, and then each of the 29 static brand
                // states is set to 0.
                downloader.resetBrandBackgrounds();
                CarSoundDownloader.nissanState = 0;
                CarSoundDownloader.chevroletState = 0;
                CarSoundDownloader.fordState = 0;
                CarSoundDownloader.lexusState = 0;
                CarSoundDownloader.jaguarState = 0;
                CarSoundDownloader.subaruState = 0;
                CarSoundDownloader.vwState = 0;
                CarSoundDownloader.hondaState = 0;
                CarSoundDownloader.hennesseyState = 0;
                CarSoundDownloader.lotusState = 0;
                CarSoundDownloader.pontiacState = 0;
                CarSoundDownloader.plymouthState = 0;
                CarSoundDownloader.mitsubishiState = 0;
                CarSoundDownloader.lanciaState = 0;
                CarSoundDownloader.renaultState = 0;
                CarSoundDownloader.detomasoState = 0;
                CarSoundDownloader.opelState = 0;
                CarSoundDownloader.tvrState = 0;
                CarSoundDownloader.jeepState = 0;
                CarSoundDownloader.triumphState = 0;
                CarSoundDownloader.abarthState = 0;
                CarSoundDownloader.miniState = 0;
                CarSoundDownloader.citroenState = 0;
                CarSoundDownloader.oldsmobileState = 0;
                CarSoundDownloader.nobleState = 0;
                CarSoundDownloader.suzukiState = 0;
                CarSoundDownloader.brabusState = 0;
                CarSoundDownloader.rufState = 0;
                CarSoundDownloader.saleenState = 0;
                // The car screen's progress bar is reset only if it exists and the selected brand
                // matches this downloader's brandKey. The bar is then hidden with 4 (INVISIBLE)
                // and the button text reset.
                if (carclass.downloadProgress != null && carclass.selectedBrand.matches(downloader.brandKey)) {
                    carclass.downloadProgress.setProgress(downloader.progress);
                    carclass.downloadButton.setText(downloader.downloadContext.getString(R.string.clicktod));
                    carclass.downloadProgress.setVisibility(4);
                }

            }
        } else {

            // === Online ===
            if ((CarSoundDownloader.fileVerified == 1) & (MainActivity.downloadAllRunning == 1)) {
                // This branch runs during a download-all: pendingMode goes back to 0. fileVerified
                // is cleared when progressStep was 1, which also resets progressStep, or when
                // fileExistsFlag is nonzero.
                downloader.pendingMode = 0;
                if (downloader.progressStep == 1) {
                    CarSoundDownloader.fileVerified = 0;
                    downloader.progressStep = 0;
                }
                if (CarSoundDownloader.fileExistsFlag != 0) {
                    CarSoundDownloader.fileVerified = 0;
                }
            } else if ((CarSoundDownloader.fileVerified == 1) & (MainActivity.downloadAllRunning != 1)) {
                // Outside a download-all, a fileVerified value of 1 is simply cleared once online
                // again.
                CarSoundDownloader.fileVerified = 0;
            }
        }
    }
}
