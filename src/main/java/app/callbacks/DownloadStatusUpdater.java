/*
 * Re-posts itself on the given handler every 1.3 s until MainActivity.stopUpdates is set. Each
 * tick recounts how many of the 29 preference files hold "1" under their key, keeps the tally in
 * the static MainActivity.downloadedCount and raises a per-maker static flag. It then sizes the
 * button row from columnMode, compares the tally with totalCount to choose the download icons and
 * downloadState, and calls activity.updateUi(). The activity's prefs fields are reassigned on
 * every tick; totalCount and stopUpdates are only read here.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;

/**
 * Runs every 1.3 s on the handler. Three responsibilities per tick:
 * (a) read 29 per-manufacturer SharedPreferences and bump downloadedCount;
 * (b) resize the button row depending on columnMode and update the download icons;
 * (c) reschedule itself unless stopUpdates is set.
 */
public final class DownloadStatusUpdater implements Runnable {

    public final MainActivity activity;
    public final Handler handler;

    public DownloadStatusUpdater(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Reset before the recount so the tally reflects only this tick's reads. Without it, each
        // 1.3 s tick would add the same packs again, so 3 downloaded packs would show as 3, 6, 9.
        MainActivity.downloadedCount = 0;
        Log.d("Downlaodall", " Start");

        // Per-manufacturer downloaded counts. Each block reads one of the
        // 29 SharedPreferences and bumps downloadedCount if the stored
        // value is "1". The activity-level UI is updated at the end.
        activity.chevroletPrefs = activity.getSharedPreferences("MyDChevrolet",
                Context.MODE_PRIVATE);
        // When the key is absent, getString yields the default "0", which counts as not
        // downloaded.
        if (activity.chevroletPrefs != null) {
            String storedprefchevrolet = activity.chevroletPrefs.getString(activity.chevroletKey,
                    "0");

            // String.matches treats "1" as a regex that must match the whole value, so only the
            // exact string "1" counts; "11" or " 1" do not.
            if (storedprefchevrolet.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                // These per-maker static flags are only ever set to 1 in this class, never back to
                // 0. If a pref later reads "0", the flag stays 1 here while downloadedCount drops.
                MainActivity.chevroletDownloaded = 1;
            }
            // Each block logs the running tally under its own numbered tag, so the log shows the
            // count after each maker in turn.
            Log.d("Downlaodall1", String.valueOf(MainActivity.downloadedCount));
        }
        // The blocks are independent and each adds at most 1. Their order changes only the logged
        // running totals, not the final tally of 0 to 29.
        activity.fordPrefs = activity.getSharedPreferences("MyDFORD", Context.MODE_PRIVATE);

        if (activity.fordPrefs != null) {
            String storedprefford = activity.fordPrefs.getString(activity.fordKey, "0");

            if (storedprefford.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.fordDownloaded = 1;
            }
            Log.d("Downlaodall2", String.valueOf(MainActivity.downloadedCount));
        }
        activity.hennesseyPrefs = activity.getSharedPreferences("MyDHennessey",
                Context.MODE_PRIVATE);

        if (activity.hennesseyPrefs != null) {
            String storedprefhennessey = activity.hennesseyPrefs.getString(
                    activity.hennesseyKey, "0");

            if (storedprefhennessey.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.hennesseyDownloaded = 1;
            }
            Log.d("Downlaodall3", String.valueOf(MainActivity.downloadedCount));
        }
        activity.hondaPrefs = activity.getSharedPreferences("MyDHonda", Context.MODE_PRIVATE);

        if (activity.hondaPrefs != null) {
            String storedprefhonda = activity.hondaPrefs.getString(activity.hondaKey, "0");

            if (storedprefhonda.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.hondaDownloaded = 1;
            }
            Log.d("Downlaodall4", String.valueOf(MainActivity.downloadedCount));
        }
        activity.jaguarPrefs = activity.getSharedPreferences("MyDJaguar", Context.MODE_PRIVATE);

        if (activity.jaguarPrefs != null) {
            String storedprefjaguar = activity.jaguarPrefs.getString(activity.jaguarKey, "0");

            if (storedprefjaguar.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.jaguarDownloaded = 1;
            }
            Log.d("Downlaodall5", String.valueOf(MainActivity.downloadedCount));
        }
        activity.lexusPrefs = activity.getSharedPreferences("MyDLexus", Context.MODE_PRIVATE);

        if (activity.lexusPrefs != null) {
            String storedpreflexus = activity.lexusPrefs.getString(activity.lexusKey, "0");

            if (storedpreflexus.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.lexusDownloaded = 1;
            }
            Log.d("Downlaodall6", String.valueOf(MainActivity.downloadedCount));
        }
        activity.lotusPrefs = activity.getSharedPreferences("MyDLotus", Context.MODE_PRIVATE);

        if (activity.lotusPrefs != null) {
            String storedpreflotus = activity.lotusPrefs.getString(activity.lotusKey, "0");

            if (storedpreflotus.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.lotusDownloaded = 1;
            }
            Log.d("Downlaodall7", String.valueOf(MainActivity.downloadedCount));
        }
        activity.nissanPrefs = activity.getSharedPreferences("MyDNissan", Context.MODE_PRIVATE);

        if (activity.nissanPrefs != null) {
            String storedprefnissan = activity.nissanPrefs.getString(activity.nissanKey, "0");

            if (storedprefnissan.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.nissanDownloaded = 1;
            }
            Log.d("Downlaodall8", String.valueOf(MainActivity.downloadedCount));
        }
        activity.plymouthPrefs = activity.getSharedPreferences("MyDPlymouth", Context.MODE_PRIVATE);

        if (activity.plymouthPrefs != null) {
            String storedprefplymouth = activity.plymouthPrefs.getString(activity.plymouthKey, "0");

            if (storedprefplymouth.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.plymouthDownloaded = 1;
            }
            Log.d("Downlaodall9", String.valueOf(MainActivity.downloadedCount));
        }
        activity.pontiacPrefs = activity.getSharedPreferences("MyDPontiac", Context.MODE_PRIVATE);

        if (activity.pontiacPrefs != null) {
            String storedprefpontiac = activity.pontiacPrefs.getString(activity.pontiacKey, "0");

            if (storedprefpontiac.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.pontiacDownloaded = 1;
            }
            Log.d("Downlaodall10", String.valueOf(MainActivity.downloadedCount));
        }
        activity.subaruPrefs = activity.getSharedPreferences("MyDSubaru", Context.MODE_PRIVATE);

        if (activity.subaruPrefs != null) {
            String storedprefsubaru = activity.subaruPrefs.getString(activity.subaruKey, "0");

            if (storedprefsubaru.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.subaruDownloaded = 1;
            }
            Log.d("Downlaodall11", String.valueOf(MainActivity.downloadedCount));
        }
        activity.vwPrefs = activity.getSharedPreferences("MyDVW", Context.MODE_PRIVATE);

        if (activity.vwPrefs != null) {
            String storedprefvw = activity.vwPrefs.getString(activity.vwKey, "0");

            if (storedprefvw.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.vwDownloaded = 1;
            }
            Log.d("Downlaodall12", String.valueOf(MainActivity.downloadedCount));
        }
        activity.mitsubishiPrefs = activity.getSharedPreferences("MyDMitsubishi", Context.MODE_PRIVATE);

        if (activity.mitsubishiPrefs != null) {
            String storedprefmitsubishi = activity.mitsubishiPrefs.getString(activity.mitsubishiKey, "0");

            if (storedprefmitsubishi.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.mitsubishiDownloaded = 1;
            }
            Log.d("Downlaodall13", String.valueOf(MainActivity.downloadedCount));
        }
        activity.lanciaPrefs = activity.getSharedPreferences("MyDLancia", Context.MODE_PRIVATE);

        if (activity.lanciaPrefs != null) {
            String storedpreflancia = activity.lanciaPrefs.getString(activity.lanciaKey, "0");

            if (storedpreflancia.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.lanciaDownloaded = 1;
            }
            Log.d("Downlaodall14", String.valueOf(MainActivity.downloadedCount));
        }
        activity.renaultPrefs = activity.getSharedPreferences("MyDRenault", Context.MODE_PRIVATE);

        if (activity.renaultPrefs != null) {
            String storedprefrenault = activity.renaultPrefs.getString(activity.renaultKey, "0");

            if (storedprefrenault.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.renaultDownloaded = 1;
            }
            Log.d("Downlaodall15", String.valueOf(MainActivity.downloadedCount));
        }
        activity.detomasoPrefs = activity.getSharedPreferences("MyDDetomaso", Context.MODE_PRIVATE);

        if (activity.detomasoPrefs != null) {
            String storedprefdetomaso = activity.detomasoPrefs.getString(activity.detomasoKey, "0");

            if (storedprefdetomaso.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.detomasoDownloaded = 1;
            }
            Log.d("Downlaodall16", String.valueOf(MainActivity.downloadedCount));
        }
        // Reads the file named "MyDOpe" under opelKey. Values already stored are only found under
        // that exact file name.
        activity.opelPrefs = activity.getSharedPreferences("MyDOpe", Context.MODE_PRIVATE);

        if (activity.opelPrefs != null) {
            String storedprefOpe = activity.opelPrefs.getString(activity.opelKey, "0");

            if (storedprefOpe.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.opelDownloaded = 1;
            }
            Log.d("Downlaodall17", String.valueOf(MainActivity.downloadedCount));
        }
        activity.tvrPrefs = activity.getSharedPreferences("MyDTvr", Context.MODE_PRIVATE);

        if (activity.tvrPrefs != null) {
            String storedpreftvr = activity.tvrPrefs.getString(activity.tvrKey, "0");

            if (storedpreftvr.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.tvrDownloaded = 1;
            }
            Log.d("Downlaodall18", String.valueOf(MainActivity.downloadedCount));
        }
        activity.jeepPrefs = activity.getSharedPreferences("MyDJeep", Context.MODE_PRIVATE);

        if (activity.jeepPrefs != null) {
            String storedprefjeep = activity.jeepPrefs.getString(activity.jeepKey, "0");

            if (storedprefjeep.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.jeepDownloaded = 1;
            }
            Log.d("Downlaodall19", String.valueOf(MainActivity.downloadedCount));
        }
        activity.triumphPrefs = activity.getSharedPreferences("MyDTriumph", Context.MODE_PRIVATE);

        if (activity.triumphPrefs != null) {
            String storedpreftriumph = activity.triumphPrefs.getString(activity.triumphKey, "0");

            if (storedpreftriumph.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.triumphDownloaded = 1;
            }
            Log.d("Downlaodall20", String.valueOf(MainActivity.downloadedCount));
        }
        activity.abarthPrefs = activity.getSharedPreferences("MyDAbarth", Context.MODE_PRIVATE);

        if (activity.abarthPrefs != null) {
            String storedprefabarth = activity.abarthPrefs.getString(activity.abarthKey, "0");

            if (storedprefabarth.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.abarthDownloaded = 1;
            }
            Log.d("Downlaodall21", String.valueOf(MainActivity.downloadedCount));
        }
        activity.miniPrefs = activity.getSharedPreferences("MyDMini", Context.MODE_PRIVATE);

        if (activity.miniPrefs != null) {
            String storedprefmini = activity.miniPrefs.getString(activity.miniKey, "0");

            if (storedprefmini.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.miniDownloaded = 1;
            }
            Log.d("Downlaodall22", String.valueOf(MainActivity.downloadedCount));
        }
        activity.citroenPrefs = activity.getSharedPreferences("MyDCitroen", Context.MODE_PRIVATE);

        if (activity.citroenPrefs != null) {
            String storedpreftcitroen = activity.citroenPrefs.getString(activity.citroenKey, "0");

            if (storedpreftcitroen.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.citroenDownloaded = 1;
            }
            Log.d("Downlaodall23", String.valueOf(MainActivity.downloadedCount));
        }
        activity.oldsmobilePrefs = activity.getSharedPreferences("MyDOldsmobile", Context.MODE_PRIVATE);

        if (activity.oldsmobilePrefs != null) {
            String storedpreftoldsmobile = activity.oldsmobilePrefs.getString(activity.oldsmobileKey, "0");

            if (storedpreftoldsmobile.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.oldsmobileDownloaded = 1;
            }
            Log.d("Downlaodall24", String.valueOf(MainActivity.downloadedCount));
        }
        activity.noblePrefs = activity.getSharedPreferences("MyDNoble", Context.MODE_PRIVATE);

        if (activity.noblePrefs != null) {
            String storedprefnoble = activity.noblePrefs.getString(activity.nobleKey, "0");

            if (storedprefnoble.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.nobleDownloaded = 1;
            }
            Log.d("Downlaodall25", String.valueOf(MainActivity.downloadedCount));
        }
        activity.suzukiPrefs = activity.getSharedPreferences("MyDSuzuki", Context.MODE_PRIVATE);

        if (activity.suzukiPrefs != null) {
            String storedprefsuzuki = activity.suzukiPrefs.getString(activity.suzukiKey, "0");

            if (storedprefsuzuki.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.suzukiDownloaded = 1;
            }
            Log.d("Downlaodall26", String.valueOf(MainActivity.downloadedCount));
        }
        activity.brabusPrefs = activity.getSharedPreferences("MyDBrabus", Context.MODE_PRIVATE);

        if (activity.brabusPrefs != null) {
            String storedprefbrabus = activity.brabusPrefs.getString(activity.brabusKey, "0");

            if (storedprefbrabus.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.brabusDownloaded = 1;
            }
            Log.d("Downlaodall27", String.valueOf(MainActivity.downloadedCount));
        }
        activity.rufPrefs = activity.getSharedPreferences("MyDRuf", Context.MODE_PRIVATE);

        if (activity.rufPrefs != null) {
            String storedprefruf = activity.rufPrefs.getString(activity.rufKey, "0");

            if (storedprefruf.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.rufDownloaded = 1;
            }
            Log.d("Downlaodall28", String.valueOf(MainActivity.downloadedCount));
        }

        // Saleen is the 29th and last block. After it, downloadedCount holds the final tally that
        // the status branches below compare with totalCount.
        activity.saleenPrefs = activity.getSharedPreferences("MyDSaleen", Context.MODE_PRIVATE);

        if (activity.saleenPrefs != null) {
            String storedprefsaleen = activity.saleenPrefs.getString(activity.saleenKey, "0");

            if (storedprefsaleen.matches("1")) {
                MainActivity.downloadedCount = MainActivity.downloadedCount + 1;
                MainActivity.saleenDownloaded = 1;
            }
            Log.d("Downlaodall29", String.valueOf(MainActivity.downloadedCount));
        }

        Log.d("Downlaodall", " End");

        // totalCount is logged next to the tally so the two can be matched against the status
        // decision that follows.
        Log.d("Downlaodall", " " + String.valueOf(MainActivity.totalCount));

        // A columnMode above 0 gives a four-slot row: the status icon is shown and the container's
        // weight sum becomes 16. Otherwise the icon's visibility and the weight sum are left as
        // they are, and three buttons share the row.
        if (MainActivity.columnMode > 0) {
            activity.downloadStatusIcon.setVisibility(View.VISIBLE);
            activity.buttonContainer.setWeightSum(16f);
            // Widths come from the row's current width in pixels, e.g. 1080 / 4 = 270 per button.
            // Integer division drops the remainder, so 1081 also gives 270. Before the row is laid
            // out, getWidth() returns 0, so the buttons get width 0 until a later tick.
            int margin = activity.buttonRow.getWidth() / 4;
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) activity.firstButton.getLayoutParams();
            params3.width = margin;
            activity.firstButton.setLayoutParams(params3);
            // secondButton receives the very same LayoutParams object as firstButton, so the two
            // share one instance and one width.
            activity.secondButton.setLayoutParams(params3);
            // thirdButton gets its own params object, set to the same quarter width.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) activity.thirdButton.getLayoutParams();
            params2.width = margin;
            activity.thirdButton.setLayoutParams(params2);
        } else {
            // Three-slot mode: e.g. 1080 / 3 = 360 for firstButton and thirdButton. secondButton
            // is not passed new params here. If an earlier four-slot tick gave it firstButton's
            // params object, setting that object's width also changes the width stored for
            // secondButton.
            int margin = activity.buttonRow.getWidth() / 3;
            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) activity.firstButton.getLayoutParams();
            params3.width = margin;
            activity.firstButton.setLayoutParams(params3);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) activity.thirdButton.getLayoutParams();
            params2.width = margin;
            activity.thirdButton.setLayoutParams(params2);
        }

        // All files downloaded
        if (MainActivity.downloadedCount == MainActivity.totalCount & MainActivity.totalCount != 0) {
            // All-downloaded branch. It is reached only when the tally equals totalCount and
            // totalCount is non-zero, e.g. 29 of 29. With totalCount 0 and no packs, 0 == 0 alone
            // does not enter it.
            activity.downloadStatusIcon.setImageResource(R.drawable.downloadedmain);
            activity.secondButton.setImageResource(R.drawable.downloadedmain);
            MainActivity.downloadingIcon.setVisibility(View.GONE);
            MainActivity.downloadedIcon.setVisibility(View.VISIBLE);
            MainActivity.progressBar.setVisibility(View.GONE);
            // Set before the in-progress test below, so a download that was at state 1 and has
            // just finished shows as done rather than as still running.
            MainActivity.downloadState = 3;
        }

        // Download in progress
        if (MainActivity.downloadState == 1) {
            // In-progress branch: state 1 shows the downloading icon and progress bar with the
            // plain download image, whatever the counts are. It is skipped when the branch above
            // has just set state 3.
            MainActivity.downloadingIcon.setVisibility(View.VISIBLE);
            MainActivity.progressBar.setVisibility(View.VISIBLE);
            MainActivity.downloadedIcon.setVisibility(View.GONE);
            activity.downloadStatusIcon.setImageResource(R.drawable.downloadmain);
            activity.secondButton.setImageResource(R.drawable.downloadmain);
        }

        // Not all files downloaded and no download in progress
        if (MainActivity.downloadedCount != MainActivity.totalCount & MainActivity.downloadState != 1) {
            // Idle branch: the counts differ and nothing is in progress. For example, a pack
            // deleted after all 29 were done gives 28 of 29 with state 3, which resets to 0 here.
            // With totalCount and tally both 0 and state not 1, none of the three branches run, so
            // icons and state stay unchanged.
            activity.downloadStatusIcon.setImageResource(R.drawable.downloadmain);
            activity.secondButton.setImageResource(R.drawable.downloadmain);
            MainActivity.downloadingIcon.setVisibility(View.GONE);
            MainActivity.downloadedIcon.setVisibility(View.VISIBLE);
            MainActivity.progressBar.setVisibility(View.GONE);
            MainActivity.downloadState = 0;
        }
        // Runs on every tick after the icons and state are set, so updateUi sees this tick's
        // downloadedCount and downloadState.
        activity.updateUi();
        // Checked after the work, so the tick that sees stopUpdates still refreshes the UI once.
        // removeCallbacks then drops any pending post of this runnable.
        if (MainActivity.stopUpdates) {
            handler.removeCallbacks(this);
        } else {
            // Otherwise one successor tick is queued 1300 ms out.
            handler.postDelayed(this, 1300);
        }
    }
}
