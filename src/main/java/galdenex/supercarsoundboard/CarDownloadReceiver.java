/*
 * Reacts to the broadcast for one finished download. When the id matches, it registers the
 * downloaded soundFile in the media store, keeps the resulting content Uri in
 * owner.outer.mediaUri, hides the progress bar and offers a dialog to use the sound as
 * notification tone or ringtone, or to share it. Before Android 10 the row points at the file by
 * path. From Android 10 on, a row is inserted without a path and the file's bytes are streamed
 * into it. All state it reads or writes (soundFile, mediaUri, shareIntent, progressBar) lives on
 * owner.outer, so the dialog actions use whatever mediaUri holds when tapped.
 */
package galdenex.supercarsoundboard;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import util.Streams;

public final class CarDownloadReceiver extends BroadcastReceiver {
    /**
     * Id of the one download this receiver answers; broadcasts for any other id pass through
     * onReceive with no effect.
     */
    public final long downloadId;
    /**
     * Gives access, through its outer field, to the screen whose file, Uri fields and progress bar
     * this receiver uses.
     */
    public final galdenex.supercarsoundboard.CarSoundWrapper owner;

    public CarDownloadReceiver(galdenex.supercarsoundboard.CarSoundWrapper owner, long downloadId) {
        this.owner = owner;
        this.downloadId = downloadId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast lacking the extra reads as 0, so it matches only if downloadId is 0.
        if (this.downloadId == intent.getLongExtra("extra_download_id", 0)) {
            ContentValues values = new ContentValues();
            // Before Android 10 the sound is registered in the media store by its file path
            if (Build.VERSION.SDK_INT < 29) {
                values.put("_data", owner.outer.soundFile.getAbsolutePath());
                values.put("title", "Car sounds");
                values.put("mime_type", "audio/mpeg");
                values.put("_size", Long.valueOf(owner.outer.soundFile.length()));
                values.put("artist", owner.outer.getString(R.string.app_name));
                values.put("is_ringtone", Boolean.valueOf(true));
                values.put("is_notification", Boolean.valueOf(true));
                values.put("is_alarm", Boolean.valueOf(false));
                values.put("is_music", Boolean.valueOf(false));
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(owner.outer.soundFile.getAbsolutePath());
                // Dropping any earlier row for this path keeps repeat downloads of the same file
                // from piling up rows, so mediaUri names the fresh one
                owner.outer.getContentResolver().delete(contentUri, "_data=?", new String[]{owner.outer.soundFile.getAbsolutePath()});
                // insert may return null, leaving mediaUri null
                owner.outer.mediaUri = owner.outer.getContentResolver().insert(contentUri, values);
            } else {
                // No _data key here: on Android 10 and later the row gets no file path, so its
                // content comes only from the copy below.
                values.put("title", "Car sounds");
                values.put("mime_type", carclass.getMimeType(owner.outer.soundFile.getPath()));
                values.put("_size", Long.valueOf(owner.outer.soundFile.length()));
                values.put("artist", owner.outer.getString(R.string.app_name));
                values.put("is_ringtone", Boolean.valueOf(true));
                values.put("is_notification", Boolean.valueOf(true));
                values.put("is_alarm", Boolean.valueOf(true));
                values.put("is_music", Boolean.valueOf(false));
                owner.outer.mediaUri = owner.outer.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                // If insert returned null or opening or copying fails, the exception lands in the
                // empty catch and the dialog is still shown, with mediaUri as insert left it.
                try {
                    OutputStream fl = owner.outer.getContentResolver().openOutputStream(owner.outer.mediaUri);
                    if (fl != null) {
                        // try-with-resources closes the file input, and the finally closes the
                        // media output even when the copy throws.
                        try (InputStream in = new FileInputStream(owner.outer.soundFile)) {
                            Streams.copy(in, fl);
                        } finally {
                            fl.close();
                        }
                    }
                } catch (Exception exception) {
                }
            }
            // Built on the broadcast's context with the app's AlertDialogStyle theme.
            AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            // Checked index -1 leaves no item preselected; which is the tapped position, so 0 is
            // notification, 1 ringtone, 2 share.
            builder2.setSingleChoiceItems(new CharSequence[]{owner.outer.getString(R.string.notification), owner.outer.getString(R.string.ringtone), owner.outer.getString(R.string.share)}, -1, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Changing the system notification sound or ringtone needs the
                            // write-settings grant; without it the user is sent to the system page
                            // for this package and must pick the item again after granting.
                            if (Settings.System.canWrite(owner.outer.selfContext)) {
                                owner.outer.setNotificationSound();
                                return;
                            }
                            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + owner.outer.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.outer.startActivity(intent);
                            return;
                        case 1:
                            if (Settings.System.canWrite(owner.outer.selfContext)) {
                                owner.outer.setRingtoneSound();
                                return;
                            }
                            Intent intent2 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent2.setData(Uri.parse("package:" + owner.outer.getPackageName()));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.outer.startActivity(intent2);
                            return;
                        case 2:
                            // A fresh send intent is stored on owner.outer each time, replacing
                            // any earlier one.
                            owner.outer.shareIntent = new Intent("android.intent.action.SEND");
                            owner.outer.shareIntent.setType("audio/*");
                            // FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read mediaUri
                            owner.outer.shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // mediaUri is read at tap time, so it carries whatever the
                            // registration above left, null included.
                            owner.outer.shareIntent.putExtra("android.intent.extra.STREAM", owner.outer.mediaUri);
                            owner.outer.startActivity(Intent.createChooser(owner.outer.shareIntent, owner.outer.getString(R.string.share2)));
                            return;
                        default:
                            return;
                    }
                }
            });
            // The progress bar is hidden only when the matching download finishes, just before the
            // dialog appears.
            owner.outer.progressBar.setVisibility(View.GONE);
            // A null listener makes Cancel only dismiss the dialog.
            builder2.setNegativeButton(owner.outer.getString(R.string.cancel), null);
            builder2.setTitle(owner.outer.getString(R.string.select));
            builder2.show();
        }
    }
}
