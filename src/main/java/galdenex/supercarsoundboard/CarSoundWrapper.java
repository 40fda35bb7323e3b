package galdenex.supercarsoundboard;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the remote engine file of the shown car as a Uri and hands it to DownloadManager.
 * DownloadManager writes it to Carsounds/sound.mp3, the same path as carclass.soundFile, and
 * CarDownloadReceiver takes over when it is done.
 */
public final class CarSoundWrapper implements OnSuccessListener<Object> {

    final carclass outer;

    public CarSoundWrapper(carclass carclass) {
        outer = carclass;
    }

    @Override
    public final void onSuccess(Object uri) {
        String originalUrl = ((Uri) uri).toString();
        String destinationFolder = "file://" + Environment.getExternalStorageDirectory() + "/Carsounds/";
        Uri downloadDestination = Uri.parse(destinationFolder + "sound" + outer.mp3Extension);
        outer.downloadManager = (DownloadManager) outer.selfContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(originalUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationUri(downloadDestination);
        long fileId = outer.downloadManager.enqueue(request);
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so the receiver is
        // given fileId to tell this one apart.
        outer.registerReceiver(new CarDownloadReceiver(this, fileId), intentFilter);
    }
}
