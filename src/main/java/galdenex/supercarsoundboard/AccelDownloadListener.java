/*
 * Takes the download URL that Firebase Storage resolved for the acceleration sound and hands it to
 * the system DownloadManager. DownloadManager writes the file to Carsounds/sound.mp3 on external
 * storage with its notification hidden. The enqueue id, together with this listener, goes to a
 * NissanListDownloadReceiver registered on the nissan activity for ACTION_DOWNLOAD_COMPLETE.
 */
package galdenex.supercarsoundboard;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.tasks.OnSuccessListener;

public final class AccelDownloadListener implements OnSuccessListener<Object> {

    final nissan owner;

    public AccelDownloadListener(nissan nissan) {
        owner = nissan;
    }

    @Override
    public final void onSuccess(Object uri) {
        String originalUrl = ((Uri) uri).toString();
        String destinationFolder = "file://" + Environment.getExternalStorageDirectory() + "/Carsounds/";
        Uri downloadDestination = Uri.parse(destinationFolder + "sound" + owner.mp3Extension);
        owner.downloadManager = (DownloadManager) owner.selfContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(originalUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationUri(downloadDestination);
        // enqueue returns the id that identifies this download in the completion broadcast the
        // receiver gets.
        long fileId = owner.downloadManager.enqueue(request);
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        owner.registerReceiver(new NissanListDownloadReceiver(this, fileId), intentFilter);
    }
}
