/*
 * Handles the completion broadcast for one download started through an AccelDownloadListener. On a
 * matching id it records soundFile in the media store by absolute path, after deleting any row
 * with that path, and keeps the new Uri in owner.owner.ringtoneUri. It then hides soundProgress
 * and shows a three-item dialog: notification tone, ringtone or share. Shared state (soundFile,
 * ringtoneUri, shareIntent, soundProgress) lives on owner.owner.
 */
package galdenex.supercarsoundboard;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

public final class NissanListDownloadReceiver extends BroadcastReceiver {
    /**
     * Only a broadcast carrying this id triggers any work.
     */
    public final long downloadId;
    /**
     * The screen is reached as owner.owner.
     */
    public final galdenex.supercarsoundboard.AccelDownloadListener owner;

    public NissanListDownloadReceiver(galdenex.supercarsoundboard.AccelDownloadListener owner, long downloadId) {
        this.owner = owner;
        this.downloadId = downloadId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without the extra the id reads as 0, so only a downloadId of 0 would match.
        if (this.downloadId == intent.getLongExtra("extra_download_id", 0)) {
            ContentValues values = new ContentValues();
            // Path-based registration through _data is used here whatever the Android version.
            values.put("_data", owner.owner.soundFile.getAbsolutePath());
            values.put("title", "Car sounds");
            values.put("mime_type", "audio/mpeg");
            values.put("_size", Long.valueOf(owner.owner.soundFile.length()));
            values.put("artist", owner.owner.getString(R.string.app_name));
            values.put("is_ringtone", Boolean.valueOf(true));
            values.put("is_notification", Boolean.valueOf(true));
            values.put("is_alarm", Boolean.valueOf(false));
            values.put("is_music", Boolean.valueOf(false));
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(owner.owner.soundFile.getAbsolutePath());
            // Deleting the row for this path before inserting stops repeat downloads of the same
            // file from leaving several rows.
            owner.owner.getContentResolver().delete(contentUri, "_data=?", new String[]{owner.owner.soundFile.getAbsolutePath()});
            // A null result from insert is kept as is and later shared as a null stream.
            owner.owner.ringtoneUri = owner.owner.getContentResolver().insert(contentUri, values);
            // Built on the broadcast's context, with the default dialog theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Preselecting index 0 only marks Notification; each tap reports its position, 0
            // notification, 1 ringtone, 2 share.
            builder.setSingleChoiceItems(new CharSequence[]{owner.owner.getString(R.string.notification), owner.owner.getString(R.string.ringtone), owner.owner.getString(R.string.share)}, 0, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Setting a system sound needs the write-settings grant; otherwise the
                            // system page for this package opens and the sound is left unchanged.
                            if (Settings.System.canWrite(owner.owner.selfContext)) {
                                owner.owner.setNotificationSound();
                                return;
                            }
                            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + owner.owner.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.owner.startActivity(intent);
                            return;
                        case 1:
                            if (Settings.System.canWrite(owner.owner.selfContext)) {
                                owner.owner.setRingtoneSound();
                                return;
                            }
                            Intent intent2 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent2.setData(Uri.parse("package:" + owner.owner.getPackageName()));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.owner.startActivity(intent2);
                            return;
                        case 2:
                            // Each share builds a new intent on owner.owner, replacing the
                            // previous one.
                            owner.owner.shareIntent = new Intent("android.intent.action.SEND");
                            owner.owner.shareIntent.setType("audio/*");
                            // FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the
                            // MediaStore entry (ringtoneUri); soundUri is a plain path
                            owner.owner.shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            owner.owner.shareIntent.putExtra("android.intent.extra.STREAM", owner.owner.ringtoneUri);
                            owner.owner.startActivity(Intent.createChooser(owner.owner.shareIntent, owner.owner.getString(R.string.share2)));
                            return;
                        default:
                            return;
                    }
                }
            });
            // The spinner stays visible until the matching download arrives here.
            owner.owner.soundProgress.setVisibility(View.GONE);
            builder.setNegativeButton(owner.owner.getString(R.string.cancel), null);
            builder.setTitle(owner.owner.getString(R.string.select));
            builder.show();
        }
    }
}
