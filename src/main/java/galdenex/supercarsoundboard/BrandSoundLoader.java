/*
 * Downloads a brand's .mp3 files one at a time from Firebase Storage through Android's
 * DownloadManager, copies each into app-private storage, and can also delete every downloaded
 * brand's private files in turn. A run starts in beginBrandDownload. fetchDownloadUrl,
 * startDownload, a per-file completion receiver, copyDownloadedFile and onDownloadFailed then
 * advance fileIndex until onDownloadProgress has counted 2n − 1 steps for n files and calls
 * onDownloadFinished. A once-per-second connection loop tears the run down when the network drops.
 * Deletion chains selectNextBrand, restartDownloads and downloadNextFile. State is shared through
 * static flags here, in MainActivity and in carclass, and each brand's done flag sits in its own
 * SharedPreferences file.
 */
package galdenex.supercarsoundboard;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Run state is split between instance fields (fileIndex, progressCounter, brandKey,
 * currentContext) and public static flags. Two instances working at once would share flags such as
 * downloadStarted and internetAlertShown, but each would keep its own fileIndex.
 */
public class BrandSoundLoader
{
    /**
     * Root of the default Firebase Storage bucket. It is fetched again on every fetchDownloadUrl
     * call.
     */
    public static StorageReference storageReference;
    /**
     * Entry of the brand's string array for the current file. The public copy is this name plus
     * fileExtension under Download, and the private copy is this name plus "int" in the app's
     * files directory.
     */
    String fileBaseName;
    /**
     * Position in the brand array of the file being handled. Both the download chain and the
     * deletion chain step it. Stop and failure paths reset it to 0 so the next run starts at the
     * first entry.
     */
    int fileIndex = 0;
    String fileExtension = ".mp3";
    /**
     * Per-brand flags. Each is 1 while that brand's run is active (set in beginBrandDownload) and
     * 0 after it finishes, is cancelled or is aborted. In auto mode updateSectionVisibility hides
     * a brand's bubble while its flag is 1 and shows it while the flag is 0.
     */
    public static int nissanPanelShown=0;
    public static int chevroletPanelShown=0;
    public static int detomasoPanelShown=0;
    public static int tvrPanelShown=0;
    public static int opelPanelShown=0;
    public static int fordPanelShown=0;
    public static int lexusPanelShown=0;
    public static int jaguarPanelShown=0;
    public static int subaruPanelShown=0;
    public static int vwPanelShown=0;
    public static int hondaPanelShown=0;
    public static int hennesseyPanelShown=0;
    public static int lotusPanelShown=0;
    public static int pontiacPanelShown=0;
    public static int plymouthPanelShown=0;
    public static int mitsubishiPanelShown=0;
    public static int lanciaPanelShown=0;
    public static int renaultPanelShown=0;
    /**
     * Set to 1 when the connection loop shows the lost-connection toast, so the toast appears once
     * per outage. While it is 1, copyDownloadedFile and onDownloadFailed do not move on to the
     * next file. The connection loop, a late completion receiver and beginBrandDownload clear it.
     */
    public static int internetAlertShown =0;
    /**
     * 1 when startDownload found the current file already in private storage. 0 when the file had
     * to be copied or downloaded. onDownloadFailed chooses its branch by this value.
     */
    public static int fileAlreadyPresent = 0;
    DownloadManager downloadManager;
    /**
     * 1 once the starting toast has been shown for a run outside downloadMode 2, which keeps later
     * brands from repeating it. Cleared on abort, on cancel, or when onDownloadFinished finds all
     * shared car views INVISIBLE.
     */
    public static int downloadStarted = 0;
    String brandName;
    String brandKey;
    /**
     * Holds the number of entries in the current brand's array, not a position. The last file sits
     * at currentFileIndex − 1, and both the finish test and the last-file checks are built on
     * that.
     */
    int currentFileIndex;
    /**
     * Brand whose files the deletion chain is removing, set by selectNextBrand. Download runs use
     * brandKey instead.
     */
    public static String currentBrand;
    /**
     * Copy of progressCounter, republished after every progress step.
     */
    public static int progressValue = 0;
    /**
     * Amount added to the progress per onDownloadProgress call. beginBrandDownload sets it to 100
     * / (2n) using integer division.
     */
    public static int progressPerFile = 0;
    // Integer to hold the string-array resource of the brand
    int brandArrayRes;
    /**
     * Handler that runs the connection loop. It is static, so a startConnectionWatcher call from
     * any instance removes the loop that was started before.
     */
    public static Handler pollHandler;
    /**
     * 3 while the two-minute timer from scheduleStateReset is pending, 1 once that timer has
     * fired.
     */
    public static int cooldownState;
    /**
     * 1 after beginBrandDownload has shown a no-connection warning. It suppresses further warnings
     * until the cooldown timer resets it to 0.
     */
    public static int noInternetNotified = 0;
    /**
     * Context used for strings, toasts and private file writes during a run. beginBrandDownload
     * sets it, and every save method overwrites it: fallbackContext when contextFlag is 1,
     * appContext otherwise.
     */
    Context currentContext;
    /**
     * Field initializers run before the constructor body, so this is read from MainActivity once,
     * when the object is built.
     */
    Context appContext = MainActivity.getAppContext();
    /**
     * Used by isNetworkAvailable when the appContext lookup throws, and by beginBrandDownload when
     * shouldShowToast is not 1.
     */
    Context fallbackContext;
    // Progress bar
    public static int chevroletProgress = 0;
    public static int detomasoProgress = 0;
    public static int fordProgress = 0;
    public static int subaruProgressA = 0;
    public static int hondaProgress = 0;
    public static int jaguarProgress = 0;
    public static int lexusProgress = 0;
    public static int lotusProgress = 0;
    public static int hennesseyProgress = 0;
    public static int opelProgress = 0;
    public static int plymouthProgress = 0;
    public static int pontiacProgress = 0;
    public static int subaruProgress = 0;
    public static int tvrProgress = 0;
    public static int vwProgress = 0;
    public static int mitsubishiProgress = 0;
    public static int lanciaProgress = 0;
    public static int chevroletProgressA = 0;
    /**
     * Shared by every copyDownloadedFile call. Each read fills at most 1024 bytes of the buffer,
     * and lastBytesRead holds the count of the last read.
     */
    public int lastBytesRead = 0;
    public byte[] fileBuffer = new byte[1024];
    int deleteAttempts = 0;
    /**
     * Each field keeps the preferences object last opened by its matching save method. The key
     * fields below name the single entry written to each file.
     */
    public SharedPreferences nissanPrefs;
    public SharedPreferences chevroletPrefs;
    public SharedPreferences detomasoPrefs;
    public SharedPreferences fordPrefs;
    public SharedPreferences hennesseyPrefs;
    public SharedPreferences hondaPrefs;
    public SharedPreferences jaguarPrefs;
    public SharedPreferences lexusPrefs;
    public SharedPreferences lotusPrefs;
    public SharedPreferences opelPrefs;
    public SharedPreferences plymouthPrefs;



    /**
     * Keys written by the matching save methods. Each preferences file ends up holding only its
     * one key, because every save clears the file before writing.
     */
    public String nissanKey = "dnissan";
    public String chevroletKey = "dchevrolet";
    public String detomasoKey = "ddetomaso";
    public String fordKey = "dford";
    public String hennesseyKey = "dhennessey";
    public String hondaKey = "dhpnda";
    public String jaguarKey = "djaguar";
    public String lexusKey = "dlexus";
    public String lotusKey = "dlotus";
    public String opelKey = "dopel";
    public String plymouthKey = "dplymouth";
    public String pontiacKey = "dpontiac";
    public String subaruKey = "dsubaru";
    public String tvrKey = "dtvr";
    public String vwKey = "dbvw";
    public String mitsubishiKey = "dmitsubishi";
    public String lanciaKey = "dblancia";
    public String renaultKey = "dbrenault";

    /**
     * Set to 1 when a run is cancelled or aborted. The next onDownloadProgress call consumes it
     * and lowers MainActivity.downloadCancelled at the same time.
     */
    int cancelRequested = 0;
    /**
     * Running progress of the current brand. It grows by progressPerFile per step and goes back to
     * 0 on finish, copy failure, URL failure, cancel or abort.
     */
    int progressCounter;
    /**
     * Counts onDownloadProgress calls in the current run, not files. The run finishes when the
     * count reaches 2n − 1. Only onDownloadFinished resets it.
     */
    int filesDownloaded = 0;
    public SharedPreferences mitsubishiPrefs;
    public SharedPreferences subaruPrefs;
    public SharedPreferences tvrPrefs;
    public SharedPreferences vwPrefs;
    public SharedPreferences pontiacPrefs;
    public SharedPreferences lanciaPrefs;
    public SharedPreferences renaultPrefs;
    /**
     * Name of the preferences file holding the "downloadautomatically" setting written by
     * saveAutoDownloadFlag.
     */
    public String autoDownloadPrefsName = "MyAutodownload";
    /**
     * Set to 1 when the connection loop aborts a run, and to 0 when the connection returns in auto
     * mode with the alert up. A completion receiver that fires after the run stopped reads it to
     * choose between clearing internetAlertShown at once or setting pendingReset.
     */
    int isForeground = 1;
    /**
     * Set by a late completion receiver while isForeground is not 0. On its next tick with network
     * in auto mode, the connection loop clears internetAlertShown and this flag.
     */
    int pendingReset = 0;
    /**
     * Storage reference of the file whose download URL was requested last.
     */
    public static StorageReference downloadTask;

    public BrandSoundLoader() {
        MainActivity.getAppContext();
        // fallbackContext takes whatever carclass.appContext holds at construction time. A later
        // change in carclass is not seen by this instance.
        fallbackContext = carclass.appContext;
    }


    /**
     * Returns true only when an active network exists and reports itself connected. Any exception
     * from the appContext lookup, such as a null appContext, repeats the same check with
     * fallbackContext. An exception raised there reaches the caller.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, so null counts
            // as offline.
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Fallback path: same test with the context taken from carclass at construction.
            ConnectivityManager connectivityManager = (ConnectivityManager) fallbackContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * In an uninterrupted run this is called twice per file except the last. The first call comes
     * from onDownloadFailed right after it starts the next file, and the second from its caller,
     * the completion receiver or startDownload. On the last file onDownloadFailed returns early,
     * so n files give 2n − 1 calls. With n = 5 that is 9 calls, and progressCounter reaches 9 × 10
     * = 90 before onDownloadFinished sets the bar to 100.
     */
    public void onDownloadProgress() {
        // Increase the progress value
        progressCounter += progressPerFile;
        filesDownloaded++;
        int _step;
        // brandKey must already be set, as beginBrandDownload does before the first file; a switch
        // on a null String throws NullPointerException. The step number then picks the brand's
        // MainActivity indicator: honda uses acuraProgress and tvr uses loadingBar. An unknown key
        // gives −1 and shows nothing.
        switch (brandKey)
        {
            case "nissan":
                _step = 0;
                break;
            case "chevrolet":
                _step = 1;
                break;
            case "ford":
                _step = 2;
                break;
            case "lexus":
                _step = 3;
                break;
            case "jaguar":
                _step = 4;
                break;
            case "subaru":
                _step = 5;
                break;
            case "vw":
                _step = 6;
                break;
            case "honda":
                _step = 7;
                break;
            case "hennessey":
                _step = 8;
                break;
            case "lotus":
                _step = 9;
                break;
            case "pontiac":
                _step = 10;
                break;
            case "plymouth":
                _step = 11;
                break;
            case "mitsubishi":
                _step = 12;
                break;
            case "lancia":
                _step = 13;
                break;
            case "renault":
                _step = 14;
                break;
            case "detomaso":
                _step = 15;
                break;
            case "opel":
                _step = 16;
                break;
            case "tvr":
                _step = 17;
                break;
            default:
                _step = -1;
                break;
        }
        switch (_step) {

            case 0: MainActivity.nissanProgress.setVisibility(View.VISIBLE);
                break;
            case 1: MainActivity.chevroletProgress.setVisibility(View.VISIBLE);
                break;
            case 2: MainActivity.fordProgress.setVisibility(View.VISIBLE);
                break;
            case 3: MainActivity.lexusProgress.setVisibility(View.VISIBLE);
                break;
            case 4: MainActivity.jaguarProgress.setVisibility(View.VISIBLE);
                break;
            case 5: MainActivity.subaruProgress.setVisibility(View.VISIBLE);
                break;
            case 6: MainActivity.vwProgress.setVisibility(View.VISIBLE);
                break;
            case 7: MainActivity.acuraProgress.setVisibility(View.VISIBLE);
                break;
            case 8: MainActivity.hennesseyProgress.setVisibility(View.VISIBLE);
                break;
            case 9: MainActivity.lotusProgress.setVisibility(View.VISIBLE);
                break;
            case 10: MainActivity.pontiacProgress.setVisibility(View.VISIBLE);
                break;
            case 11: MainActivity.plymouthProgress.setVisibility(View.VISIBLE);
                break;
            case 12: MainActivity.mitsubishiProgress.setVisibility(View.VISIBLE);
                break;
            case 13: MainActivity.lanciaProgress.setVisibility(View.VISIBLE);
                break;
            case 14: MainActivity.renaultProgress.setVisibility(View.VISIBLE);
                break;
            case 15: MainActivity.detomasoProgress.setVisibility(View.VISIBLE);
                break;
            case 16: MainActivity.opelProgress.setVisibility(View.VISIBLE);
                break;
            case 17: MainActivity.loadingBar.setVisibility(View.VISIBLE);
                break;
        }
        // selectedBrand.matches treats brandKey as a regular expression. The brand keys are plain
        // letters, so this acts as a whole-string equality test. The update is skipped while the
        // car page has no progress bar.
        progressValue = progressCounter;

        // Set the value
        if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brandKey))
        {
            // Set the value of the downloadProgress
            carclass.downloadProgress.setVisibility(View.VISIBLE);
            carclass.downloadProgress.setProgress(progressValue);
            // Set new button text
            carclass.downloadButton.setText(currentContext.getString(R.string.downloading) + "...");
        }
        // While MainActivity.downloadCancelled is 1, every step zeroes the counters and hides
        // every brand indicator, including the one just made visible above.
        if (MainActivity.downloadCancelled == 1) {
            // These are this class's int counters, separate from the MainActivity views with the
            // same names that are hidden below.
            chevroletProgress = 0;
            fordProgress = 0;
            subaruProgressA = 0;
            hondaProgress = 0;
            jaguarProgress = 0;
            lexusProgress = 0;
            lotusProgress = 0;
            hennesseyProgress = 0;
            plymouthProgress = 0;
            pontiacProgress = 0;
            subaruProgress = 0;
            vwProgress = 0;
            mitsubishiProgress = 0;
            lanciaProgress = 0;
            chevroletProgressA = 0;
            detomasoProgress = 0;
            opelProgress = 0;
            tvrProgress = 0;
            MainActivity.chevroletProgress.setVisibility(View.GONE);
            MainActivity.fordProgress.setVisibility(View.GONE);
            MainActivity.hennesseyProgress.setVisibility(View.GONE);
            MainActivity.acuraProgress.setVisibility(View.GONE);
            MainActivity.jaguarProgress.setVisibility(View.GONE);
            MainActivity.lexusProgress.setVisibility(View.GONE);
            MainActivity.lotusProgress.setVisibility(View.GONE);
            MainActivity.nissanProgress.setVisibility(View.GONE);
            MainActivity.plymouthProgress.setVisibility(View.GONE);
            MainActivity.pontiacProgress.setVisibility(View.GONE);
            MainActivity.subaruProgress.setVisibility(View.GONE);
            MainActivity.vwProgress.setVisibility(View.GONE);
            MainActivity.mitsubishiProgress.setVisibility(View.GONE);
            MainActivity.lanciaProgress.setVisibility(View.GONE);
            MainActivity.renaultProgress.setVisibility(View.GONE);
            MainActivity.detomasoProgress.setVisibility(View.GONE);
            MainActivity.opelProgress.setVisibility(View.GONE);
            MainActivity.loadingBar.setVisibility(View.GONE);
        }
        // A cancelled or aborted run left cancelRequested at 1. This step consumes it and lowers
        // MainActivity.downloadCancelled, so later steps no longer run the hide-all block above.
        if (cancelRequested == 1) {
            MainActivity.downloadCancelled = 0;
            cancelRequested = 0;
        }

        // This runs on every step after any cancel handling, so the downloading bubble shows
        // brandName and stays visible while steps keep arriving.
        MainActivity.downloadingCarText.setText(brandName);
        MainActivity.downloadedBar.setVisibility(View.GONE);
        MainActivity.bubbleHeader.setVisibility(View.VISIBLE);
        MainActivity.downloadingBar.setVisibility(View.VISIBLE);
        // Update the download panels
        updateSectionVisibility();

        // If all files of the brand have finished while the run is still active
        if (MainActivity.downloadState == 1 && filesDownloaded == ((currentFileIndex * 2) -1)) {
            // 2n − 1 matches the call count traced at the top of this method. With 3 files the
            // fifth call finishes the brand. A run whose downloadState was cleared by an abort or
            // a failure never gets here.
            onDownloadFinished();
            //Reset progresscounter to 0;
            progressCounter = 0;
        }
    }

    /**
     * Keeps at most one two-minute timer pending: while cooldownState is 3, a call does nothing.
     * When the timer fires it sets cooldownState to 1 and clears noInternetNotified, so
     * beginBrandDownload may warn about a missing connection again. new Handler() binds to the
     * calling thread's Looper, so the caller must be on a Looper thread such as the main thread.
     */
    public void scheduleStateReset()
    {
        if (cooldownState == 3)
        {
            // Already waiting for cooldown timer
        }
        else
        {
            cooldownState = 3;
            //Wait 2 minutes
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // After 2 minutes, reset the notification lock
                    cooldownState = 1;
                    // Allow the no internet warning again
                    noInternetNotified = 0;
                }
            }, 120000);
        }
    }

    /**
     * The non-short-circuit & makes all eighteen bubble visibilities get read. Only when every
     * bubble is GONE are the shared car image, header and name box made INVISIBLE.
     * onDownloadFinished tests exactly those three INVISIBLE states to decide whether to clear
     * downloadStarted.
     */
    public void hideDownloadPanels()
    {
        // If all the panels are hidden...
        if (       MainActivity.bubbleCarText.getVisibility() == View.GONE &
                MainActivity.bubbleCarText1.getVisibility() == View.GONE&
                MainActivity.bubbleCarText2.getVisibility() == View.GONE&
                MainActivity.bubbleCarText3.getVisibility() == View.GONE&
                MainActivity.bubbleCarText4.getVisibility() == View.GONE&
                MainActivity.bubbleCarText5.getVisibility() == View.GONE&
                MainActivity.bubbleCarText6.getVisibility() == View.GONE&
                MainActivity.bubbleCarText7.getVisibility() == View.GONE&
                MainActivity.bubbleCarText8.getVisibility() == View.GONE&
                MainActivity.bubbleCarText9.getVisibility() == View.GONE&
                MainActivity.bubbleCarText10.getVisibility() == View.GONE&
                MainActivity.bubbleCarText11.getVisibility() == View.GONE&
                MainActivity.bubbleCarText12.getVisibility() == View.GONE&
                MainActivity.bubbleCarText13.getVisibility() == View.GONE&
                MainActivity.bubbleCarText14.getVisibility() == View.GONE&
                MainActivity.bubbleCarText15.getVisibility() == View.GONE &
                MainActivity.bubbleCarText16.getVisibility() == View.GONE &
                MainActivity.bubbleCarText17.getVisibility() == View.GONE

         )
        {
            // If all the car panels are disabled
            MainActivity.carImageView.setVisibility(View.INVISIBLE);
            MainActivity.bubbleHeader2.setVisibility(View.INVISIBLE);
            MainActivity.carNameContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Polls the connection once per second on the calling thread's Looper. Each call removes the
     * previous loop, then creates a new Handler and a new loop.
     */
    public void startConnectionWatcher()
    {
        /**
         * Start a timer to monitor the internet connection
         **/
        if (pollHandler != null) {
            // Removing every callback and message stops the earlier loop, so repeated starts do
            // not leave two loops ticking on the same flags.
            pollHandler.removeCallbacksAndMessages(null);
        }
        pollHandler = new Handler();
        // The first tick runs one second after this call, and every later tick one second after
        // the previous one.
        pollHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Reposting before any check keeps the loop alive through the early returns below.
                // Nothing in this class stops it except the next startConnectionWatcher call.
                pollHandler.postDelayed(this, 1000);
                // Losing the network only matters while a run is active (downloadState 1). In that
                // case the whole run is torn down: counters zeroed, indicators hidden, panel flags
                // cleared and downloadState set to 0, which stops the fetch and receiver code from
                // going on.
                if (isNetworkAvailable() == false)
                {
                    //Reset the pause/play visibility
                    if (MainActivity.downloadState == 1)
                    {
                        // The toast shows once per outage. The raised flag also keeps
                        // copyDownloadedFile and onDownloadFailed from starting another file if a
                        // copy is still finishing.
                        if (internetAlertShown ==0) {
                            Toast.makeText(currentContext, currentContext.getString(R.string.checkinternet3), Toast.LENGTH_SHORT).show();
                            internetAlertShown = 1;
                        }
                        // Reset the progressbar value
                        progressCounter = 0;
                        // Get rid of the download overlay
                        MainActivity.downloadState = 0;
                        // Download was canceled
                        isForeground = 1;
                        //Update downloading window
                        MainActivity.downloadingBar.setVisibility(View.GONE);
                        MainActivity.downloadedBar.setVisibility(View.VISIBLE);
                        MainActivity.bubbleHeader.setVisibility(View.GONE);
                        // isForeground was set to 1 above, so a completion receiver firing after
                        // this abort leaves the alert to this loop through pendingReset.
                        // cancelRequested lets a later onDownloadProgress lower
                        // MainActivity.downloadCancelled.
                        cancelRequested = 1;
                        downloadStarted = 0;
                        chevroletProgress = 0;
                        fordProgress = 0;
                        subaruProgressA = 0;
                        hondaProgress = 0;
                        jaguarProgress = 0;
                        lexusProgress = 0;
                        lotusProgress = 0;
                        hennesseyProgress = 0;
                        plymouthProgress = 0;
                        pontiacProgress = 0;
                        subaruProgress = 0;
                        vwProgress = 0;
                        mitsubishiProgress = 0;
                        lanciaProgress = 0;
                        chevroletProgressA = 0;
                        detomasoProgress = 0;
                        opelProgress = 0;
                        tvrProgress = 0;
                        MainActivity.vwProgress.setVisibility(View.GONE);
                        MainActivity.lexusProgress.setVisibility(View.GONE);
                        MainActivity.renaultProgress.setVisibility(View.GONE);
                        MainActivity.detomasoProgress.setVisibility(View.GONE);
                        MainActivity.subaruProgress.setVisibility(View.GONE);
                        MainActivity.plymouthProgress.setVisibility(View.GONE);
                        MainActivity.lotusProgress.setVisibility(View.GONE);
                        MainActivity.nissanProgress.setVisibility(View.GONE);
                        MainActivity.opelProgress.setVisibility(View.GONE);
                        MainActivity.mitsubishiProgress.setVisibility(View.GONE);
                        MainActivity.lanciaProgress.setVisibility(View.GONE);
                        MainActivity.loadingBar.setVisibility(View.GONE);
                        MainActivity.hennesseyProgress.setVisibility(View.GONE);
                        MainActivity.acuraProgress.setVisibility(View.GONE);
                        MainActivity.jaguarProgress.setVisibility(View.GONE);
                        MainActivity.pontiacProgress.setVisibility(View.GONE);
                        MainActivity.chevroletProgress.setVisibility(View.GONE);
                        MainActivity.fordProgress.setVisibility(View.GONE);
                        // Clearing every panel flag lets updateSectionVisibility show all pending
                        // brands' bubbles again on its next pass.
                        nissanPanelShown = 0;
                        chevroletPanelShown=0;
                        opelPanelShown=0;
                        fordPanelShown=0;
                        lexusPanelShown=0;
                        jaguarPanelShown=0;
                        subaruPanelShown=0;
                        vwPanelShown=0;
                        hondaPanelShown=0;
                        hennesseyPanelShown=0;
                        lotusPanelShown=0;
                        pontiacPanelShown=0;
                        plymouthPanelShown=0;
                        mitsubishiPanelShown=0;
                        lanciaPanelShown=0;
                        renaultPanelShown=0;
                        detomasoPanelShown=0;
                        tvrPanelShown=0;
                        // Update the progressbar if the car page shows the current brand
                        if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brandKey))
                        {
                            // Only when the car page is open on this run's brand; a null
                            // downloadProgress means no car page bar exists to reset.
                            carclass.downloadProgress.setProgress(progressCounter);
                            carclass.downloadButton.setText(currentContext.getString(R.string.clicktod));
                            carclass.downloadProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                else {
                    // There is an internet connection
                    if ((internetAlertShown == 1) & (MainActivity.downloadMode == 1)) {
                        // With the network back in auto mode (downloadMode 1) and the alert up,
                        // isForeground 0 lets a receiver that fires later clear the alert itself.
                        isForeground = 0;
                        // A receiver that fired while the run was down left pendingReset.
                        // Consuming it here clears the alert.
                        if (pendingReset == 1) {
                            internetAlertShown = 0;
                            pendingReset = 0;
                        }
                        // With no private copy of the current file the tick ends here, so the
                        // alert is cleared only through pendingReset above. With
                        // fileAlreadyPresent 1 the alert is cleared below as well.
                        if (fileAlreadyPresent == 0) {
                            return;
                        }
                    } else if ((internetAlertShown == 1) & (MainActivity.downloadMode != 1)) {
                    } else {
                        // No alert is up, so this tick has nothing to clear. In any mode other
                        // than 1, an alert that is up is cleared on the first tick with network.
                        return;
                    }
                    //Reset the dialog warning
                    internetAlertShown = 0;
                }
            }
        }, 1000);
    }

    /**
     * Picks the first brand, in the fixed order below from nissan to tvr, whose unlock or count
     * flag is 1 and whose downloaded flag is 1, and deletes its files through restartDownloads.
     * downloadNextFile calls back here after setting that brand's downloaded flag to 0, so each
     * pass finds a new brand until the final else ends the sequence. Example: with nissan and ford
     * both unlocked and downloaded, nissan's files go first, then ford's, and the third call finds
     * none.
     */
    public void selectNextBrand()
    {
        // Determine the next downloaded brand whose files should be deleted
        if ((MainActivity.lock5Unlocked == 1 ) & ( MainActivity.nissanDownloaded == 1)) {
            currentBrand = "nissan";
        } else if ((MainActivity.chevroletCount == 1 )& ( MainActivity.chevroletDownloaded == 1)) {
            currentBrand = "chevrolet";
        }
        else if ((MainActivity.fordCount == 1 )& ( MainActivity.fordDownloaded == 1)) {
            currentBrand = "ford";
        }
        else if ((MainActivity.lexusCount == 1) & ( MainActivity.lexusDownloaded == 1) ) {
            currentBrand = "lexus";
        }
        else if ((MainActivity.codeSaved == 1 ) & ( MainActivity.jaguarDownloaded == 1) ) {
            currentBrand = "jaguar";
        }
        else if ((MainActivity.lock2Unlocked == 1 ) & ( MainActivity.subaruDownloaded == 1) ) {
            currentBrand = "subaru";
        }
        else if ((MainActivity.lock8Unlocked == 1 ) & ( MainActivity.vwDownloaded == 1)) {
            currentBrand = "vw";
        }
        else if ((MainActivity.acuraHondaFlag == 1 )& ( MainActivity.hondaDownloaded == 1)) {
            currentBrand = "honda";
        }
        else if ((MainActivity.hennesseyCount == 1) & ( MainActivity.hennesseyDownloaded == 1) ) {
            currentBrand = "hennessey";
        }
        else if ((MainActivity.lotusCount == 1) & ( MainActivity.lotusDownloaded == 1)) {
            currentBrand = "lotus";
        }
        else if ((MainActivity.pontiacCount == 1) & ( MainActivity.pontiacDownloaded == 1)) {
            currentBrand = "pontiac";
        }
        else if ((MainActivity.plymouthCount == 1) & ( MainActivity.plymouthDownloaded == 1)) {
            currentBrand = "plymouth";
        }
        else if ((MainActivity.mitsubishiCount == 1) & ( MainActivity.mitsubishiDownloaded == 1)) {
            currentBrand = "mitsubishi";
        }
        else if ((MainActivity.lanciaCount == 1) & ( MainActivity.lanciaDownloaded == 1)) {
            currentBrand = "lancia";
        }
        else if ((MainActivity.lock16Unlocked == 1) & ( MainActivity.renaultDownloaded == 1)) {
            currentBrand = "renault";
        }
        else if ((MainActivity.deTomasoFlag == 1) & ( MainActivity.detomasoDownloaded == 1)) {
            currentBrand = "detomaso";
        }
        else if ((MainActivity.lock18Unlocked == 1) & ( MainActivity.opelDownloaded == 1)) {
            currentBrand = "opel";
        }
        else if ((MainActivity.lock19Unlocked == 1) & ( MainActivity.tvrDownloaded == 1)) {
            currentBrand = "tvr";
        }
        else {
            // No downloaded brand is left
            MainActivity.downloadMode = 2;
            // With no brand left, the sequence ends: downloadState is cleared, the auto-download
            // check box is unticked, the saved setting becomes 2, and a toast reports that the
            // downloads were deleted.
            MainActivity.downloadState = 0;
            // Reset the menu check
            if (MainActivity.autoDownloadCheck2 != null) {
                MainActivity.autoDownloadCheck2.setChecked(false);
            }
            Toast.makeText(appContext, appContext.getString(R.string.downloadsdeleted), Toast.LENGTH_SHORT).show();
            saveAutoDownloadFlag(2);
            return;
        }
        // Delete the files of the selected brand
        restartDownloads();
    }

    /**
     * Moves the download chain on once the current file is in private storage. copyDownloadedFile
     * calls it after a copy, and startDownload calls it when the file was already private. It
     * advances fileIndex, starts the next file through loadCurrentFileName and records one
     * progress step. It returns without advancing on the last file, while the lost-connection
     * alert is up, and when the public copy cannot be deleted. When MainActivity.downloadCancelled
     * is 1 it ends the run instead.
     */
    public void onDownloadFailed()
    {
        // Delete the copy in the public download folder and continue with the next file
        if (fileAlreadyPresent != 1) {
            // Only a freshly copied file has its public copy in Download removed. For a file found
            // already private, startDownload touched no public copy.
            File newFile = new File(Environment.getExternalStorageDirectory() + "/Download/" + this.fileBaseName + fileExtension);
            boolean deleted = newFile.delete();
            deleteAttempts = deleteAttempts + 1;
            // If the delete fails, the chain stops here: no next file starts and this method
            // records no progress step.
            if (deleted == false) {
                return;
            } else if (fileIndex >= currentFileIndex - 1) {
                return;
            } else if (MainActivity.downloadCancelled == 0) {
                // While the lost-connection alert is up the chain does not advance, and fileIndex
                // stays on the file just finished.
                if (internetAlertShown == 1) {
                    return;
                }
                // Continue with the next file
                fileIndex = fileIndex + 1;
                // loadCurrentFileName only starts an asynchronous URL lookup, so the progress step
                // below is recorded before the next file arrives.
                loadCurrentFileName();
                onDownloadProgress();
                return;
            } else if (MainActivity.downloadCancelled != 1) {
                // Any downloadCancelled value other than 0 or 1 leaves the run as it is.
                return;
            }
            //Stop the download> Download was cancelled
            saveAutoDownloadFlag(2);
            // Cancellation path: the saved setting and downloadMode become 2, the run's state is
            // cleared, and execution falls through past the else to the reset of every brand's
            // counters, indicators and panel flags.
            MainActivity.downloadMode = 2;
            Toast.makeText(currentContext, currentContext.getString(R.string.downloadcanceled), Toast.LENGTH_SHORT).show();
            // Reset the progressbar value
            downloadStarted = 0;
            progressCounter = 0;
            // Get rid of the download overlay
            MainActivity.downloadState = 0;
            // Download was canceled
            MainActivity.downloadingBar.setVisibility(View.GONE);
            MainActivity.downloadedBar.setVisibility(View.VISIBLE);
            MainActivity.bubbleHeader.setVisibility(View.GONE);
            cancelRequested = 1;
            // Uncheck the auto download option
            if (MainActivity.autoDownloadCheck2 != null) {
                MainActivity.autoDownloadCheck2.setChecked(false);
            }
        }
        else
        {
            if (fileAlreadyPresent != 1)
            {
                return;
            }
            else if (MainActivity.downloadState != 1)
            {
                // An already-private file seen after the run has stopped rewinds fileIndex, so the
                // next run starts at the first entry.
                fileIndex = 0;
                return;
            }
            else if (fileIndex >= currentFileIndex - 1)
            {
                // Last file reached; the caller's progress step completes the count, as in the
                // first branch.
                return;
            }
            else if (MainActivity.downloadCancelled == 0)
            {
                if (internetAlertShown == 1)
                {
                    return;
                }
                // Continue with the next file
                fileIndex = fileIndex + 1;
                loadCurrentFileName();
                onDownloadProgress();
                return;
            }
            else if (MainActivity.downloadCancelled != 1)
            {
                return;
            }
            //Stop the download> Download was cancelled
            saveAutoDownloadFlag(2);
            // Same cancellation steps as in the first branch, ending in the shared reset below.
            MainActivity.downloadMode = 2;
            Toast.makeText(currentContext, currentContext.getString(R.string.downloadcanceled), Toast.LENGTH_SHORT).show();
            // Reset the progressbar value
            progressCounter = 0;
            downloadStarted = 0;
            // Get rid of the download overlay
            MainActivity.downloadState = 0;
            // Download was canceled
            MainActivity.downloadingBar.setVisibility(View.GONE);
            MainActivity.downloadedBar.setVisibility(View.VISIBLE);
            MainActivity.bubbleHeader.setVisibility(View.GONE);
            cancelRequested = 1;
            // Uncheck the auto download option
            if (MainActivity.autoDownloadCheck2 != null) {
                MainActivity.autoDownloadCheck2.setChecked(false);
            }
        }
        // Reset all the progressbar
        chevroletProgress = 0;
        // Only the two cancellation paths reach this reset; every other case above has already
        // returned.
        fordProgress = 0;
        subaruProgressA = 0;
        hondaProgress = 0;
        jaguarProgress = 0;
        lexusProgress = 0;
        lotusProgress = 0;
        hennesseyProgress = 0;
        plymouthProgress = 0;
        pontiacProgress = 0;
        subaruProgress = 0;
        vwProgress = 0;
        mitsubishiProgress = 0;
        lanciaProgress = 0;
        chevroletProgressA = 0;
        detomasoProgress = 0;
        opelProgress = 0;
        tvrProgress = 0;
        MainActivity.chevroletProgress.setVisibility(View.GONE);
        MainActivity.fordProgress.setVisibility(View.GONE);
        MainActivity.hennesseyProgress.setVisibility(View.GONE);
        MainActivity.acuraProgress.setVisibility(View.GONE);
        MainActivity.jaguarProgress.setVisibility(View.GONE);
        MainActivity.lexusProgress.setVisibility(View.GONE);
        MainActivity.lotusProgress.setVisibility(View.GONE);
        MainActivity.nissanProgress.setVisibility(View.GONE);
        MainActivity.plymouthProgress.setVisibility(View.GONE);
        MainActivity.pontiacProgress.setVisibility(View.GONE);
        MainActivity.subaruProgress.setVisibility(View.GONE);
        MainActivity.vwProgress.setVisibility(View.GONE);
        MainActivity.mitsubishiProgress.setVisibility(View.GONE);
        MainActivity.lanciaProgress.setVisibility(View.GONE);
        MainActivity.renaultProgress.setVisibility(View.GONE);
        MainActivity.detomasoProgress.setVisibility(View.GONE);
        MainActivity.opelProgress.setVisibility(View.GONE);
        MainActivity.loadingBar.setVisibility(View.GONE);
        nissanPanelShown = 0;
        chevroletPanelShown=0;
        fordPanelShown=0;
        lexusPanelShown=0;
        jaguarPanelShown=0;
        subaruPanelShown=0;
        vwPanelShown=0;
        hondaPanelShown=0;
        hennesseyPanelShown=0;
        lotusPanelShown=0;
        pontiacPanelShown=0;
        plymouthPanelShown=0;
        mitsubishiPanelShown=0;
        lanciaPanelShown=0;
        renaultPanelShown=0;
        detomasoPanelShown=0;
        opelPanelShown=0;
        tvrPanelShown=0;
    }

    /**
     * This method deletes the stored files of the current brand one after another
     */
    public void downloadNextFile()
    {
        // Getting all the brand files
        String[] sampleList = appContext.getResources().getStringArray(brandArrayRes);
        // Load the current sound name
        fileBaseName = sampleList[fileIndex];
        // Get the number of files of the brand
        currentFileIndex = sampleList.length;
        // IF the file exists
        if (fileExists(fileBaseName + "int")) {
            // Delete the samples
            File dir = appContext.getFilesDir();
            // Private copies live in getFilesDir() under the array entry plus "int", the same
            // place fileExists and copyDownloadedFile use. Only an existing file is deleted; a
            // missing one is skipped and the deletion chain goes on.
            File file = new File(dir, fileBaseName + "int");
            // Whether this delete succeeds or not, the chain moves on to the next entry.
            boolean deleted = file.delete();
        }
        // If the last file has been reached,
        if (fileIndex == (currentFileIndex - 1)) {
            // Default value
            int _step = -1;
            // On the last entry the brand is marked as not downloaded, both in its preferences
            // file ("0") and in MainActivity, before the next brand is chosen. An unknown
            // currentBrand leaves the step at −1 and marks nothing. Each save call here also sets
            // currentContext to appContext.
            switch (currentBrand) {
                case "nissan":
                    _step = 0;
                    break;
                case "chevrolet":
                    _step = 1;
                    break;
                case "ford":
                    _step = 2;
                    break;
                case "lexus":
                    _step = 3;
                    break;
                case "jaguar":
                    _step = 4;
                    break;
                case "subaru":
                    _step = 5;
                    break;
                case "vw":
                    _step = 6;
                    break;
                case "honda":
                    _step = 7;
                    break;
                case "hennessey":
                    _step = 8;
                    break;
                case "lotus":
                    _step = 9;
                    break;
                case "pontiac":
                    _step = 10;
                    break;
                case "plymouth":
                    _step = 11;
                    break;
                case "mitsubishi":
                    _step = 12;
                    break;
                case "lancia":
                    _step = 13;
                    break;
                case "renault":
                    _step = 14;
                    break;
                case "detomaso":
                    _step = 15;
                    break;
                case "opel":
                    _step = 16;
                    break;
                case "tvr":
                    _step = 17;
                    break;
                default:
                    break;
            }
            switch (_step) {
                case 0:
                    saveNissan("0", 0);
                    MainActivity.nissanDownloaded = 0;
                    break;
                case 1:
                    saveChevrolet("0", 0);
                    MainActivity.chevroletDownloaded = 0;
                    break;
                case 2:
                    saveFord("0", 0);
                    MainActivity.fordDownloaded = 0;
                    break;
                case 3:
                    saveLexus("0", 0);
                    MainActivity.lexusDownloaded = 0;
                    break;
                case 4:
                    saveJaguar("0", 0);
                    MainActivity.jaguarDownloaded = 0;
                    break;
                case 5:
                    saveSubaru("0", 0);
                    MainActivity.subaruDownloaded = 0;
                    break;
                case 6:
                    saveVw("0", 0);
                    MainActivity.vwDownloaded = 0;
                    break;
                case 7:
                    saveHonda("0", 0);
                    MainActivity.hondaDownloaded = 0;
                    break;
                case 8:
                    saveHennessey("0", 0);
                    MainActivity.hennesseyDownloaded = 0;
                    break;
                case 9:
                    saveLotus("0", 0);
                    MainActivity.lotusDownloaded = 0;
                    break;
                case 10:
                    savePontiac("0", 0);
                    MainActivity.pontiacDownloaded = 0;
                    break;
                case 11:
                    savePlymouth("0", 0);
                    MainActivity.plymouthDownloaded = 0;
                    break;
                case 12:
                    saveMitsubishi("0", 0);
                    MainActivity.mitsubishiDownloaded = 0;
                    break;
                case 13:
                    saveLancia("0", 0);
                    MainActivity.lanciaDownloaded = 0;
                    break;
                case 14:
                    saveRenault("0", 0);
                    MainActivity.renaultDownloaded = 0;
                    break;
                case 15:
                    saveDetomaso("0", 0);
                    MainActivity.detomasoDownloaded = 0;
                    break;
                case 16:
                    saveOpel("0", 0);
                    MainActivity.opelDownloaded = 0;
                    break;
                case 17:
                    saveTvr("0", 0);
                    MainActivity.tvrDownloaded = 0;
                    break;
            }
            // The saved setting and downloadMode are set to 2 after every deleted brand, not only
            // after the last one.
            saveAutoDownloadFlag(2);
            MainActivity.downloadMode = 2;

            // A car page open on the deleted brand gets downloadIndex 1, while onDownloadFinished
            // sets it to the file count.
            if (carclass.downloadProgress != null && carclass.selectedBrand.matches(currentBrand)) {
                carclass.downloadIndex = 1;
            }
            // The brand just emptied now has downloaded flag 0, so selectNextBrand either moves to
            // a different brand or ends the sequence.
            selectNextBrand();
        } else {
            // Call this function again via the fileindex
            fileIndex = fileIndex + 1;
            // The recursion walks the array: with 4 entries the calls handle indices 0, 1, 2 and
            // 3, and the call at index 3 takes the last-entry branch. Every file adds a stack
            // frame, and each brand adds the frames of selectNextBrand and restartDownloads on top
            // of those.
            downloadNextFile();
        }
    }

    /**
     * Points brandArrayRes at currentBrand's array (honda maps to the acura array) and starts the
     * deletion chain at entry 0. An unknown currentBrand keeps the previous brandArrayRes. The
     * saved auto-download setting and MainActivity.downloadMode are set to 2 before any file is
     * deleted.
     */
    public void restartDownloads()
    {
        // Default value
        int _step = -1;
        switch (currentBrand) {
            case "nissan":
                _step = 0;
                break;
            case "chevrolet":
                _step = 1;
                break;
            case "ford":
                _step = 2;
                break;
            case "lexus":
                _step = 3;
                break;
            case "jaguar":
                _step = 4;
                break;
            case "subaru":
                _step = 5;
                break;
            case "vw":
                _step = 6;
                break;
            case "honda":
                _step = 7;
                break;
            case "hennessey":
                _step = 8;
                break;
            case "lotus":
                _step = 9;
                break;
            case "pontiac":
                _step = 10;
                break;
            case "plymouth":
                _step = 11;
                break;
            case "mitsubishi":
                _step = 12;
                break;
            case "lancia":
                _step = 13;
                break;
            case "renault":
                _step = 14;
                break;
            case "detomaso":
                _step = 15;
                break;
            case "opel":
                _step = 16;
                break;
            case "tvr":
                _step = 17;
                break;
            default:
                break;
        }
        switch (_step) {
            case 0:
                this.brandArrayRes = R.array.sf_nissan;
                break;
            case 1:
                this.brandArrayRes = R.array.sf_chevrolet;
                break;
            case 2:
                this.brandArrayRes = R.array.sf_ford;
                break;
            case 3:
                this.brandArrayRes = R.array.sf_lexus;
                break;
            case 4:
                this.brandArrayRes = R.array.sf_jaguar;
                break;
            case 5:
                this.brandArrayRes = R.array.sf_subaru;
                break;
            case 6:
                this.brandArrayRes = R.array.sf_vw;
                break;
            case 7:
                this.brandArrayRes = R.array.sf_acura;
                break;
            case 8:
                this.brandArrayRes = R.array.sf_hennessey;
                break;
            case 9:
                this.brandArrayRes = R.array.sf_lotus;
                break;
            case 10:
                this.brandArrayRes = R.array.sf_pontiac;
                break;
            case 11:
                this.brandArrayRes = R.array.sf_plymouth;
                break;
            case 12:
                this.brandArrayRes = R.array.sf_mitsubishi;
                break;
            case 13:
                this.brandArrayRes = R.array.sf_lancia;
                break;
            case 14:
                this.brandArrayRes = R.array.sf_renault;
                break;
            case 15:
                this.brandArrayRes = R.array.sf_detomaso;
                break;
            case 16:
                this.brandArrayRes = R.array.sf_opel;
                break;
            case 17:
                this.brandArrayRes = R.array.sf_tvr;
                break;

        }

        // Count the files of the selected brand
        String[] sampleList = appContext.getResources().getStringArray(brandArrayRes);
        // downloadNextFile recomputes this count on every call, so this value is only read before
        // the first call.
        currentFileIndex = sampleList.length;
        // fileIndex is the same field the download chain uses, so a deletion run and a download
        // run going on together would move each other's position.
        fileIndex = 0;
        saveAutoDownloadFlag(2);
        MainActivity.downloadMode = 2;
        downloadNextFile();
    }

    /**
     * This method fetches the download URL of the current file
     * and hands it to the download manager
     */
    public void fetchDownloadUrl()
    {
        // Each file's URL is looked up at the bucket root under fileBaseName plus ".mp3". The
        // DownloadManager later fetches that URL.
        storageReference = FirebaseStorage.getInstance().getReference();
        downloadTask = storageReference.child(this.fileBaseName + fileExtension);
        // getDownloadUrl completes asynchronously, and listeners added without an executor run on
        // the main thread. startDownload therefore runs after this method has returned.
        Task<Uri> uriTask = downloadTask.getDownloadUrl();
        uriTask.addOnSuccessListener(new OnSuccessListener<Uri>()
        {
            @Override
            public void onSuccess(Uri downloadUrl)
            {
                // Download was activated
                if (MainActivity.downloadState == 1) {
                    startDownload(currentContext, downloadUrl.toString());
                }
                else
                {
                    // The run was stopped while the lookup was pending, so it is not resumed.
                    // Rewinding fileIndex makes the next run start at the first entry.
                    fileIndex = 0;
                }
            }
        });

        // A failed lookup ends the run, so a later start can begin again with the first file.
        uriTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                MainActivity.downloadState = 0;
                fileIndex = 0;
                progressCounter = 0;
            }
        });

        uriTask.addOnCompleteListener(new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(Task<Uri> task) {
            }
        });
    }

    /**
     * Takes one of three routes for the current file: skip it when a private copy already exists,
     * copy it when a public copy already sits in Download, or enqueue a download and finish the
     * step in a completion receiver. The skip and copy routes record their second progress step
     * right away; the download route records it in the receiver.
     */
    public void startDownload(Context context, String downloadURL) {
        // The private copy name is the array entry plus "int", looked up in the same directory
        // copyDownloadedFile writes to.
        if (fileExists(fileBaseName + "int")) {
            // The file is already stored internally
            // Skip it and continue with the next file
            fileAlreadyPresent = 1;
            // onDownloadFailed starts the next file and records the first step for this one, and
            // the call below records the second.
            if (MainActivity.downloadState == 1) {
                onDownloadFailed();
                onDownloadProgress();
            } else {
                // The run has stopped, so only the alert flag is cleared and nothing is fetched.
                internetAlertShown = 0;
            }
            return;
        }
        else {
            fileAlreadyPresent = 0;
        }
        // The file: URI and the File below name the same path: external storage root, then
        // Download, then fileBaseName plus ".mp3".
        String pathname = "file://" + Environment.getExternalStorageDirectory() + "/Download/";
        Uri fileUri = Uri.parse(pathname + fileBaseName + fileExtension);
        // Check if any file is already in the public directory of the downloads
        File newFile = new File(Environment.getExternalStorageDirectory() + "/Download/" + this.fileBaseName + fileExtension);
        // A public copy left from an earlier run is reused instead of being downloaded again.
        boolean exists = newFile.exists();
        // If the file to be downloaded already exists
        if (exists == true) {
                //Copy the file
                //Updating the progress
                if (MainActivity.downloadState == 1) {
                    // copyDownloadedFile moves the chain on through onDownloadFailed before this
                    // progress step is recorded.
                    copyDownloadedFile();
                    onDownloadProgress();
                } else {
                    return;
                }
        }
        else {
            //Need to download the file
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Create a request for the next file to download
            Uri uri = Uri.parse(downloadURL);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // VISIBILITY_HIDDEN keeps the system notification off for this transfer, and
            // DownloadManager requires the DOWNLOAD_WITHOUT_NOTIFICATION permission for it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            request.setDestinationUri(fileUri);
            // enqueue returns at once with the id that the receiver later compares against each
            // broadcast.
            long downloadId = downloadManager.enqueue(request);
            // Once the download has completed, the onDownloadProgress function will be called
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // A new receiver is registered for each enqueued file and unregistered when that file
            // completes. ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so only
            // the id comparison keeps other completions from driving this chain.
            Context receiverContext = currentContext;
            // receiverContext is the currentContext captured at enqueue time, so registering and
            // unregistering use the same context even if a save method replaces currentContext in
            // between.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // −1 is the fallback when the intent carries no id, so such a broadcast
                    // matches no enqueued download.
                    long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId == receivedDownloadId) {
                        // Unregistering before any other work means a repeated broadcast for the
                        // same id cannot run this block a second time.
                        receiverContext.unregisterReceiver(this);
                        if (MainActivity.downloadState == 1) {
                            // Copy the file from the public downloads directory
                            copyDownloadedFile();
                            //Updating the progress
                            onDownloadProgress();
                        }
                        else
                        {
                            // The download completed after the run had stopped. In auto mode the
                            // alert is cleared now if the connection loop has already seen the
                            // network return (isForeground 0); otherwise pendingReset lets the
                            // loop clear it on a later tick.
                            if ((MainActivity.downloadMode == 1) & (isForeground == 0)) {
                                // Reset the reset communicator
                                internetAlertShown = 0;
                            }
                            else if ((MainActivity.downloadMode == 1) & (isForeground != 0)) {
                                pendingReset = 1;
                            }
                        }
                    }
                }
            };
            // Register the receiver for the completed download
            receiverContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * This function is called when all the files in the brand has been downloaded
     */
    public void onDownloadFinished()
    {
        //Update progress
        switch (brandKey) {
            // For the finished brand: hide its MainActivity indicator (acuraProgress for honda,
            // loadingBar for tvr), save "1" in its preferences file, set its downloaded flag and
            // clear its panel flag. The save call sets currentContext to appContext, and the
            // closing toast then uses that context.
            case "nissan": MainActivity.nissanProgress.setVisibility(View.GONE);
                saveNissan("1", 0);
                MainActivity.nissanDownloaded = 1;
                nissanPanelShown = 0;
                break;
            case "chevrolet": MainActivity.chevroletProgress.setVisibility(View.GONE);
                saveChevrolet("1", 0);
                MainActivity.chevroletDownloaded = 1;
                chevroletPanelShown=0;
                break;
            case "ford": MainActivity.fordProgress.setVisibility(View.GONE);
                saveFord("1", 0);
                MainActivity.fordDownloaded = 1;
                fordPanelShown=0;
                break;
            case "lexus": MainActivity.lexusProgress.setVisibility(View.GONE);
                saveLexus("1", 0);
                MainActivity.lexusDownloaded = 1;
                lexusPanelShown=0;
                break;
            case "jaguar": MainActivity.jaguarProgress.setVisibility(View.GONE);
                saveJaguar("1", 0);
                MainActivity.jaguarDownloaded = 1;
                jaguarPanelShown=0;
                break;
            case "subaru": MainActivity.subaruProgress.setVisibility(View.GONE);
                saveSubaru("1", 0);
                MainActivity.subaruDownloaded = 1;
                subaruPanelShown=0;
                break;
            case "vw": MainActivity.vwProgress.setVisibility(View.GONE);
                saveVw("1", 0);
                MainActivity.vwDownloaded = 1;
                vwPanelShown=0;
                break;
            case "honda": MainActivity.acuraProgress.setVisibility(View.GONE);
                saveHonda("1", 0);
                MainActivity.hondaDownloaded = 1;
                hondaPanelShown=0;
                break;
            case "hennessey": MainActivity.hennesseyProgress.setVisibility(View.GONE);
                saveHennessey("1", 0);
                MainActivity.hennesseyDownloaded = 1;
                hennesseyPanelShown=0;
                break;
            case "lotus": MainActivity.lotusProgress.setVisibility(View.GONE);
                saveLotus("1", 0);
                MainActivity.lotusDownloaded = 1;
                lotusPanelShown=0;
                break;
            case "pontiac": MainActivity.pontiacProgress.setVisibility(View.GONE);
                savePontiac("1", 0);
                MainActivity.pontiacDownloaded = 1;
                pontiacPanelShown=0;
                break;
            case "plymouth": MainActivity.plymouthProgress.setVisibility(View.GONE);
                savePlymouth("1", 0);
                MainActivity.plymouthDownloaded = 1;
                plymouthPanelShown=0;
                break;
            case "mitsubishi": MainActivity.mitsubishiProgress.setVisibility(View.GONE);
                saveMitsubishi("1", 0);
                MainActivity.mitsubishiDownloaded = 1;
                mitsubishiPanelShown=0;
                break;
            case "lancia": MainActivity.lanciaProgress.setVisibility(View.GONE);
                saveLancia("1", 0);
                MainActivity.lanciaDownloaded = 1;
                lanciaPanelShown=0;
                break;
            case "renault": MainActivity.renaultProgress.setVisibility(View.GONE);
                saveRenault("1", 0);
                MainActivity.renaultDownloaded = 1;
                renaultPanelShown=0;
                break;
            case "detomaso": MainActivity.detomasoProgress.setVisibility(View.GONE);
                saveDetomaso("1", 0);
                MainActivity.detomasoDownloaded  = 1;
                detomasoPanelShown=0;
                break;
            case "opel": MainActivity.opelProgress.setVisibility(View.GONE);
                saveOpel("1", 0);
                MainActivity.opelDownloaded  = 1;
                opelPanelShown=0;
                break;
            case "tvr": MainActivity.loadingBar.setVisibility(View.GONE);
                saveTvr("1", 0);
                MainActivity.tvrDownloaded  = 1;
                tvrPanelShown=0;
                break;
        }
        // Check if the panel is shown
        if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brandKey)) {
            //Reset button text
            carclass.downloadProgress.setProgress(100);
            // The bar was just set to 100, which can exceed its max of progressPerFile × 2n, for
            // example 98 with 7 files. ProgressBar clamps values above the max, so the bar shows
            // full.
            carclass.downloadButton.setTextColor(Color.rgb(88, 198, 83));
            carclass.downloadButton.setText(currentContext.getString(R.string.downloaded));
            carclass.downloadProgress.setVisibility(View.INVISIBLE);
            // downloadIndex receives the file count here, while the deletion chain sets it to 1.
            carclass.downloadIndex = currentFileIndex;
        }
        // Clearing downloadState ends the run. The connection loop and any late receiver now take
        // their stopped paths, and beginBrandDownload accepts a new brand.
        MainActivity.downloadState = 0;
        fileIndex = 0;
        filesDownloaded = 0;
        // downloadStarted is cleared only when hideDownloadPanels has made all three shared views
        // INVISIBLE, which it does only when every bubble was GONE. The next auto-download then
        // shows the starting toast again.
        if (((MainActivity.carImageView.getVisibility() == View.INVISIBLE) &(MainActivity.bubbleHeader2.getVisibility() == View.INVISIBLE) & (MainActivity.carNameContainer.getVisibility() == View.INVISIBLE)) & (downloadStarted != 0)) {
            downloadStarted = 0;
        }
        // While the lost-connection alert is up, the section panels are left as they are.
        if (internetAlertShown != 1) {
            updateSectionVisibility();
        }
        Toast.makeText(currentContext, currentContext.getString(R.string.downloadfinished) + " - " + brandName, Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry point of a run. With shouldShowToast 1 and no network it only warns, at most once per
     * cooldown window, and starts nothing. With any other shouldShowToast value the network is not
     * checked here, and the connection loop catches a missing network a second later. When a run
     * is already active (downloadState not 0) the call is ignored. shouldShowToast also picks
     * currentContext: appContext for 1, fallbackContext otherwise.
     */
    public void beginBrandDownload(String brand, int shouldShowToast )
    {
        if ((shouldShowToast == 1) & (isNetworkAvailable() == false)) {
            // noInternetNotified stays 1 until the timer started by scheduleStateReset fires two
            // minutes later, so repeated calls in that window stay silent. downloadMode 1 and 2
            // get different messages; any other mode shows none but still starts the cooldown.
            if (noInternetNotified != 1) {
                // Show the internet connection error if the user chose to auto download cars
                //Inform the user
                if (MainActivity.downloadMode == 1) {
                    Toast.makeText(appContext, appContext.getString(R.string.checkinternet4), Toast.LENGTH_LONG).show();
                }
                // If the user initiated the download
                else if (MainActivity.downloadMode == 2) {
                    Toast.makeText(appContext, appContext.getString(R.string.checkinternet3), Toast.LENGTH_LONG).show();
                }
                // Inform the class that the user has been notified
                noInternetNotified = 1;
                // Start a cooldown timer
                scheduleStateReset();
            }
        }
        else if (MainActivity.downloadState == 0)// Does not start a duplicate download
        {
            // currentContext supplies brandName, the toasts and the private file writes for the
            // whole run, until a save method replaces it.
            currentContext = appContext;
            if (shouldShowToast != 1)
            {
                currentContext = fallbackContext;
            }
            int _step = -1;
            // brand must be one of the eighteen keys below. With any other value no case runs, so
            // brandArrayRes, brandName and the indicators keep whatever they held before.
            switch (brand) {
                case "nissan":
                    _step = 0;
                    break;
                case "chevrolet":
                    _step = 1;
                    break;
                case "ford":
                    _step = 2;
                    break;
                case "lexus":
                    _step = 3;
                    break;
                case "jaguar":
                    _step = 4;
                    break;
                case "subaru":
                    _step = 5;
                    break;
                case "vw":
                    _step = 6;
                    break;
                case "honda":
                    _step = 7;
                    break;
                case "hennessey":
                    _step = 8;
                    break;
                case "lotus":
                    _step = 9;
                    break;
                case "pontiac":
                    _step = 10;
                    break;
                case "plymouth":
                    _step = 11;
                    break;
                case "mitsubishi":
                    _step = 12;
                    break;
                case "lancia":
                    _step = 13;
                    break;
                case "renault":
                    _step = 14;
                    break;
                case "detomaso":
                    _step = 15;
                    break;
                case "opel":
                    _step = 16;
                    break;
                case "tvr":
                    _step = 17;
                    break;
                default:
                    break;
            }
            switch (_step) {
                case 0:
                    hennesseyProgress = 0;
                    this.brandArrayRes = R.array.sf_nissan;
                    MainActivity.nissanProgress.setVisibility(View.VISIBLE);
                    nissanPanelShown=1;
                    brandName=currentContext.getString(R.string.nissan);
                    break;
                case 1:
                    chevroletProgress = 0;
                    this.brandArrayRes = R.array.sf_chevrolet;
                    MainActivity.chevroletProgress.setVisibility(View.VISIBLE);
                    chevroletPanelShown=1;
                    brandName=currentContext.getString(R.string.chevrolet);
                    break;
                case 2:
                    fordProgress = 0;
                    this.brandArrayRes = R.array.sf_ford;
                    MainActivity.fordProgress.setVisibility(View.VISIBLE);
                    fordPanelShown=1;
                    brandName=currentContext.getString(R.string.ford);
                    break;
                case 3:
                    lexusProgress = 0;
                    this.brandArrayRes = R.array.sf_lexus;
                    MainActivity.lexusProgress.setVisibility(View.VISIBLE);
                    lexusPanelShown=1;
                    brandName=currentContext.getString(R.string.lexus);
                    break;
                case 4:
                    jaguarProgress = 0;
                    this.brandArrayRes = R.array.sf_jaguar;
                    MainActivity.jaguarProgress.setVisibility(View.VISIBLE);
                    jaguarPanelShown=1;
                    brandName=currentContext.getString(R.string.jaguar);
                    break;
                case 5:
                    subaruProgress = 0;
                    this.brandArrayRes = R.array.sf_subaru;
                    MainActivity.subaruProgress.setVisibility(View.VISIBLE);
                    subaruPanelShown=1;
                    brandName=currentContext.getString(R.string.sub);
                    break;
                case 6:
                    vwProgress = 0;
                    this.brandArrayRes = R.array.sf_vw;
                    MainActivity.vwProgress.setVisibility(View.VISIBLE);
                    vwPanelShown=1;
                    brandName=currentContext.getString(R.string.vw);
                    break;
                case 7:
                    // honda uses the acura array, the acuraProgress indicator and the honda_acura
                    // string.
                    hondaProgress = 0;
                    this.brandArrayRes = R.array.sf_acura;
                    MainActivity.acuraProgress.setVisibility(View.VISIBLE);
                    hondaPanelShown=1;
                    brandName=currentContext.getString(R.string.honda_acura);
                    break;
                case 8:
                    hennesseyProgress = 0;
                    this.brandArrayRes = R.array.sf_hennessey;
                    MainActivity.hennesseyProgress.setVisibility(View.VISIBLE);
                    hennesseyPanelShown=1;
                    brandName=currentContext.getString(R.string.hennessey);
                    break;
                case 9:
                    lotusProgress = 0;
                    this.brandArrayRes = R.array.sf_lotus;
                    MainActivity.lotusProgress.setVisibility(View.VISIBLE);
                    lotusPanelShown=1;
                    brandName=currentContext.getString(R.string.lotus);
                    break;
                case 10:
                    pontiacProgress = 0;
                    this.brandArrayRes = R.array.sf_pontiac;
                    MainActivity.pontiacProgress.setVisibility(View.VISIBLE);
                    pontiacPanelShown=1;
                    brandName=currentContext.getString(R.string.pontiac);
                    break;
                case 11:
                    plymouthProgress = 0;
                    this.brandArrayRes = R.array.sf_plymouth;
                    MainActivity.plymouthProgress.setVisibility(View.VISIBLE);
                    plymouthPanelShown=1;
                    brandName=currentContext.getString(R.string.plymouth);
                    break;
                case 12:
                    mitsubishiProgress = 0;
                    this.brandArrayRes = R.array.sf_mitsubishi;
                    MainActivity.mitsubishiProgress.setVisibility(View.VISIBLE);
                    mitsubishiPanelShown=1;
                    brandName=currentContext.getString(R.string.mitsubishi);
                    break;
                case 13:
                    lanciaProgress = 0;
                    this.brandArrayRes = R.array.sf_lancia;
                    MainActivity.lanciaProgress.setVisibility(View.VISIBLE);
                    lanciaPanelShown=1;
                    brandName=currentContext.getString(R.string.lancia);
                    break;
                case 14:
                    chevroletProgressA = 0;
                    this.brandArrayRes = R.array.sf_renault;
                    MainActivity.renaultProgress.setVisibility(View.VISIBLE);
                    renaultPanelShown=1;
                    brandName=currentContext.getString(R.string.renault);
                    break;
                case 15:
                    detomasoProgress = 0;
                    this.brandArrayRes = R.array.sf_detomaso;
                    MainActivity.detomasoProgress.setVisibility(View.VISIBLE);
                    detomasoPanelShown=1;
                    brandName=currentContext.getString(R.string.detomsao);
                    break;
                case 16:
                    opelProgress = 0;
                    this.brandArrayRes = R.array.sf_opel;
                    MainActivity.opelProgress.setVisibility(View.VISIBLE);
                    opelPanelShown=1;
                    brandName=currentContext.getString(R.string.opel);
                    break;
                case 17:
                    tvrProgress = 0;
                    this.brandArrayRes = R.array.sf_tvr;
                    MainActivity.loadingBar.setVisibility(View.VISIBLE);
                    tvrPanelShown=1;
                    brandName=currentContext.getString(R.string.tvr);
                    break;
            }
            // Getting the max value for the progressbar
            currentFileIndex = currentContext.getResources().getStringArray(brandArrayRes).length;
            // Constant progress per file
            progressPerFile = 100 / (currentFileIndex + currentFileIndex);
            // Update the carclass download progressbar with the correct values
            if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brand)) {
                // Set the value of the downloadProgress
                carclass.downloadProgress.setVisibility(View.VISIBLE);
                // Set the max progress
                carclass.downloadProgress.setMax(progressPerFile * (currentFileIndex * 2));
                // The max is progressPerFile × 2n rather than 100 so that integer division still
                // lets the steps fill the bar: with 7 files progressPerFile is 100 / 14 = 7 and
                // the max is 98. The brand array must not be empty, because 100 / 0 throws
                // ArithmeticException. With more than 50 files progressPerFile is 0.
                carclass.downloadProgress.setProgress(hennesseyProgress);
                // Set new button text
                carclass.downloadButton.setText(currentContext.getString(R.string.downloading) + "...");
            }
            // downloadState 1 marks the run active, so a second beginBrandDownload call is ignored
            // from here on. Clearing the alert, present-file and pending flags keeps state left by
            // an earlier aborted run from blocking the chain.
            MainActivity.downloadState = 1;
            internetAlertShown = 0;
            fileAlreadyPresent = 0;
            pendingReset = 0;
            // If the user is calling the download
            if (MainActivity.downloadMode == 2) {
                // downloadMode 2 shows the starting toast on every call.
                Toast.makeText(currentContext, currentContext.getString(R.string.startingdownload), Toast.LENGTH_SHORT).show();
                if (MainActivity.downloadBubbleLayout != null) {
                    // Show the download bubble
                    MainActivity.downloadBubbleLayout.setVisibility(View.VISIBLE);
                }
            }
            // If no download has been announced yet
            else if (downloadStarted == 0) {
                // In other modes downloadStarted limits the toast to the first brand until
                // something clears that flag.
                Toast.makeText(currentContext, currentContext.getString(R.string.startingdownload), Toast.LENGTH_SHORT).show();
                if (MainActivity.downloadBubbleLayout != null) {
                    // Show the download bubble
                    MainActivity.downloadBubbleLayout.setVisibility(View.VISIBLE);
                }
                downloadStarted = 1;
            }

            MainActivity.downloadingCarText.setText(brandName);
            MainActivity.downloadedBar.setVisibility(View.GONE);
            MainActivity.bubbleHeader.setVisibility(View.VISIBLE);
            MainActivity.downloadingBar.setVisibility(View.VISIBLE);
            fileAlreadyPresent = 0;
            // Replaces any earlier connection loop with a once-per-second loop for this run.
            startConnectionWatcher();
            // This brand's panel flag is already 1, so in auto mode its bubble is hidden while the
            // other pending brands' bubbles show. brandKey is assigned after this call, which
            // updateSectionVisibility does not read.
            updateSectionVisibility();
            // Set the desired brand
            brandKey = brand;
            // Start the download
            loadCurrentFileName();
        }
    }

    /**
     * getFileStreamPath points into the same private files directory that openFileOutput writes
     * to, so this finds the "int" copies made by copyDownloadedFile. It always uses appContext,
     * whatever currentContext holds.
     */
    public boolean fileExists(String filename) {
        // getFileStreamPath to point to your private internal directory
        File file = appContext.getFileStreamPath(filename);
        // check if it exists
        boolean fileExists = file.exists();
        return fileExists;
    }

    /**
     * Resolves the file name at fileIndex and starts its URL lookup. fileIndex must be below the
     * array length, or the indexing throws ArrayIndexOutOfBoundsException. During a run,
     * onDownloadFailed's last-file check keeps it in range. When the run has stopped, fileIndex is
     * rewound to 0 instead.
     */
    public void loadCurrentFileName()
    {
        //Load the current file base name
        String[] sampleList = currentContext.getResources().getStringArray(this.brandArrayRes);
        // The array is read through currentContext, while downloadNextFile reads the same arrays
        // through appContext.
        fileBaseName = sampleList[fileIndex];

        if (MainActivity.downloadState == 1)
        {
            // Fetch the download URL of the file
            fetchDownloadUrl();
        }
        else
        {
            fileIndex = 0;
        }
    }

    // Save the auto download setting
    public void saveAutoDownloadFlag(int downloadMode) {
        // The mode is stored as a string under "downloadautomatically", and clear() first removes
        // every other entry in that file. apply() updates memory at once and writes to disk in the
        // background. Every call in this class passes 2.
        String copyDownloadMode = String.valueOf(downloadMode);
        SharedPreferences prefs = appContext.getSharedPreferences(autoDownloadPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.putString("downloadautomatically", copyDownloadMode);
        editor.apply();
    }

    /**
     * Stores text as the only entry of this brand's preferences file: "1" from onDownloadFinished
     * and "0" from downloadNextFile, both with contextFlag 0. As a side effect, currentContext
     * becomes fallbackContext for contextFlag 1 and appContext otherwise. Later toasts and private
     * file writes in the run then use that context. The other brand save methods follow the same
     * steps with their own file name and key.
     */
    public void saveNissan(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        // MODE_PRIVATE limits the file to this app. The same name is reopened on every save, and
        // the object is kept in nissanPrefs.
        nissanPrefs = currentContext.getSharedPreferences("MyDNissan", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = nissanPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(nissanKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    /**
     * Same steps as saveNissan, with the file "MyDChevrolet" and the key chevroletKey.
     */
    public void saveChevrolet(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        chevroletPrefs = currentContext.getSharedPreferences("MyDChevrolet", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = chevroletPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(chevroletKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveDetomaso(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        detomasoPrefs = currentContext.getSharedPreferences("MyDDetomaso", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = detomasoPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(detomasoKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveFord(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        fordPrefs = currentContext.getSharedPreferences("MyDFORD", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = fordPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(fordKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveHennessey(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        hennesseyPrefs = currentContext.getSharedPreferences("MyDHennessey", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = hennesseyPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(hennesseyKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    /**
     * Same steps as saveNissan, with the file "MyDHonda" and the key hondaKey as declared above.
     */
    public void saveHonda(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        hondaPrefs = currentContext.getSharedPreferences("MyDHonda", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = hondaPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(hondaKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveJaguar(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        jaguarPrefs = currentContext.getSharedPreferences("MyDJaguar", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = jaguarPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(jaguarKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveLancia(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        lanciaPrefs = currentContext.getSharedPreferences("MyDLancia", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = lanciaPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(lanciaKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveLexus(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        lexusPrefs = currentContext.getSharedPreferences("MyDLexus", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = lexusPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(lexusKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveLotus(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        lotusPrefs = currentContext.getSharedPreferences("MyDLotus", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = lotusPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(lotusKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveMitsubishi(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        mitsubishiPrefs = currentContext.getSharedPreferences("MyDMitsubishi", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = mitsubishiPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(mitsubishiKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    /**
     * Same steps as saveNissan, with the file "MyDOpe" and the key opelKey; readers of this flag
     * must use the same file name.
     */
    public void saveOpel(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        opelPrefs = currentContext.getSharedPreferences("MyDOpe", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = opelPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(opelKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void savePlymouth(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        plymouthPrefs = currentContext.getSharedPreferences("MyDPlymouth", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = plymouthPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(plymouthKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void savePontiac(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        pontiacPrefs = currentContext.getSharedPreferences("MyDPontiac", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = pontiacPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(pontiacKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveRenault(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        renaultPrefs = currentContext.getSharedPreferences("MyDRenault", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = renaultPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(renaultKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveSubaru(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        subaruPrefs = currentContext.getSharedPreferences("MyDSubaru", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = subaruPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(subaruKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    /**
     * Copies the public download into private storage 1024 bytes at a time. read returns -1 at end
     * of file, which ends the loop. After a successful copy the chain advances through
     * onDownloadFailed unless the lost-connection alert is up; a failed copy ends the run.
     */
    public void copyDownloadedFile()
    {
        // Same path that startDownload checked or handed to the DownloadManager as the
        // destination.
        File srcFile = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileBaseName + fileExtension);
        // try-with-resources closes both streams even when the copy throws. openFileOutput with
        // MODE_PRIVATE replaces any earlier private copy with the same name instead of appending
        // to it.
        try (FileInputStream in = new FileInputStream(srcFile);
             FileOutputStream tmp = currentContext.openFileOutput(this.fileBaseName + "int", Context.MODE_PRIVATE)) {

            // With a 2500-byte file the reads return 1024, 1024, 452 and then −1, so three writes
            // together give the full 2500 bytes.
            while ((lastBytesRead = in.read(fileBuffer)) > 0) {
                tmp.write(fileBuffer, 0, lastBytesRead);
            }
        } catch (Exception e2) {
            // A failed copy removes any partial private copy and ends the run, so a later run
            // fetches that file again.
            e2.printStackTrace();
            currentContext.deleteFile(this.fileBaseName + "int");
            MainActivity.downloadState = 0;
            fileIndex = 0;
            progressCounter = 0;
            return;
        }
        // When the alert is up the file stays copied, but fileIndex does not advance and the
        // public copy in Download is kept.
        if (internetAlertShown != 1) {
            onDownloadFailed();
        }
    }

    public void saveTvr(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        tvrPrefs = currentContext.getSharedPreferences("MyDTvr", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = tvrPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(tvrKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    public void saveVw(String text, int contextFlag)
    {
        if (contextFlag == 1)
        {
            currentContext = fallbackContext;
        }
        else {
            currentContext = appContext;
        }
        vwPrefs = currentContext.getSharedPreferences("MyDVW", Context.MODE_PRIVATE);
        // Creating an Editor object to edit(write to the file)
        SharedPreferences.Editor editor = vwPrefs.edit();
        // Clearing
        editor.clear();
        // Adding data to the file
        editor.putString(vwKey, text);
        // Storing the changes to the file
        editor.apply();
    }

    /**
     * carclass's brand list also holds brands this version downloads nothing for; their flags are
     * saved in the same files and keys as those brands use elsewhere.
     */
    private void saveOtherBrand(String file, String key, String text, int contextFlag)
    {
        // Same steps as the brand-specific save methods, including the currentContext side effect,
        // but the preferences object is not kept in a field.
        currentContext = contextFlag == 1 ? fallbackContext : appContext;
        SharedPreferences.Editor editor = currentContext.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(key, text);
        editor.apply();
    }

    public void saveAbarth(String text, int contextFlag)
    {
        saveOtherBrand("MyDAbarth", "dbabarth", text, contextFlag);
    }

    public void saveBrabus(String text, int contextFlag)
    {
        saveOtherBrand("MyDBrabus", "dbbrabus", text, contextFlag);
    }

    public void saveCitroen(String text, int contextFlag)
    {
        saveOtherBrand("MyDCitroen", "dbcitroen", text, contextFlag);
    }

    public void saveJeep(String text, int contextFlag)
    {
        saveOtherBrand("MyDJeep", "djeep", text, contextFlag);
    }

    public void saveMini(String text, int contextFlag)
    {
        saveOtherBrand("MyDMini", "dbmini", text, contextFlag);
    }

    public void saveNoble(String text, int contextFlag)
    {
        saveOtherBrand("MyDNoble", "dbnoble", text, contextFlag);
    }

    public void saveOldsmobile(String text, int contextFlag)
    {
        saveOtherBrand("MyDOldsmobile", "dboldsmobile", text, contextFlag);
    }

    public void saveRuf(String text, int contextFlag)
    {
        saveOtherBrand("MyDRuf", "dbruf", text, contextFlag);
    }

    public void saveSaleen(String text, int contextFlag)
    {
        saveOtherBrand("MyDSaleen", "dbsaleen", text, contextFlag);
    }

    public void saveSuzuki(String text, int contextFlag)
    {
        saveOtherBrand("MyDSuzuki", "dbsuzuki", text, contextFlag);
    }

    public void saveTriumph(String text, int contextFlag)
    {
        saveOtherBrand("MyDTriumph", "dtriump", text, contextFlag);
    }

    /**
     * Acts only in auto mode (downloadMode 1). For each brand that is unlocked but not yet
     * downloaded (its unlock or count flag greater than its downloaded flag, as in 1 > 0), it
     * shows the brand's bubble and the three shared car views while that brand is not running, and
     * hides the bubble while it is running. Downloaded or locked brands are left untouched.
     * Bubbles follow a fixed mapping, for example nissan to bubbleCarText9 and chevrolet to
     * bubbleCarText.
     */
    public void updateSectionVisibility()
    {
        if (MainActivity.downloadMode == 1)  // Silent download mode is activated
        {
            // If the nissan button is visible
            if ((MainActivity.lock5Unlocked > MainActivity.nissanDownloaded))
            {
                // Showing a bubble also makes the shared car views visible again after
                // hideDownloadPanels may have made them INVISIBLE.
                if (nissanPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText9.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (nissanPanelShown == 1)
                {
                    // Hide the nissan panel
                    MainActivity.bubbleCarText9.setVisibility(View.GONE);
                    // hideDownloadPanels runs after each hide, so the shared views disappear as
                    // soon as the last bubble has gone.
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.chevroletCount > MainActivity.chevroletDownloaded))
            {
                if (chevroletPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (chevroletPanelShown == 1)
                {
                    // Hide the  panel
                    MainActivity.bubbleCarText.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.fordCount > MainActivity.fordDownloaded))
            {
                if (fordPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText1.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (fordPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText1.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lexusCount > MainActivity.lexusDownloaded))
            {
                if (lexusPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText6.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (lexusPanelShown==1)
                {
                    MainActivity.bubbleCarText6.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.codeSaved > MainActivity.jaguarDownloaded))
            {
                if (jaguarPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText4.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (jaguarPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText4.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lock2Unlocked > MainActivity.subaruDownloaded))
            {
                if (subaruPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText13.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (subaruPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText13.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lock8Unlocked > MainActivity.vwDownloaded))
            {
                if (vwPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText14.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (vwPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText14.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.acuraHondaFlag > MainActivity.hondaDownloaded ))
            {
                if (hondaPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText3.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (hondaPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText3.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.hennesseyCount > MainActivity.hennesseyDownloaded))
            {
                if (hennesseyPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText2.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (hennesseyPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText2.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lotusCount > MainActivity.lotusDownloaded))
            {
                if (lotusPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText7.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (lotusPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText7.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.pontiacCount > MainActivity.pontiacDownloaded))
            {
                if (pontiacPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText11.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (pontiacPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText11.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.plymouthCount > MainActivity.plymouthDownloaded))
            {
                if (plymouthPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText10.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (plymouthPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText10.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.mitsubishiCount > MainActivity.mitsubishiDownloaded))
            {
                if (mitsubishiPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText8.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (mitsubishiPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText8.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lanciaCount > MainActivity.lanciaDownloaded))
            {
                if (lanciaPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText5.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (lanciaPanelShown == 1)
                {
                    // HIde the panel
                    MainActivity.bubbleCarText5.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lock16Unlocked > MainActivity.renaultDownloaded))
            {
                if (renaultPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText12.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (renaultPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText12.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.deTomasoFlag > MainActivity.detomasoDownloaded))
            {
                if (detomasoPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText15.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (detomasoPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText15.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            if ((MainActivity.lock18Unlocked > MainActivity.opelDownloaded))
            {
                if (opelPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText16.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (opelPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText16.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
            // tvr is checked last. A show branch for any brand later in the pass makes the shared
            // views visible again after an earlier brand's hideDownloadPanels call hid them.
            if ((MainActivity.lock19Unlocked > MainActivity.tvrDownloaded))
            {
                if (tvrPanelShown == 0) {
                    // Show it
                    MainActivity.bubbleCarText17.setVisibility(View.VISIBLE);
                    MainActivity.carImageView.setVisibility(View.VISIBLE);
                    MainActivity.bubbleHeader2.setVisibility(View.VISIBLE);
                    MainActivity.carNameContainer.setVisibility(View.VISIBLE);
                }
                else if (tvrPanelShown == 1)
                {
                    // Hide the panel
                    MainActivity.bubbleCarText17.setVisibility(View.GONE);
                    hideDownloadPanels();
                }
            }
        }
    }
}
