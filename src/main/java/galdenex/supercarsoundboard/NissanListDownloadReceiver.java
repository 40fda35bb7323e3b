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

/**
 * Waits for one DownloadManager completion, registers the saved file with the media store, then
 * offers notification, ringtone or share
 */
public final class NissanListDownloadReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final galdenex.supercarsoundboard.AccelDownloadListener owner;

    public NissanListDownloadReceiver(galdenex.supercarsoundboard.AccelDownloadListener owner, long downloadId) {
        this.owner = owner;
        this.downloadId = downloadId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts for other downloads are ignored; a missing extra reads as 0
        if (this.downloadId == intent.getLongExtra("extra_download_id", 0)) {
            ContentValues values = new ContentValues();
            values.put("_data", owner.outer.soundFile.getAbsolutePath());
            values.put("title", "Car sounds");
            values.put("mime_type", "sound/mp3");
            values.put("_size", Long.valueOf(owner.outer.soundFile.length()));
            values.put("artist", Integer.valueOf(R.string.app_name));
            values.put("is_ringtone", Boolean.valueOf(true));
            values.put("is_notification", Boolean.valueOf(true));
            values.put("is_alarm", Boolean.valueOf(false));
            values.put("is_music", Boolean.valueOf(false));
            // The path picks the internal or external audio table, used by both the delete and the
            // insert
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(owner.outer.soundFile.getAbsolutePath());
            // Removing any earlier row for this path first keeps repeat downloads from leaving
            // several rows
            owner.outer.getContentResolver().delete(contentUri, "_data=?", new String[]{owner.outer.soundFile.getAbsolutePath()});
            // insert may return null, leaving ringtoneUri null
            owner.outer.ringtoneUri = owner.outer.getContentResolver().insert(contentUri, values);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Index 0 is shown checked, but onClick runs only when an item is tapped, and the
            // dialog stays open
            builder.setSingleChoiceItems(new CharSequence[]{owner.outer.getString(R.string.notification), owner.outer.getString(R.string.ringtone), owner.outer.getString(R.string.share)}, 0, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // which follows the list order: 0 notification, 1 ringtone, 2 share
                    switch (which) {
                        case 0:
                            // Without the write-settings grant the user is sent to this app's
                            // grant screen and must choose again afterwards
                            if (Settings.System.canWrite(owner.outer.selfContext)) {
                                owner.outer.setNotificationSound();
                                return;
                            }
                            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent.setData(Uri.parse("package:" + owner.outer.getPackageName()));
                            // FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(268435456);
                            owner.outer.startActivity(intent);
                            return;
                        case 1:
                            if (Settings.System.canWrite(owner.outer.selfContext)) {
                                owner.outer.setRingtoneSound();
                                return;
                            }
                            Intent intent2 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                            intent2.setData(Uri.parse("package:" + owner.outer.getPackageName()));
                            intent2.addFlags(268435456);
                            owner.outer.startActivity(intent2);
                            return;
                        case 2:
                            owner.outer.shareIntent = new Intent("android.intent.action.SEND");
                            owner.outer.shareIntent.setType("audio/*");
                            // FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read soundUri
                            owner.outer.shareIntent.addFlags(1);
                            owner.outer.shareIntent.putExtra("android.intent.extra.STREAM", owner.outer.soundUri);
                            owner.outer.startActivity(Intent.createChooser(owner.outer.shareIntent, owner.outer.getString(R.string.share2)));
                            return;
                        default:
                            return;
                    }
                }
            });
            // GONE hides the progress indicator once the download is handled
            owner.outer.soundProgress.setVisibility(8);
            builder.setNegativeButton(owner.outer.getString(R.string.cancel), null);
            builder.setTitle(owner.outer.getString(R.string.select));
            builder.show();
        }
    }
}
