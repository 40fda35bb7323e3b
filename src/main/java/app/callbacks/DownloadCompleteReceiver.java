/*
 * Listens for download-complete broadcasts and acts only on the one whose id it was built with.
 * Depending on MainActivity.downloadMode and downloadWaiting, it either moves the file and
 * advances CarSoundDownloader's progress or sets one of its flags.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import galdenex.supercarsoundboard.MainActivity;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final CarSoundDownloader downloader;
    public final long downloadId;

    public DownloadCompleteReceiver(CarSoundDownloader downloader, long downloadId) {
        this.downloader = downloader;
        this.downloadId = downloadId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getLongExtra returns -1 when the extra is absent, so such a broadcast matches only if
        // downloadId is also -1.
        long id = intent.getLongExtra("extra_download_id", -1L);
        
        if (downloadId == id) {
            if (MainActivity.downloadMode == 1) {
                Log.e("Download_chevrolet", "dc == 1");
                downloader.moveToInternalStorage();
                downloader.onProgressTick();
            } else if (MainActivity.downloadWaiting == 1 & downloader.pendingMode == 0) {
                CarSoundDownloader.fileVerified = 0;
            } else if (MainActivity.downloadWaiting == 1 & downloader.pendingMode != 0) {
                downloader.progressStep = 1;
            }
        }
    }
}
