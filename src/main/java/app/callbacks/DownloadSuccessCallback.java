/*
 * Handles the Uri from a successful task and, when MainActivity.downloadMode is 1, makes sure the
 * sound named by downloader.fileName reaches internal storage. It first checks for an internal
 * copy, then for an .mp3 in the external Download folder. Only when neither exists does it enqueue
 * a hidden DownloadManager request and register a DownloadCompleteReceiver for the returned id.
 * That receiver later does the move and progress steps that this callback runs directly when the
 * file is already in Download. In any other mode it only resets downloader.fileIndex to 0.
 */
package app.callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import galdenex.supercarsoundboard.MainActivity;

import compat.ReceiverCompat;

import tasks.SuccessListener;

import java.io.File;

public final class DownloadSuccessCallback implements SuccessListener {
    public final CarSoundDownloader downloader;

    public DownloadSuccessCallback(CarSoundDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onSuccess(Object taskResult) {
        Uri downloadUrl = (Uri) taskResult;
        Log.e("Download_chevrolet", "Success");
        
        if (MainActivity.downloadMode == 1) {
            String urlString = downloadUrl.toString();
            Context context = downloader.downloadContext;
            String internalFileName = androidx.activity.result.d_2.d(new StringBuilder(), downloader.fileName, "int");
            
            // fileExistsFlag records which branch ran: 0 when no internal copy exists, 1 when one
            // does.
            if (!downloader.appContext.getFileStreamPath(internalFileName).exists()) {
                Log.e("Download_chevrolet", "No exist");
                CarSoundDownloader.fileExistsFlag = 0;
                
                String destinationUrl = "file://" + 
                    Environment.getExternalStorageDirectory() + "/Download/" + 
                    downloader.fileName + ".mp3";
                Uri destinationUri = Uri.parse(destinationUrl);
                
                String downloadFile = androidx.activity.result.d_2.d(new StringBuilder()
                    .append(Environment.getExternalStorageDirectory()).append("/Download/"),
                    downloader.fileName, ".mp3");
                File existingFile = new File(downloadFile);
                
                // A file already present in Download is moved in directly rather than downloaded
                // again.
                if (existingFile.exists()) {
                    if (MainActivity.downloadMode == 1) {
                        Log.e("Download_chevrolet", "dc == 0");
                        downloader.moveToInternalStorage();
                        downloader.onProgressTick();
                    }
                } else {
                    // The request fetches the Uri from the task result, hides the system
                    // notification and writes to destinationUri.
                    downloader.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse(urlString);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                    request.setDestinationUri(destinationUri);
                    
                    // enqueue returns the id that the receiver compares with each broadcast's
                    // extra, so completions of other downloads are ignored.
                    long downloadId = downloader.downloadManager.enqueue(request);
                    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloader, downloadId);
                    
                    // On API 33 and above, registration goes through ReceiverCompat; below that,
                    // the context's registerReceiver is called directly.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register(downloader.downloadContext, receiver, filter);
                    } else {
                        downloader.downloadContext.registerReceiver(receiver, filter);
                    }
                }
            } else {
                Log.e("Download_chevrolet", "Exists");
                CarSoundDownloader.fileExistsFlag = 1;
                
                if (MainActivity.downloadMode == 1) {
                    // When an internal copy already exists, deleteAndAdvance and a progress tick
                    // run in place of any download.
                    downloader.deleteAndAdvance();
                    downloader.onProgressTick();
                } else {
                    CarSoundDownloader.fileVerified = 0;
                }
            }
        } else {
            // Outside downloadMode 1, no file work is done.
            downloader.fileIndex = 0;
        }
    }
}
