/*
 * Handles the download-complete broadcast for one download. It turns the finished sound file into
 * a MediaStore audio entry, then offers it as a notification sound, a ringtone or something to
 * share. Broadcasts for other download ids are ignored. Below Android 10 the entry points at the
 * file's path, and any earlier row for that path is removed first. From Android 10 a new row is
 * inserted and the file's bytes are copied into it. The resulting Uri is stored in the activity's
 * mediaUri, and the share choice reads it from there.
 */
package galdenex.supercarsoundboard;

import android.app.AlertDialog;
import android.app.DownloadManager;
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

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final galdenex.supercarsoundboard.CarActivityHolder holder;
    public final long downloadId;

    public DownloadCompleteReceiver(galdenex.supercarsoundboard.CarActivityHolder holder, long downloadId) {
        this.holder = holder;
        this.downloadId = downloadId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which matches only if downloadId is also 0.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        if (downloadId == id) {

            ContentValues values = new ContentValues();
            int androidVersion = Build.VERSION.SDK_INT;
            // Q is API 29. From there the entry gets no DATA path; its content is written through
            // a stream in the else branch.
            if (androidVersion < Build.VERSION_CODES.Q) {

                values.put(MediaStore.MediaColumns.DATA, holder.car.soundFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, "Car sounds");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                values.put(MediaStore.MediaColumns.SIZE, holder.car.soundFile.length());
                values.put(MediaStore.Audio.AudioColumns.ARTIST, holder.car.getString(R.string.app_name));
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

                // The content Uri is chosen from the file's path. Deleting any row with the same
                // DATA value first keeps a repeated download from leaving a duplicate entry.
                Uri currentUri = MediaStore.Audio.Media.getContentUriForPath(holder.car.soundFile.getAbsolutePath());
                holder.car.getContentResolver().delete(currentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{holder.car.soundFile.getAbsolutePath()});
                // insert returns null if the row cannot be created, and that null is then stored
                // as mediaUri.
                holder.car.mediaUri = holder.car.getContentResolver().insert(currentUri, values);
            }
            else
            {

                values.put(MediaStore.Audio.AudioColumns.TITLE, "Car sounds");
                // Unlike the older branch, the MIME type here is derived from the file path
                // instead of being fixed.
                values.put(MediaStore.Audio.AudioColumns.MIME_TYPE, carclass.getMimeType(holder.car.soundFile.getPath()));
                values.put(MediaStore.Audio.AudioColumns.SIZE, holder.car.soundFile.length());
                values.put(MediaStore.Audio.AudioColumns.ARTIST, holder.car.getString(R.string.app_name));
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
                // Here the entry is also flagged as an alarm sound, which the older branch leaves
                // false.
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

                Uri currentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                holder.car.mediaUri = holder.car.getContentResolver().insert(currentUri, values);

                try {

                    // The sound file's bytes are copied into the stream. Any exception is
                    // swallowed, so the dialog below still appears.
                    OutputStream fos = holder.car.getContentResolver().openOutputStream(holder.car.mediaUri);
                    // If no output stream is returned, nothing is copied and the inserted row
                    // stays without content.
                    if (fos != null) {
                        // try-with-resources closes the input, and the finally block closes the
                        // output even when the copy throws.
                        try (InputStream in = new FileInputStream(holder.car.soundFile)) {
                            Streams.copy(in, fos);
                        } finally {
                            fos.close();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // The dialog is built only after the media entry exists, so every choice works with
            // the new mediaUri.
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.car.selfContext, R.style.AlertDialogStyle);
            CharSequence[] items = new CharSequence[]{holder.car.getString(R.string.notification), holder.car.getString(R.string.ringtone), holder.car.getString(R.string.share)};
            // Index -1 preselects nothing. Picking an item runs its action at once, and a
            // single-choice pick does not close the dialog by itself.
            builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    // Indexes follow the items array: 0 is notification, 1 is ringtone and 2 is
                    // share.
                    switch (item) {
                        case 0:

                            // Changing system sounds needs write-settings permission, which the
                            // user grants on a system screen. Without it, that screen opens for
                            // this package and nothing is set, so the user has to pick again after
                            // granting.
                            if (!Settings.System.canWrite(holder.car.selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + holder.car.getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                holder.car.startActivity(intent);
                            } else {
                                holder.car.setNotificationSound();
                            }
                            break;
                        case 1:

                            // Same permission gate as the notification choice, but it sets the
                            // ringtone.
                            if (!Settings.System.canWrite(holder.car.selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + holder.car.getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                holder.car.startActivity(intent);
                            } else {
                                holder.car.setRingtoneSound();
                            }
                            break;

                        case 2:
                            holder.car.shareIntent = new Intent(Intent.ACTION_SEND);
                            holder.car.shareIntent.setType("audio/*");
                            // The read grant lets the chosen app open the content Uri.
                            holder.car.shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // The grant flag lets the receiving app read the mediaUri inserted
                            // above; a file:// Uri may not leave an app that targets API 24+.
                            holder.car.shareIntent.putExtra(Intent.EXTRA_STREAM, holder.car.mediaUri);
                            String shareTitle = holder.car.getString(R.string.share2);
                            holder.car.startActivity(Intent.createChooser(holder.car.shareIntent, shareTitle));
                            break;
                        default:
                            break;
                    }
                }
            });

            // The progress bar is hidden only here, once the matching download has been processed.
            holder.car.progressBar.setVisibility(View.GONE);
            String cancel = holder.car.getString(R.string.cancel);
            // With a null listener, Cancel only closes the dialog.
            builder.setNegativeButton(cancel, null);
            String title = holder.car.getString(R.string.select);
            builder.setTitle(title);
            builder.show();
        }
    }
}
