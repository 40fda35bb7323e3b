/*
 * Runs the per-brand download of car sound files and keeps the panels that report it up to date,
 * with much of its state held in static fields of this class, MainActivity and carclass.
 * startDownload picks a brand's string array of file names, starts an indicator blink and queues
 * the first file. Each file name plus ".mp3" goes to a download task along with a
 * DownloadSuccessCallback built with this object. moveToInternalStorage copies a finished file
 * into private storage, and deleteAndAdvance removes the public copy, moves fileIndex on, queues
 * the next file and calls onProgressTick until the tick count marks the brand complete. Completion
 * and deletion store a "1" or "0" per brand through the save methods, and verifyFiles with
 * resolveBrand walks the selected, downloaded brands to delete their private copies one brand at a
 * time. refreshPanel and hidePanelIfEmpty keep the pending list, its bubble and its scroll height
 * in step with each brand's selected, downloaded and state values.
 */
package app.callbacks;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.Splashscreen;
import galdenex.supercarsoundboard.carclass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import l4.x_2;

public final class CarSoundDownloader {

    /**
     * Captured once when the object is built, from carclass's static context. Save methods use it
     * when their mode is 1, startDownload uses it when its mode is not 1, and isNetworkAvailable
     * falls back to it only when the appContext lookup throws.
     */
    public final Context carContext = carclass.appContext;

    public DownloadManager downloadManager;
    /**
     * Context the running download works through. startDownload sets it from its mode, and every
     * save method overwrites it from its own mode argument, so a save made during a download
     * changes which context later getString and openFileOutput calls use.
     */
    public Context downloadContext;
    /**
     * Number of file names in the current brand's string array. startDownload, verifyFiles and
     * resolveBrand set it, and onProgressTick treats the brand as finished after fileCount * 2 - 1
     * ticks.
     */
    public int fileCount;
    /**
     * One 1024-byte copy buffer reused by every moveToInternalStorage call, so each file is
     * streamed in chunks of at most 1 KB rather than read whole.
     */
    public final byte[] buffer = new byte[1024];
    /**
     * Position within the brand's file-name array. queueFileDownload and verifyFiles read the name
     * at this index, so it must stay between 0 and fileCount - 1. Completion, cancel, resolveBrand
     * and an idle queueFileDownload put it back to 0.
     */
    public int fileIndex;
    /**
     * Captured at construction from MainActivity.context. It is used for network checks,
     * resetPreferences, verifyFiles and toasts, and startDownload picks it when its mode is 1.
     */
    public final Context appContext = MainActivity.context;
    /**
     * Base name of the file being handled. The public copy is Download/<name>.mp3 under external
     * storage and the private copy is <name>int in the app's files directory.
     */
    public String fileName;
    /**
     * Localised label shown in the status text and appended to the finished toast; set by
     * startDownload's brand switch.
     */
    public String brandName;
    /**
     * Resource id of the string array that lists the current brand's file names. If a key matches
     * no switch case, it keeps the value it had before.
     */
    public int arrayResId;
    /**
     * Preference keys, one per brand, under which the save methods store "1" when a brand is
     * downloaded and "0" after its files are deleted. Each key lives in its own brand-specific
     * preferences file.
     */
    public final String chevroletKey = "dchevrolet";
    public final String detomasoKey = "ddetomaso";
    public final String fordKey = "dford";
    public final String hennesseyKey = "dhennessey";
    public final String hondaKey = "dhpnda";
    public final String jaguarKey = "djaguar";
    public final String jeepKey = "djeep";
    public final String lexusKey = "dlexus";
    public final String lotusKey = "dlotus";
    public final String nissanKey = "dnissan";
    public final String opelKey = "dopel";
    public final String plymouthKey = "dplymouth";
    public final String pontiacKey = "dpontiac";
    public final String subaruKey = "dsubaru";
    public final String triumphKey = "dtriump";
    public final String tvrKey = "dtvr";
    public final String vwKey = "dbvw";
    public final String mitsubishiKey = "dmitsubishi";
    public final String lanciaKey = "dblancia";
    public final String renaultKey = "dbrenault";
    public final String abarthKey = "dbabarth";
    public final String miniKey = "dbmini";
    public final String citroenKey = "dbcitroen";
    public final String oldsmobileKey = "dboldsmobile";
    public final String nobleKey = "dbnoble";
    public final String suzukiKey = "dbsuzuki";
    public final String brabusKey = "dbbrabus";
    public final String rufKey = "dbruf";
    public final String saleenKey = "dbsaleen";
    /**
     * Set to 1 by the cancel branches of deleteAndAdvance. The next onProgressTick sees it, clears
     * MainActivity.cancelRequested and drops it back to 0.
     */
    public int cancelFlag = 0;

    /**
     * Static, so all instances share it. Once it is 1, startDownload stops showing the no-internet
     * toast; nothing in this class sets it back to 0.
     */
    public static int networkWarned;
    /**
     * Running sum of progressPerStep, added by onProgressTick and reset to 0 when a brand
     * completes or is cancelled.
     */
    public int progress = 0;

    /**
     * Count of onProgressTick calls for the current brand. With fileCount 12 the brand completes
     * when ticks reaches 23, and the count then returns to 0.
     */
    public int ticks;


    /**
     * Per-brand download state. startDownload sets a brand's value to 1 when its download begins,
     * and completion or cancel sets it to 0. refreshPanel hides the brand's pending row while it
     * is 1 and shows it while it is 0.
     */
    public static int nissanState;
    public static int chevroletState;
    public static int fordState;
    public static int lexusState;
    public static int jaguarState;
    public static int subaruState;
    public static int vwState;
    public static int hondaState;
    public static int hennesseyState;
    public static int lotusState;
    public static int pontiacState;
    public static int plymouthState;
    public static int mitsubishiState;
    public static int lanciaState;
    public static int renaultState;
    public static int jeepState;
    public static int triumphState;
    public static int abarthState;
    public static int miniState;
    public static int citroenState;
    public static int oldsmobileState;
    public static int nobleState;
    public static int suzukiState;
    public static int brabusState;
    public static int rufState;
    public static int saleenState;
    public static int detomasoState;
    public static int tvrState;
    public static int opelState;
    /**
     * When 1, deleteAndAdvance does not delete the public file and only advances while
     * MainActivity.downloading is 1. startDownload resets it to 0.
     */
    public static int fileExistsFlag;

    /**
     * Progress added per tick, computed as 100 / (fileCount * 2) in integer arithmetic. For
     * example, 12 files give 4, 7 files give 7, and more than 50 files give 0.
     */
    public static int progressPerStep;
    /**
     * Copy of progress published after each tick. Unlike progress, it is not reset when a brand
     * completes.
     */
    public static int progressValue;

    /**
     * Brand key that resolveBrand chooses and verifyFiles reads when it clears a brand's saved
     * state. It is static and keeps its value until resolveBrand picks another.
     */
    public static String currentBrand;

    /**
     * Outside download mode 2, the starting-download toast appears only while this is 0.
     * onProgressTick resets it once all pending views are invisible, and a cancel resets it too.
     */
    public static int toastShown;
    /**
     * Set to 3 when the no-internet warning schedules a ResetCountersTask, so repeated failures
     * within that window post no second task.
     */
    public static int networkWarnCount;
    /**
     * When 1, moveToInternalStorage skips deleteAndAdvance, the advance steps do not queue the
     * next file, and completion skips its extra refreshPanel. startDownload sets it to 0.
     */
    public static int fileVerified;

    /**
     * Handler that drives the indicator blink. Every startBrandAnimation call replaces it, so
     * callers check animating first to avoid starting a second loop on a new handler while the old
     * one keeps posting.
     */
    public Handler animHandler;
    /**
     * Index into the two-frame array, toggled 0, 1, 0, ... by each blink.
     */
    public int animFrame = 0;
    /**
     * True from startBrandAnimation until resetBrandBackgrounds or completion removes the
     * handler's callbacks.
     */
    public boolean animating = false;

    /**
     * Posts a ConnectionWatcher one second after each startDownload that gets past its checks.
     */
    public Handler delayHandler;


    /**
     * Preferences file that resetPreferences clears and refills with downloadautomatically = "2".
     */
    public final String prefsName = "MyAutodownload";
    public int pendingMode = 1;
    public int progressStep = 0;

    /**
     * Key of the brand being downloaded, set by startDownload just before the first file is
     * queued. onProgressTick uses it for the blink, the progress-bar check and the completion
     * switch.
     */
    public String brandKey;

    /**
     * Field initialisers run before this body. So carContext and appContext hold whatever
     * carclass.appContext and MainActivity.context contain when the object is built, and they do
     * not follow later changes.
     */
    public CarSoundDownloader() {
        boolean splashShown = Splashscreen.splashShown;
    }

    /**
     * Starts a blink that swaps the brand's indicator background between two drawables once per
     * second, with the first change after 1000 ms. The Runnable posts itself again only while
     * MainActivity.context is non-null, so a null context ends the loop. A key that matches no
     * case changes no view but still toggles the frame.
     */
    public final void startBrandAnimation(final String prefKey) {
        // Frame 0 is drawn first, so the indicator shows the _d drawable after one second, the _a
        // drawable after two, and so on. The _a drawable is also the resting background set on
        // completion and reset.
        final int[] frames = {
                R.drawable.brand_inidcator_d,
                R.drawable.brand_inidcator_a
        };
        animFrame = 0;
        // new Handler() binds to the calling thread's Looper. This must therefore run on a thread
        // that has one, such as the main thread, which also lets the Runnable change views.
        animHandler = new Handler();

        animHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.context != null) {
                    // res is read before the toggle below, so each run draws the current frame and
                    // then sets up the next one.
                    int res = frames[animFrame];
                    if (MainActivity.context != null) {
                        switch (prefKey) {
                            case "nissan": MainActivity.nissanIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "chevrolet": MainActivity.chevroletIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "ford": MainActivity.fordIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "hennessey": MainActivity.hennesseyIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "honda": MainActivity.hondaIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "jaguar": MainActivity.jaguarIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "lexus": MainActivity.lexusIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "lotus": MainActivity.lotusIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "plymouth": MainActivity.plymouthIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "pontiac": MainActivity.pontiacIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "subaru": MainActivity.subaruIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "suzuki": MainActivity.suzukiIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "vw": MainActivity.vwIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "lancia": MainActivity.lanciaIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "mitsubishi": MainActivity.mitsubishiIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "renault": MainActivity.renaultIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "detomaso":
                                MainActivity.detomasoIndicator.setBackground(MainActivity.context.getDrawable(res));
                                break;
                            case "opel": MainActivity.opelIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "tvr": MainActivity.tvrIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "jeep": MainActivity.jeepIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "triumph": MainActivity.triumphIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "abarth": MainActivity.abarthIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "mini": MainActivity.miniIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "citroen": MainActivity.citroenIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "oldsmobile": MainActivity.oldsmobileIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "noble": MainActivity.nobleIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "brabus": MainActivity.brabusIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "ruf": MainActivity.rufIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                            case "saleen": MainActivity.saleenIndicator.setBackground(MainActivity.context.getDrawable(res)); break;
                        }
                    }
                    // toggle frame for next call
                    animFrame = (animFrame + 1) % frames.length;
                    // Reschedules this same Runnable. resetBrandBackgrounds and onProgressTick end
                    // the chain with removeCallbacksAndMessages(null).
                    animHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
        // Set after the first post to mark the loop as running, so startDownload and
        // onProgressTick do not start another.
        animating = true;
    }




    /**
     * Stops the blink, then puts the resting drawable back on the indicator of every brand whose
     * selected flag is 1, not only the brand being downloaded. MainActivity.context and each
     * selected brand's indicator view must be non-null here.
     */
    public final void resetBrandBackgrounds() {


        if (animating) {
            animating = false;
            // Passing null removes every pending Runnable and message on this handler, which ends
            // the self-posting blink.
            animHandler.removeCallbacksAndMessages(null);
        }


        // Each block below runs the same test for one brand. A selected value other than 1 leaves
        // that indicator as it is.
        if (MainActivity.chevroletSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.chevroletIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.nissanSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.nissanIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.fordSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.fordIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.hennesseySelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.hennesseyIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.hondaSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.hondaIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.jaguarSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.jaguarIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.lexusSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.lexusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.lotusSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.lotusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.plymouthSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.plymouthIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.pontiacSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.pontiacIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.subaruSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.subaruIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.suzukiSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.suzukiIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.vwSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.vwIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.lanciaSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.lanciaIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.mitsubishiSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.mitsubishiIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.renaultSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.renaultIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.detomasoSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.detomasoIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.opelSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.opelIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.tvrSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.tvrIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.jeepSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.jeepIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.triumphSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.triumphIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.abarthSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.abarthIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.miniSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.miniIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.citroenSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.citroenIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.oldsmobileSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.oldsmobileIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.nobleSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.nobleIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.brabusSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.brabusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.rufSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.rufIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }

        if (MainActivity.saleenSelected == 1) {
            //CHANGE BACKGROUND
            MainActivity.saleenIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a));
        }




    }






/**
 * Hides the pending bubble, list and layout when every one of the 29 brand rows is GONE; if even
 * one row is VISIBLE or INVISIBLE, nothing changes. The single & evaluates all 29 visibility
 * checks rather than stopping at the first false one.
 */
public static void hidePanelIfEmpty(){

    if ((MainActivity.abarthRow.getVisibility() == View.GONE) &
            (MainActivity.chevroletRow.getVisibility() == View.GONE) &
            (MainActivity.citroenRow.getVisibility() == View.GONE) &
            (MainActivity.detomasoRow.getVisibility() == View.GONE) &
            (MainActivity.fordRow.getVisibility() == View.GONE) &
            (MainActivity.hennesseyRow.getVisibility() == View.GONE) &
            (MainActivity.hondaRow.getVisibility() == View.GONE) &
            (MainActivity.jaguarRow.getVisibility() == View.GONE) &
            (MainActivity.jeepRow.getVisibility() == View.GONE) &
            (MainActivity.lanciaRow.getVisibility() == View.GONE) &
            (MainActivity.lexusRow.getVisibility() == View.GONE) &
            (MainActivity.lotusRow.getVisibility() == View.GONE) &
            (MainActivity.miniRow.getVisibility() == View.GONE) &
            (MainActivity.mitsubishiRow.getVisibility() == View.GONE) &
            (MainActivity.nissanRow.getVisibility() == View.GONE) &
            (MainActivity.nobleRow.getVisibility() == View.GONE) &
            (MainActivity.oldsmobileRow.getVisibility() == View.GONE) &
            (MainActivity.opelRow.getVisibility() == View.GONE) &
            (MainActivity.plymouthRow.getVisibility() == View.GONE) &
            (MainActivity.pontiacRow.getVisibility() == View.GONE) &
            (MainActivity.renaultRow.getVisibility() == View.GONE) &
            (MainActivity.subaruRow.getVisibility() == View.GONE) &
            (MainActivity.suzukiRow.getVisibility() == View.GONE) &
            (MainActivity.triumphRow.getVisibility() == View.GONE) &
            (MainActivity.tvrRow.getVisibility() == View.GONE) &
            (MainActivity.vwRow.getVisibility() == View.GONE) &
            (MainActivity.brabusRow.getVisibility() == View.GONE) &
            (MainActivity.rufRow.getVisibility() == View.GONE) &
            (MainActivity.saleenRow.getVisibility() == View.GONE) ) {


        // INVISIBLE rather than GONE keeps the views' space. onProgressTick checks that all three
        // are exactly INVISIBLE before it resets toastShown.
        MainActivity.pendingBubble.setVisibility(View.INVISIBLE);

        MainActivity.pendingList.setVisibility(View.INVISIBLE);
        MainActivity.pendingLayout.setVisibility(View.INVISIBLE);



        }
}
     /**
      * Updates the pending-download panel, and does so only while MainActivity.downloadMode is 1.
      * For each brand with selected greater than downloaded, state 0 shows its row and the panel,
      * and state 1 hides the row and hides the panel if no rows remain. A brand whose selected
      * value is not above downloaded is left as it is. It then counts the visible rows and limits
      * the scroll view's height.
      */
     public static void refreshPanel(){


        // Static instance used to look up the scroll view; it must be non-null whenever
        // downloadMode is 1.
        MainActivity mainActivity = MainActivity.instance;
         if(MainActivity.downloadMode == 1) {


             // Example: selected 1, downloaded 0 and state 0 means the brand is selected but not
             // yet started, so its row is shown. Once startDownload sets state 1, the row is
             // removed. After completion, downloaded becomes 1 and the comparison is false, so the
             // row keeps its last visibility.
             if (MainActivity.nissanSelected > MainActivity.nissanDownloaded) {
                 if (nissanState == 0) {

                     MainActivity.nissanRow.setVisibility(View.VISIBLE);

                     MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                     MainActivity.pendingList.setVisibility(View.VISIBLE);
                     MainActivity.pendingLayout.setVisibility(View.VISIBLE);
                 } else if (nissanState == 1) {
                     MainActivity.nissanRow.setVisibility(View.GONE);

                     // Called after each removal so the panel disappears as soon as its last row
                     // goes.
                     hidePanelIfEmpty();


                 }


             }


             if (MainActivity.chevroletSelected > MainActivity.chevroletDownloaded) {
                 if (chevroletState == 0) {
                     MainActivity.chevroletRow.setVisibility(View.VISIBLE);

                     MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                     MainActivity.pendingList.setVisibility(View.VISIBLE);
                     MainActivity.pendingLayout.setVisibility(View.VISIBLE);
                 } else if (chevroletState == 1) {
                     MainActivity.chevroletRow.setVisibility(View.GONE);

                     hidePanelIfEmpty();

                 }
             }



             if (MainActivity.fordSelected > MainActivity.fordDownloaded) {

                 if (fordState == 0) {
                     MainActivity.fordRow.setVisibility(View.VISIBLE);

                     MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                     MainActivity.pendingList.setVisibility(View.VISIBLE);
                     MainActivity.pendingLayout.setVisibility(View.VISIBLE);

                 } else if (fordState == 1) {

                     MainActivity.fordRow.setVisibility(View.GONE);
                     hidePanelIfEmpty();

                 }

             }





         // The blocks below apply the same rule of selected versus downloaded, then state 0 or 1,
         // to each remaining brand in turn.
         if (MainActivity.lexusSelected >MainActivity.lexusDownloaded)
         {
             if (lexusState==0) {
                 MainActivity.lexusRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (lexusState==1) {

                 MainActivity.lexusRow.setVisibility(View.GONE);
                 hidePanelIfEmpty();

             }

         }




         if (MainActivity.jaguarSelected >MainActivity.jaguarDownloaded)
         {
             if (jaguarState==0) {
                 MainActivity.jaguarRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (jaguarState==1) {

                 MainActivity.jaguarRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.subaruSelected >MainActivity.subaruDownloaded)
         {
             if (subaruState==0) {
                 MainActivity.subaruRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (subaruState==1) {

                 MainActivity.subaruRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.vwSelected >MainActivity.vwDownloaded)
         {
             if (vwState==0) {
                 MainActivity.vwRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (vwState==1) {

                 MainActivity.vwRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.hondaSelected >MainActivity.hondaDownloaded)
         {
             if (hondaState==0) {
                 MainActivity.hondaRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (hondaState==1) {

                 MainActivity.hondaRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.hennesseySelected >MainActivity.hennesseyDownloaded)
         {
             if (hennesseyState==0) {
                 MainActivity.hennesseyRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (hennesseyState==1) {

                 MainActivity.hennesseyRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.lotusSelected >MainActivity.lotusDownloaded)
         {
             if (lotusState==0) {
                 MainActivity.lotusRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (lotusState==1) {

                 MainActivity.lotusRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.pontiacSelected >MainActivity.pontiacDownloaded)
         {
             if (pontiacState==0) {
                 MainActivity.pontiacRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (pontiacState==1) {

                 MainActivity.pontiacRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.plymouthSelected >MainActivity.plymouthDownloaded)
         {
             if (plymouthState==0) {
                 MainActivity.plymouthRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (plymouthState==1) {

                 MainActivity.plymouthRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.mitsubishiSelected >MainActivity.mitsubishiDownloaded)
         {
             if (mitsubishiState==0) {
                 MainActivity.mitsubishiRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (mitsubishiState==1) {

                 MainActivity.mitsubishiRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }

         }

         if (MainActivity.lanciaSelected >MainActivity.lanciaDownloaded)
         {
             if (lanciaState==0) {
                 MainActivity.lanciaRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (lanciaState==1) {

                 MainActivity.lanciaRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.renaultSelected >MainActivity.renaultDownloaded)
         {
             if (renaultState==0) {
                 MainActivity.renaultRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (renaultState==1) {

                 MainActivity.renaultRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.detomasoSelected >MainActivity.detomasoDownloaded)
         {
             if (detomasoState==0) {
                 MainActivity.detomasoRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (detomasoState==1) {

                 MainActivity.detomasoRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.opelSelected >MainActivity.opelDownloaded)
         {
             if (opelState==0) {
                 MainActivity.opelRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (opelState==1) {

                 MainActivity.opelRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.tvrSelected >MainActivity.tvrDownloaded)
         {
             if (tvrState==0) {
                 MainActivity.tvrRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (tvrState==1) {

                 MainActivity.tvrRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.jeepSelected >MainActivity.jeepDownloaded)
         {
             if (jeepState==0) {
                 MainActivity.jeepRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (jeepState==1) {

                 MainActivity.jeepRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.triumphSelected >MainActivity.triumphDownloaded)
         {
             if (triumphState==0) {
                 MainActivity.triumphRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (triumphState==1) {

                 MainActivity.triumphRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.abarthSelected >MainActivity.abarthDownloaded)
         {
             if (abarthState==0) {
                 MainActivity.abarthRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (abarthState==1) {

                 MainActivity.abarthRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.miniSelected >MainActivity.miniDownloaded)
         {
             if (miniState==0) {
                 MainActivity.miniRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (miniState==1) {

                 MainActivity.miniRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.citroenSelected >MainActivity.citroenDownloaded)
         {
             if (citroenState==0) {
                 MainActivity.citroenRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (citroenState==1) {

                 MainActivity.citroenRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.oldsmobileSelected >MainActivity.oldsmobileDownloaded)
         {
             if (oldsmobileState==0) {
                 MainActivity.oldsmobileRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (oldsmobileState==1) {

                 MainActivity.oldsmobileRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.nobleSelected >MainActivity.nobleDownloaded)
         {
             if (nobleState==0) {
                 MainActivity.nobleRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (nobleState==1) {

                 MainActivity.nobleRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.suzukiSelected >MainActivity.suzukiDownloaded)
         {
             if (suzukiState==0) {
                 MainActivity.suzukiRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (suzukiState==1) {

                 MainActivity.suzukiRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.brabusSelected >MainActivity.brabusDownloaded)
         {
             if (brabusState==0) {
                 MainActivity.brabusRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (brabusState==1) {

                 MainActivity.brabusRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.rufSelected >MainActivity.rufDownloaded)
         {
             if (rufState==0) {
                 MainActivity.rufRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (rufState==1) {

                 MainActivity.rufRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }

         if (MainActivity.saleenSelected >MainActivity.saleenDownloaded)
         {
             if (saleenState==0) {
                 MainActivity.saleenRow.setVisibility(View.VISIBLE);

                 MainActivity.pendingBubble.setVisibility(View.VISIBLE);

                 MainActivity.pendingList.setVisibility(View.VISIBLE);
                 MainActivity.pendingLayout.setVisibility(View.VISIBLE);
             } else if (saleenState==1) {

                 MainActivity.saleenRow.setVisibility(View.GONE);

                 hidePanelIfEmpty();
             }
         }




             // counter tallies VISIBLE rows across all 29 brands; INVISIBLE and GONE rows are not
             // counted.
             int counter = 0;
             //Wenn 11+ sound feld sichbar wird der scroller gesetzt um 10 zu zeigen
             Log.e("BUBBLEX", "CALLED METHOD1");
             //1
             if (MainActivity.abarthRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //2
             if (MainActivity.chevroletRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //3
             if (MainActivity.citroenRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //4
             if (MainActivity.detomasoRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //5
             if (MainActivity.fordRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //6
             if (MainActivity.hennesseyRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //7
             if (MainActivity.hondaRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //8
             if (MainActivity.jaguarRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //9
             if (MainActivity.jeepRow.getVisibility()==View.VISIBLE){
                 counter++;
             }
             //10
             if (MainActivity.lanciaRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //11
             if (MainActivity.lexusRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //12
             if (MainActivity.lotusRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //13
             if (MainActivity.miniRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //14
             if (MainActivity.mitsubishiRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //15
             if (MainActivity.nissanRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //16
             if (MainActivity.nobleRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //17
             if (MainActivity.oldsmobileRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //18
             if (MainActivity.opelRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //19
             if (MainActivity.plymouthRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //20
             if (MainActivity.pontiacRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //21
             if (MainActivity.renaultRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //22
             if (MainActivity.subaruRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //23
             if (MainActivity.suzukiRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //24
             if (MainActivity.triumphRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //25
             if (MainActivity.tvrRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //26
             if (MainActivity.vwRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //27
             if (MainActivity.brabusRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //28
             if (MainActivity.rufRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //29
             if (MainActivity.saleenRow.getVisibility() == View.VISIBLE) {
                 counter++;
             }
             //BLOCK SCROLLER

             ScrollView sv = mainActivity.findViewById(R.id.scroll_carnamecontainer);

             // With more than ten rows, the scroll view gets a fixed height of ten rows and the
             // rest scroll; with rowHeight 120 and 11 visible rows, the height becomes 1200. With
             // ten or fewer rows, it wraps its content.
             if (counter > 10) {
                 // scrollView height to the desired height
                 ViewGroup.LayoutParams svParams = sv.getLayoutParams();
                 svParams.height = (1 * mainActivity.rowHeight * 10);
                 // setLayoutParams makes the view lay itself out again with the new height;
                 // editing the params object alone does not request a layout.
                 sv.setLayoutParams(svParams);
             } else {
                 // scrollView height to "wrap content"
                 ViewGroup.LayoutParams svParams = sv.getLayoutParams();
                 svParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                 sv.setLayoutParams(svParams);

             }




     }

    }


    /**
     * Every save method follows the same pattern. It chooses a context from mode (1 gives
     * carContext, anything else appContext), opens that brand's private preferences file and
     * stores value under the brand's key. onProgressTick passes "1" with mode 0 when a brand
     * completes, and verifyFiles passes "0" with mode 0 after deleting its files. apply() writes
     * in the background, so the value can be read at once through SharedPreferences but reaches
     * disk later.
     */
    public final void saveAbarth(String value, int mode) {
        if (mode == 1) {
            // Assigning the shared field rather than a local means any save call also changes the
            // context a running download uses afterwards.
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // MODE_PRIVATE keeps the file readable only by this app. Each brand uses a separate file,
        // so writing one brand's value never touches another's.
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDAbarth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(abarthKey, value);
        editor.apply();

    }

    public final void saveBrabus(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDBrabus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(brabusKey, value);
        editor.apply();

    }

    public final void saveCitroen(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDCitroen", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(citroenKey, value);
        editor.apply();

    }

    public final void saveDetomaso(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDDetomaso", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(detomasoKey, value);
        editor.apply();

    }

    public final void saveHennessey(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDHennessey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(hennesseyKey, value);
        editor.apply();

    }

    public final void saveHonda(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Honda
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDHonda", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(hondaKey, value);
        editor.apply();

    }

    public final void saveJaguar(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Jaguar
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDJaguar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(jaguarKey, value);
        editor.apply();

    }

    public final void saveJeep(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Jeep
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDJeep", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(jeepKey, value);
        editor.apply();

    }

    public final void saveLancia(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Lancia
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDLancia", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(lanciaKey, value);
        editor.apply();

    }

    public final void saveLexus(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDLexus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(lexusKey, value);
        editor.apply();

    }

    public final void saveLotus(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Lotus
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDLotus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(lotusKey, value);
        editor.apply();

    }

    public final void saveMini(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Mini
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDMini", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(miniKey, value);
        editor.apply();

    }

    public final void saveMitsubishi(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Mitsubishi
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDMitsubishi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(mitsubishiKey, value);
        editor.apply();

    }

    /**
     * Called with "1" from the completion switch in onProgressTick, and with "0" from verifyFiles
     * once the brand's last private file has been deleted.
     */
    public final void saveNissan(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Nissan
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDNissan", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(nissanKey, value);
        editor.apply();

    }

    public final void saveNoble(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Noble
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDNoble", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(nobleKey, value);
        editor.apply();

    }

    public final void saveOldsmobile(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Oldsmobile
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDOldsmobile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(oldsmobileKey, value);
        editor.apply();

    }

    public final void saveOpel(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Opel
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDOpe", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(opelKey, value);
        editor.apply();

    }

    public final void savePlymouth(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Plymouth
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDPlymouth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(plymouthKey, value);
        editor.apply();

    }

    public final void savePontiac(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Pontiac
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDPontiac", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(pontiacKey, value);
        editor.apply();

    }

    public final void saveRenault(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Renault
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDRenault", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(renaultKey, value);
        editor.apply();

    }

    public final void saveRuf(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Ruf
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDRuf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(rufKey, value);
        editor.apply();

    }

    public final void saveSaleen(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Saleen
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDSaleen", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(saleenKey, value);
        editor.apply();

    }

    public final void saveChevrolet(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Chevrolet
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDChevrolet", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(chevroletKey, value);
        editor.apply();

    }

    /**
     * File names are case-sensitive, so anything reading this flag must use exactly the same file
     * name string and key constant as here.
     */
    public final void saveFord(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Ford
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDFORD", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(fordKey, value);
        editor.apply();

    }

    public final void saveSubaru(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Subaru
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDSubaru", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(subaruKey, value);
        editor.apply();

    }

    public final void saveSuzuki(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Suzuki
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDSuzuki", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(suzukiKey, value);
        editor.apply();

    }

    public final void saveTriumph(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Triumph
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDTriumph", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(triumphKey, value);
        editor.apply();

    }

    public final void saveTvr(String value, int mode) {

        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // Tvr
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDTvr", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(tvrKey, value);
        editor.apply();

    }

    public final void saveVw(String value, int mode) {
        if (mode == 1) {
            downloadContext = carContext;
        } else {
            downloadContext = appContext;
        }
        // VW
        SharedPreferences prefs = downloadContext.getSharedPreferences("MyDVW", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(vwKey, value);
        editor.apply();

    }


    // Starts downloading all sound files of the given brand
    public final void startDownload(final String prefKey, final int mode) {
        // Mode 1 is the only mode that needs the network; any other mode skips straight to the
        // downloading test. Because this is a single &, isNetworkAvailable runs even when mode is
        // not 1.
        boolean noInternet = ( (mode == 1) & !isNetworkAvailable());
        if (noInternet) {
            // The warning shows at most once while networkWarned stays 1, and its text depends on
            // downloadMode. A downloadMode other than 1 or 2 shows no toast but still sets the
            // flags.
            if (networkWarned != 1) {
                if (MainActivity.downloadMode == 1) {
                    Toast.makeText(appContext, appContext.getString(R.string.checkinternet4), Toast.LENGTH_LONG).show();
                } else if (MainActivity.downloadMode == 2) {
                    Toast.makeText(appContext, appContext.getString(R.string.checkinternet3), Toast.LENGTH_LONG).show();
                }
                networkWarned = 1;
                // A ResetCountersTask is posted only when networkWarnCount is not already 3, which
                // keeps a single pending task for the 120 * 1000 = 120000 ms window.
                if (networkWarnCount != 3) {
                    networkWarnCount = 3;
                    new Handler().postDelayed(new ResetCountersTask(), 120*1000);
                }

            }
        } else if (MainActivity.downloading == 0) {

            // When a download is already running (downloading 1), the call does nothing at all.
            // Otherwise mode picks the context: 1 gives appContext, anything else gives
            // carContext.
            if (mode == 1) {
                downloadContext = appContext;
            } else {
                downloadContext = carContext;
            }

            // Guarded so that starting another brand while the blink runs does not create another
            // handler and a second loop.
            if (!animating) {
                startBrandAnimation(prefKey);
            }

            // Each case loads the brand's file list, sets its state to 1 so refreshPanel drops its
            // pending row, and reads its display name. The key must be one of these cases; an
            // unknown key leaves arrayResId and brandName as they were for the previous brand.
            switch (prefKey) {
                case "chevrolet":
                    arrayResId = R.array.sf_chevrolet;
                    chevroletState = 1;
                    brandName = downloadContext.getString(R.string.chevrolet);
                    break;

                case "detomaso":
                    arrayResId = R.array.sf_detomaso;
                    detomasoState = 1;
                    brandName = downloadContext.getString(R.string.detomsao);
                    break;

                case "ford":
                    arrayResId = R.array.sf_ford;
                    fordState = 1;
                    brandName = downloadContext.getString(R.string.ford);
                    break;

                case "hennessey":
                    arrayResId = R.array.sf_hennessey;
                    hennesseyState = 1;
                    brandName = downloadContext.getString(R.string.hennessey);
                    break;

                case "honda":
                    arrayResId = R.array.sf_acura;
                    hondaState = 1;
                    brandName = downloadContext.getString(R.string.honda_acura);
                    break;

                case "jaguar":
                    arrayResId = R.array.sf_jaguar;
                    jaguarState = 1;
                    brandName = downloadContext.getString(R.string.jaguar);
                    break;

                case "lexus":
                    arrayResId = R.array.sf_lexus;
                    lexusState = 1;
                    brandName = downloadContext.getString(R.string.lexus);
                    break;

                case "lotus":
                    arrayResId = R.array.sf_lotus;
                    lotusState = 1;
                    brandName = downloadContext.getString(R.string.lotus);
                    break;

                case "nissan":
                    arrayResId = R.array.sf_nissan;
                    nissanState = 1;
                    brandName = downloadContext.getString(R.string.nissan);
                    break;

                case "plymouth":
                    arrayResId = R.array.sf_plymouth;
                    plymouthState = 1;
                    brandName = downloadContext.getString(R.string.plymouth);
                    break;

                case "pontiac":
                    arrayResId = R.array.sf_pontiac;
                    pontiacState = 1;
                    brandName = downloadContext.getString(R.string.pontiac);
                    break;

                case "subaru":
                    arrayResId = R.array.sf_subaru;
                    subaruState = 1;
                    brandName = downloadContext.getString(R.string.sub);
                    break;

                case "vw":
                    arrayResId = R.array.sf_vw;
                    vwState = 1;
                    brandName = downloadContext.getString(R.string.vw);
                    break;

                case "mitsubishi":
                    arrayResId = R.array.sf_mitsubishi;
                    mitsubishiState = 1;
                    brandName = downloadContext.getString(R.string.mitsubishi);
                    break;

                case "lancia":
                    arrayResId = R.array.sf_lancia;
                    lanciaState = 1;
                    brandName = downloadContext.getString(R.string.lancia);
                    break;

                case "renault":
                    arrayResId = R.array.sf_renault;
                    renaultState = 1;
                    brandName = downloadContext.getString(R.string.renault);
                    break;

                case "opel":
                    arrayResId = R.array.sf_opel;
                    opelState = 1;
                    brandName = downloadContext.getString(R.string.opel);
                    break;

                case "tvr":
                    arrayResId = R.array.sf_tvr;
                    tvrState = 1;
                    brandName = downloadContext.getString(R.string.tvr);
                    break;

                case "jeep":
                    arrayResId = R.array.sf_jeep;
                    jeepState = 1;
                    brandName = downloadContext.getString(R.string.jeep);
                    break;

                case "triumph":
                    arrayResId = R.array.sf_triumph;
                    triumphState = 1;
                    brandName = downloadContext.getString(R.string.triumph);
                    break;

                case "abarth":
                    arrayResId = R.array.sf_abarth;
                    abarthState = 1;
                    brandName = downloadContext.getString(R.string.abarth);
                    break;

                case "mini":
                    arrayResId = R.array.sf_mini;
                    miniState = 1;
                    brandName = downloadContext.getString(R.string.mini);
                    break;

                case "citroen":
                    arrayResId = R.array.sf_citroen;
                    citroenState = 1;
                    brandName = downloadContext.getString(R.string.citroen);
                    break;

                case "oldsmobile":
                    arrayResId = R.array.sf_oldsmobile;
                    oldsmobileState = 1;
                    brandName = downloadContext.getString(R.string.oldsmobile);
                    break;

                case "noble":
                    arrayResId = R.array.sf_noble;
                    nobleState = 1;
                    brandName = downloadContext.getString(R.string.noble);
                    break;

                case "suzuki":
                    arrayResId = R.array.sf_suzuki;
                    suzukiState = 1;
                    brandName = downloadContext.getString(R.string.suzuki);
                    break;

                case "brabus":
                    arrayResId = R.array.sf_brabus;
                    brabusState = 1;
                    brandName = downloadContext.getString(R.string.brabus);
                    break;

                case "ruf":
                    arrayResId = R.array.sf_ruf;
                    rufState = 1;
                    brandName = downloadContext.getString(R.string.ruf);
                    break;

                case "saleen":
                    arrayResId = R.array.sf_saleen;
                    saleenState = 1;
                    brandName = downloadContext.getString(R.string.saleen);
                    break;

            }

            // The array length drives both progress and completion. With 12 names, progressPerStep
            // is 100 / 24 = 4, the bar's max is 12 * 2 * 4 = 96, and onProgressTick completes on
            // tick 23.
            int totalFiles0 = downloadContext.getResources().getStringArray(arrayResId).length;

            fileCount = totalFiles0;
            progressPerStep = 100 / (totalFiles0 * 2);
            // matches treats prefKey as a regular expression; brand keys are plain lowercase
            // letters, so it acts as an equality test. The bar is changed only when
            // carclass.selectedBrand equals the key being started.
            if (carclass.downloadProgress != null && carclass.selectedBrand.matches(prefKey)) {
                carclass.downloadProgress.setVisibility(View.VISIBLE);
                carclass.downloadProgress.bringToFront();
                carclass.downloadProgress.setMax(fileCount*2*progressPerStep);
                carclass.downloadProgress.setProgress(0);
                if (carclass.downloadButton != null) carclass.downloadButton.setText(downloadContext.getString(R.string.downloading) + "...");
            }
            // downloading must be 1 before queueFileDownload runs, because queueFileDownload only
            // starts a request while the flag is 1 and otherwise rewinds fileIndex.
            MainActivity.downloading = 1;
            // Clearing these flags lets moveToInternalStorage and deleteAndAdvance delete and
            // advance normally for this brand.
            fileVerified = 0;
            fileExistsFlag = 0;
            progressStep = 0;
            //TOP INFO

            if (MainActivity.downloadMode == 2) {
                Toast.makeText(downloadContext, downloadContext.getString(R.string.startingdownload), Toast.LENGTH_SHORT).show();
                if (MainActivity.downloadStatusView != null) MainActivity.downloadStatusView.setVisibility(View.VISIBLE);
            } else {

                // Outside mode 2, the starting toast is shown once per batch. toastShown stays 1
                // until onProgressTick finds the pending panel fully hidden or a cancel resets it.
                if (toastShown == 0) {
                    Toast.makeText(downloadContext, downloadContext.getString(R.string.startingdownload), Toast.LENGTH_SHORT).show();
                    if (MainActivity.downloadStatusView != null)  MainActivity.downloadStatusView.setVisibility(View.VISIBLE);
                    toastShown = 1;
                }

            }

            // These MainActivity views are null-checked here; onProgressTick later updates the
            // same views without checks.
            if (MainActivity.downloadBrandText != null)  MainActivity.downloadBrandText.setText(brandName);

            // The three views are swapped as a group: the idle view is hidden, and the progress
            // and downloading views are shown.
            if (MainActivity.idleView != null) {
                MainActivity.idleView.setVisibility(View.GONE);

                MainActivity.progressLayout.setVisibility(View.VISIBLE);

                MainActivity.downloadingView.setVisibility(View.VISIBLE);
            }


            //POLL


            fileExistsFlag = 0;
            //POLL FOR DOWNLOADSTART
            delayHandler = new Handler();

            // The watcher receives this downloader and runs one second later on the thread that
            // created delayHandler.
            delayHandler.postDelayed(new ConnectionWatcher(this), 1000); // 1000ms delay

            // Called after the brand's state was set to 1 above, so its pending row is hidden in
            // this same pass.
            refreshPanel();

            // brandKey must be set before the first file is queued, because the onProgressTick
            // calls that follow read it.
            brandKey = prefKey;
            // fileIndex is not reset here. It relies on completion, cancel or an idle
            // queueFileDownload having left it at 0, so in those cases the first file queued is
            // index 0.
            queueFileDownload();

        }
    }


    /**
     * Reads the name at fileIndex in the current array. While MainActivity.downloading is 1, it
     * builds a request for name + ".mp3" and passes a DownloadSuccessCallback built with this
     * object, the object held in mainExecutor and two further objects to the returned task. When
     * downloading is 0, it queues nothing and rewinds fileIndex to 0. fileIndex must be within the
     * array, or the lookup throws before the flag is checked.
     */
    public final void queueFileDownload() {
        String[] fileNames = downloadContext.getResources().getStringArray(arrayResId);

        // The name is stored in the field so that moveToInternalStorage and deleteAndAdvance later
        // work on this same file.
        fileName = fileNames[fileIndex];
        Log.e("Download_chevrolet", "getfilenames: " + fileName);

        if (MainActivity.downloading == 1) {
            // The request name is the array entry plus ".mp3", the same name moveToInternalStorage
            // reads and deleteAndAdvance deletes under Download in external storage.
            x_2 downloadTask = w6.a_2.a().c().e(fileName + ".mp3").g();
            DownloadSuccessCallback successCallback = new DownloadSuccessCallback(this);
            l4.w mainExecutor = l4.k_2.a;
            downloadTask.d(mainExecutor, successCallback);
            downloadTask.c(mainExecutor, new a8.e_2());
            downloadTask.p(new b7.g_2());

        } else {
            fileIndex = 0;
        }
    }

    /**
     * Copies Download/<fileName>.mp3 from external storage into the app's private file
     * <fileName>int, 1 KB at a time, through downloadContext. Any exception, such as a missing
     * source file, is logged and the copy is skipped. The method still goes on to deleteAndAdvance
     * unless fileVerified is 1.
     */
    public final void moveToInternalStorage() {
        byte[] buffer = this.buffer;
        Log.e("Download_chevrolet", "save to internal");

        File downloadLocation;
        downloadLocation = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileName + ".mp3");
        // try-with-resources closes both streams even when a read or write throws. The output is
        // opened in MODE_PRIVATE, which replaces any earlier copy with the same name.
        try (FileInputStream in = new FileInputStream(downloadLocation);
             FileOutputStream out = downloadContext.openFileOutput(fileName + "int", Context.MODE_PRIVATE)) {

            int read;

            // read returns -1 at end of file, and each write covers only the bytes actually read;
            // for example, a 2500-byte file is written as 1024, 1024 and 452 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            Log.e("Download_chevrolet", "try");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Download_chevrolet", "catch " + e.getMessage());
        }
        // Advancing happens only after the copy, so the public file is deleted only once its
        // private copy has been attempted.
        if (fileVerified != 1) {
            deleteAndAdvance();
        }
    }

    /**
     * Removes the current public file unless fileExistsFlag is 1, then moves on if another file
     * remains: fileIndex goes up, the next request is queued and one progress tick is raised. With
     * fileCount 12 and fileIndex 11, nothing further happens here. A pending cancel instead resets
     * the whole download state.
     */
    public final void deleteAndAdvance() {

        Log.e("Download_chevrolet", "delte_called");
        // In this branch, advancing depends on delete() succeeding. A failed delete only logs, and
        // no next file is queued from here.
        if (fileExistsFlag != 1) {
            Log.e("Download_chevrolet", "delete_not exists");

            File fileToDelete = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileName + ".mp3");
            Log.e("Download_chevrolet", "File path: " + fileToDelete.getAbsolutePath());
            Log.e("Download_chevrolet", "File exists before deletion: " + fileToDelete.exists());

            if (fileToDelete.delete()) {

                // fileIndex < fileCount - 1 means at least one more name follows; for 12 files,
                // indices 0 to 10 advance and index 11 stops.
                if (fileIndex < fileCount - 1) {
                    if (MainActivity.cancelRequested == 0) {
                        if (fileVerified != 1) {
                            // The increment comes before queueFileDownload because that method
                            // reads fileNames[fileIndex]; the tick is raised after the next file
                            // is queued.
                            fileIndex++;
                            queueFileDownload();
                            onProgressTick();
                        }
                    } else if (MainActivity.cancelRequested == 1) {
                        // Cancel path: preferences are reset to downloadautomatically "2", and the
                        // mode is switched to 2 so refreshPanel stops updating. Counters and
                        // downloading are cleared, the idle view is restored and the auto-download
                        // switch is turned off.
                        resetPreferences();
                        MainActivity.downloadMode = 2;
                        Toast.makeText(downloadContext, downloadContext.getString(R.string.downloadcanceled), Toast.LENGTH_SHORT).show();
                        toastShown = 0;
                        progress = 0;
                        fileIndex = 0;
                        ticks = 0;
                        MainActivity.downloading = 0;
                        MainActivity.downloadingView.setVisibility(View.GONE);
                        MainActivity.idleView.setVisibility(View.VISIBLE);
                        MainActivity.progressLayout.setVisibility(View.GONE);
                        // cancelFlag tells the next onProgressTick to clear
                        // MainActivity.cancelRequested; until then, cancelRequested stays 1.
                        cancelFlag = 1;
                        if (MainActivity.autoDownloadSwitch != null) MainActivity.autoDownloadSwitch.setChecked(false);
                        // Backgrounds are reset before the state flags are zeroed, and every
                        // brand's state goes back to 0, not only the current brand's.
                        resetBrandBackgrounds();
                        nissanState = 0;
                        chevroletState = 0;
                        fordState = 0;
                        lexusState = 0;
                        jaguarState = 0;
                        subaruState = 0;
                        vwState = 0;
                        // Honda
                        hondaState = 0;
                        // Hennessey
                        hennesseyState = 0;
                        // Lotus
                        lotusState = 0;
                        // Pontiac
                        pontiacState = 0;
                        // Plymouth
                        plymouthState = 0;
                        // Mitsubishi
                        mitsubishiState = 0;
                        // Lancia
                        lanciaState = 0;
                        // Renault
                        renaultState = 0;
// Detomaso
                        detomasoState = 0;
// Opel
                        opelState = 0;
// Tvr
                        tvrState = 0;
// Jeep
                        jeepState = 0;
// Triumph
                        triumphState = 0;
// Abarth
                        abarthState = 0;
// Mini
                        miniState = 0;
// Citroen
                        citroenState = 0;
// Oldsmobile
                        oldsmobileState = 0;
// Noble
                        nobleState = 0;
// Suzuki
                        suzukiState = 0;
// Brabus
                        brabusState = 0;
// Ruf
                        rufState = 0;
// Saleen
                        saleenState = 0;
                    }


                }
            } else {
                Log.e("Download_chevrolet", "not deleted");
            }
        } else if (fileExistsFlag == 1) {
            // When fileExistsFlag is 1, nothing is deleted, and advancing also requires
            // downloading to be 1; otherwise fileIndex is rewound to 0.
            Log.e("Download_chevrolet", "delete exists");
            if (MainActivity.downloading == 1) {
                if (fileIndex < fileCount - 1) {
                    if (MainActivity.cancelRequested == 0) {
                        if (fileVerified != 1) {
                            fileIndex++;
                            queueFileDownload();
                            onProgressTick();
                        }
                    } else if (MainActivity.cancelRequested == 1) {
                        // Same reset as the cancel path in the delete branch above, so the two
                        // paths leave identical state.
                        resetPreferences();
                        MainActivity.downloadMode = 2;
                        Toast.makeText(downloadContext, downloadContext.getString(R.string.downloadcanceled), Toast.LENGTH_SHORT).show();
                        progress = 0;
                        toastShown = 0;
                        fileIndex = 0;
                        ticks = 0;
                        MainActivity.downloading = 0;
                        MainActivity.downloadingView.setVisibility(View.GONE);
                        MainActivity.idleView.setVisibility(View.VISIBLE);
                        MainActivity.progressLayout.setVisibility(View.GONE);
                        cancelFlag = 1;
                        if (MainActivity.autoDownloadSwitch != null) MainActivity.autoDownloadSwitch.setChecked(false);
                        resetBrandBackgrounds();
                        nissanState = 0;
                        chevroletState = 0;
                        fordState = 0;
                        lexusState = 0;
                        jaguarState = 0;
                        subaruState = 0;
                        vwState = 0;
                        // Honda
                        hondaState = 0;
                        // Hennessey
                        hennesseyState = 0;
                        // Lotus
                        lotusState = 0;
                        // Pontiac
                        pontiacState = 0;
                        // Plymouth
                        plymouthState = 0;
                        // Mitsubishi
                        mitsubishiState = 0;
                        // Lancia
                        lanciaState = 0;
                        // Renault
                        renaultState = 0;
// Detomaso
                        detomasoState = 0;
// Opel
                        opelState = 0;
// Tvr
                        tvrState = 0;
// Jeep
                        jeepState = 0;
// Triumph
                        triumphState = 0;
// Abarth
                        abarthState = 0;
// Mini
                        miniState = 0;
// Citroen
                        citroenState = 0;
// Oldsmobile
                        oldsmobileState = 0;
// Noble
                        nobleState = 0;
// Suzuki
                        suzukiState = 0;
// Brabus
                        brabusState = 0;
// Ruf
                        rufState = 0;
// Saleen
                        saleenState = 0;
                    }
                }
            } else {
                // Rewinds so that a later download of any brand starts at the first name.
                fileIndex = 0;
            }
        }
    }

    /**
     * Walks the current brand's names from fileIndex onward, deleting each private <name>int copy
     * and recursing once per file. At the last index it marks the brand as not downloaded, resets
     * preferences, switches to mode 2 and calls resolveBrand to pick the next downloaded brand. If
     * a copy is missing at some index, the walk stops there and saves nothing.
     */
    public final void verifyFiles() {
        File externalFile;
        String[] fileNames;
        // Uses appContext rather than downloadContext, so the private files must have been written
        // through a context that shares the same files directory.
        Context context = this.appContext;
        fileNames = context.getResources().getStringArray(arrayResId);
        fileName = fileNames[fileIndex];
        fileCount = fileNames.length;


        // getFileStreamPath and new File(getFilesDir(), name) point to the same private file, so
        // the check and the delete below refer to one path.
        externalFile = context.getFileStreamPath(fileName + "int");

        if (externalFile.exists()) {

            File downloadLocation2 = new File(context.getFilesDir(), fileName + "int");

            downloadLocation2.delete();

            // Example: with 12 names, indices 0 to 10 recurse, and index 11, after its file is
            // deleted, records the brand as not downloaded.
            if (fileIndex == fileCount - 1) {
                // currentBrand, not brandKey, selects the brand here; resolveBrand sets it before
                // calling this method.
                switch (currentBrand) {
                    case "chevrolet":
                        saveChevrolet("0", 0);
                        MainActivity.chevroletDownloaded = 0;
                        break;

                    case "detomaso":
                        saveDetomaso("0", 0);
                        MainActivity.detomasoDownloaded = 0;
                        break;

                    case "ford":
                        saveFord("0", 0);
                        MainActivity.fordDownloaded = 0;
                        break;

                    case "hennessey":
                        saveHennessey("0", 0);
                        MainActivity.hennesseyDownloaded = 0;
                        break;

                    case "honda":
                        saveHonda("0", 0);
                        MainActivity.hondaDownloaded = 0;
                        break;

                    case "jaguar":
                        saveJaguar("0", 0);
                        MainActivity.jaguarDownloaded = 0;
                        break;

                    case "lexus":
                        saveLexus("0", 0);
                        MainActivity.lexusDownloaded = 0;
                        break;

                    case "lotus":
                        saveLotus("0", 0);
                        MainActivity.lotusDownloaded = 0;
                        break;

                    case "nissan":
                        saveNissan("0", 0);
                        MainActivity.nissanDownloaded = 0;
                        break;

                    case "plymouth":
                        savePlymouth("0", 0);
                        MainActivity.plymouthDownloaded = 0;
                        break;

                    case "pontiac":
                        savePontiac("0", 0);
                        MainActivity.pontiacDownloaded = 0;
                        break;

                    case "subaru":
                        saveSubaru("0", 0);
                        MainActivity.subaruDownloaded = 0;
                        break;

                    case "vw":
                        saveVw("0", 0);
                        MainActivity.vwDownloaded = 0;
                        break;

                    case "mitsubishi":
                        saveMitsubishi("0", 0);
                        MainActivity.mitsubishiDownloaded = 0;
                        break;

                    case "lancia":
                        saveLancia("0", 0);
                        MainActivity.lanciaDownloaded = 0;
                        break;

                    case "renault":
                        saveRenault("0", 0);
                        MainActivity.renaultDownloaded = 0;
                        break;

                    case "opel":
                        saveOpel("0", 0);
                        MainActivity.opelDownloaded = 0;
                        break;

                    case "tvr":
                        saveTvr("0", 0);
                        MainActivity.tvrDownloaded = 0;
                        break;

                    case "jeep":
                        saveJeep("0", 0);
                        MainActivity.jeepDownloaded = 0;
                        break;

                    case "triumph":
                        saveTriumph("0", 0);
                        MainActivity.triumphDownloaded = 0;
                        break;

                    case "abarth":
                        saveAbarth("0", 0);
                        MainActivity.abarthDownloaded = 0;
                        break;

                    case "mini":
                        saveMini("0", 0);
                        MainActivity.miniDownloaded = 0;
                        break;

                    case "citroen":
                        saveCitroen("0", 0);
                        MainActivity.citroenDownloaded = 0;
                        break;

                    case "oldsmobile":
                        saveOldsmobile("0", 0);
                        MainActivity.oldsmobileDownloaded = 0;
                        break;

                    case "noble":
                        saveNoble("0", 0);
                        MainActivity.nobleDownloaded = 0;
                        break;

                    case "suzuki":
                        saveSuzuki("0", 0);
                        MainActivity.suzukiDownloaded = 0;
                        break;

                    case "brabus":
                        saveBrabus("0", 0);
                        MainActivity.brabusDownloaded = 0;
                        break;

                    case "ruf":
                        saveRuf("0", 0);
                        MainActivity.rufDownloaded = 0;
                        break;

                    case "saleen":
                        saveSaleen("0", 0);
                        MainActivity.saleenDownloaded = 0;
                        break;

                }



                // Preferences are reset and mode 2 is set here, and resolveBrand does the same
                // again, which leaves the same end state.
                resetPreferences();
                MainActivity.downloadMode = 2;
                // downloadIndex is set to 1 only when the progress bar exists and its selected
                // brand is the one just cleared.
                if (carclass.downloadProgress != null && carclass.selectedBrand.matches(currentBrand)) {
                    carclass.downloadIndex =1;
                }
                // resolveBrand starts the next brand's walk through another verifyFiles call, so
                // brands are cleared one after another within a single call chain.
                resolveBrand();
            }
            else{
                // Recursion depth grows with the number of names, and each level handles one file.
                fileIndex++;


                verifyFiles();

            }
        }

    }

    /**
     * Rewrites the auto-download preferences file so it holds only downloadautomatically = "2".
     * SharedPreferences applies clear() before the puts of the same editor, so the new value
     * survives whatever the call order, and apply() writes it to disk in the background.
     */
    public final void resetPreferences(){

        String prefKey2 = "downloadautomatically";

        String FavoriteValue2 = String.valueOf(2);


            SharedPreferences prefe;
            SharedPreferences.Editor editore;
            String valuee = FavoriteValue2;
            prefe = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            editore = prefe.edit();
            editore.clear();
            editore.putString(prefKey2, valuee);
            editore.apply();

    }

    /**
     * Returns true only when an active network exists and reports itself connected. An exception
     * from the appContext lookup, such as appContext being null, is caught and the same lookup is
     * repeated through carContext; an exception there is not caught.
     */
    public final boolean isNetworkAvailable() {
        boolean connected;
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connected = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            ConnectivityManager cm = (ConnectivityManager) carContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            connected = activeNetwork != null && activeNetwork.isConnected();
        }
        boolean isInternetAvailable = connected;
        return isInternetAvailable;
    }

    /**
     * Picks the first brand, in the fixed order of this chain, whose selected and downloaded flags
     * are both 1. It stores that key in currentBrand, loads the brand's file list, rewinds
     * fileIndex and calls verifyFiles to delete its private copies. Because verifyFiles sets the
     * brand's downloaded flag to 0 when it finishes, each pass picks the next brand.
     */
    public final void resolveBrand(){

        int totalFiles2;
        // The single & evaluates both comparisons; values other than 1, such as 2, do not qualify.
        if (MainActivity.nissanSelected == 1 & MainActivity.nissanDownloaded == 1) {

            currentBrand = "nissan";

        } else if (MainActivity.chevroletSelected == 1 & MainActivity.chevroletDownloaded == 1) {

            currentBrand = "chevrolet";

        } else if (MainActivity.fordSelected == 1 & MainActivity.fordDownloaded == 1) {

            currentBrand = "ford";

        } else if (MainActivity.lexusSelected == 1 & MainActivity.lexusDownloaded == 1) {

            currentBrand = "lexus";

        } else if (MainActivity.jaguarSelected == 1 & MainActivity.jaguarDownloaded == 1) {

            currentBrand = "jaguar";

        } else if (MainActivity.subaruSelected == 1 & MainActivity.subaruDownloaded == 1) {

            currentBrand = "subaru";

        } else if (MainActivity.vwSelected == 1 & MainActivity.vwDownloaded == 1) {

            currentBrand = "vw";

        } else if (MainActivity.hondaSelected == 1 & MainActivity.hondaDownloaded == 1) {

            currentBrand = "honda";

        } else if (MainActivity.hennesseySelected == 1 & MainActivity.hennesseyDownloaded == 1) {

            currentBrand = "hennessey";

        } else if (MainActivity.lotusSelected == 1 & MainActivity.lotusDownloaded == 1) {

            currentBrand = "lotus";

        } else if (MainActivity.pontiacSelected == 1 & MainActivity.pontiacDownloaded == 1) {

            currentBrand = "pontiac";

        } else if (MainActivity.plymouthSelected == 1 & MainActivity.plymouthDownloaded == 1) {

            currentBrand = "plymouth";

        } else if (MainActivity.mitsubishiSelected == 1 & MainActivity.mitsubishiDownloaded == 1) {

            currentBrand = "mitsubishi";

        } else if (MainActivity.lanciaSelected == 1 & MainActivity.lanciaDownloaded == 1) {

            currentBrand = "lancia";

        } else if (MainActivity.renaultSelected == 1 & MainActivity.renaultDownloaded == 1) {

            currentBrand = "renault";

        } else if (MainActivity.detomasoSelected == 1 & MainActivity.detomasoDownloaded == 1) {

            currentBrand = "detomaso";

        } else if (MainActivity.opelSelected == 1 & MainActivity.opelDownloaded == 1) {

            currentBrand = "opel";

        } else if (MainActivity.tvrSelected == 1 & MainActivity.tvrDownloaded == 1) {

            currentBrand = "tvr";

        } else if (MainActivity.jeepSelected == 1 & MainActivity.jeepDownloaded == 1) {

            currentBrand = "jeep";

        } else if (MainActivity.triumphSelected == 1 & MainActivity.triumphDownloaded == 1) {

            currentBrand = "triumph";

        } else if (MainActivity.abarthSelected == 1 & MainActivity.abarthDownloaded == 1) {

            currentBrand = "abarth";

        } else if (MainActivity.miniSelected == 1 & MainActivity.miniDownloaded == 1) {

            currentBrand = "mini";

        } else if (MainActivity.citroenSelected == 1 & MainActivity.citroenDownloaded == 1) {

            currentBrand = "citroen";

        } else if (MainActivity.oldsmobileSelected == 1 & MainActivity.oldsmobileDownloaded == 1) {

            currentBrand = "oldsmobile";

        } else if (MainActivity.nobleSelected == 1 & MainActivity.nobleDownloaded == 1) {

            currentBrand = "noble";

        } else if (MainActivity.suzukiSelected == 1 & MainActivity.suzukiDownloaded == 1) {

            currentBrand = "suzuki";

        } else if (MainActivity.brabusSelected == 1 & MainActivity.brabusDownloaded == 1) {

            currentBrand = "brabus";

        } else if (MainActivity.rufSelected == 1 & MainActivity.rufDownloaded == 1) {

            currentBrand = "ruf";

        } else if (MainActivity.saleenSelected == 1 & MainActivity.saleenDownloaded == 1) {

            currentBrand = "saleen";

        } else {

            // No brand is left: downloading stops, the mode becomes 2, the auto-download switch is
            // turned off and a toast reports the deletions. The method then carries on with
            // currentBrand unchanged.
            MainActivity.downloadMode = 2;
            MainActivity.downloading = 0;
            if (MainActivity.autoDownloadSwitch != null) {
                MainActivity.autoDownloadSwitch.setChecked(false);
            }

            Toast.makeText(appContext, appContext.getString(R.string.downloadsdeleted), Toast.LENGTH_SHORT).show();
        }

        // When reached from verifyFiles, currentBrand still names the brand just cleared. Its
        // first private file is already gone, so the verifyFiles call at the end finds nothing and
        // returns.
        switch (currentBrand) {
            case "chevrolet":
                arrayResId = R.array.sf_chevrolet;
                break;

            case "detomaso":
                arrayResId = R.array.sf_detomaso;
                break;

            case "ford":
                arrayResId = R.array.sf_ford;
                break;

            case "hennessey":
                arrayResId = R.array.sf_hennessey;
                break;

            case "honda":
                arrayResId = R.array.sf_acura;
                break;

            case "jaguar":
                arrayResId = R.array.sf_jaguar;
                break;

            case "lexus":
                arrayResId = R.array.sf_lexus;
                break;

            case "lotus":
                arrayResId = R.array.sf_lotus;
                break;

            case "nissan":
                arrayResId = R.array.sf_nissan;
                break;

            case "plymouth":
                arrayResId = R.array.sf_plymouth;
                break;

            case "pontiac":
                arrayResId = R.array.sf_pontiac;
                break;

            case "subaru":
                arrayResId = R.array.sf_subaru;
                break;

            case "vw":
                arrayResId = R.array.sf_vw;
                break;

            case "mitsubishi":
                arrayResId = R.array.sf_mitsubishi;
                break;

            case "lancia":
                arrayResId = R.array.sf_lancia;
                break;

            case "renault":
                arrayResId = R.array.sf_renault;
                break;

            case "opel":
                arrayResId = R.array.sf_opel;
                break;

            case "tvr":
                arrayResId = R.array.sf_tvr;
                break;

            case "jeep":
                arrayResId = R.array.sf_jeep;
                break;

            case "triumph":
                arrayResId = R.array.sf_triumph;
                break;

            case "abarth":
                arrayResId = R.array.sf_abarth;
                break;

            case "mini":
                arrayResId = R.array.sf_mini;
                break;

            case "citroen":
                arrayResId = R.array.sf_citroen;
                break;

            case "oldsmobile":
                arrayResId = R.array.sf_oldsmobile;
                break;

            case "noble":
                arrayResId = R.array.sf_noble;
                break;

            case "suzuki":
                arrayResId = R.array.sf_suzuki;
                break;

            case "brabus":
                arrayResId = R.array.sf_brabus;
                break;

            case "ruf":
                arrayResId = R.array.sf_ruf;
                break;

            case "saleen":
                arrayResId = R.array.sf_saleen;
                break;
        }

        // The length is read through appContext. fileCount and fileIndex are set before
        // verifyFiles runs, and it reads the name at index 0 first.
        totalFiles2 = appContext.getResources().getStringArray(arrayResId).length;
        fileCount = totalFiles2;
        fileIndex = 0;
        resetPreferences();
        MainActivity.downloadMode = 2;
        verifyFiles();

    }

    /**
     * Adds one step of progress, keeps the blink and status views up to date, refreshes the
     * pending panel and, when ticks reaches fileCount * 2 - 1, completes the brand. Completion
     * stops the blink, stores "1" for the brand, marks it downloaded with state 0, finishes the
     * bar, clears downloading, fileIndex and ticks, and shows a finished toast. Example: 12 files
     * give 4 per tick, and the 23rd tick, at progress 92, completes the brand.
     */
    public final void onProgressTick(){
        progress += progressPerStep;
        ticks++;
        // Restarts the blink for brandKey if a reset stopped it, so the current brand keeps
        // blinking while files remain.
        if(!animating){
            startBrandAnimation(brandKey);
        }


        progressValue = progress;

        if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brandKey)) {
            carclass.downloadProgress.setVisibility(View.VISIBLE);
            carclass.downloadProgress.bringToFront();
            carclass.downloadProgress.setProgress(progressValue);
            carclass.downloadButton.setText(downloadContext.getString(R.string.downloading)+"...");
        }


        // A pending cancel resets the indicators first. The cancelFlag check after it clears
        // cancelRequested only when a cancel branch in deleteAndAdvance has already run.
        if(MainActivity.cancelRequested==1){
            resetBrandBackgrounds();
        }
        if (cancelFlag == 1) {
            MainActivity.cancelRequested = 0;
            cancelFlag = 0;
        }
        // Unlike startDownload, these updates are not null-checked, so the status views must exist
        // whenever a tick is raised.
        MainActivity.downloadBrandText.setText(brandName);

        MainActivity.idleView.setVisibility(View.GONE);
        MainActivity.progressLayout.setVisibility(View.VISIBLE);
        MainActivity.downloadingView.setVisibility(View.VISIBLE);
        refreshPanel();

        // The fixed tick target means every file must produce its expected ticks. With 12 files,
        // the 23rd call completes, and later calls start counting from 0 again.
        if (ticks == fileCount * 2 - 1) {
            if (animating) {
                animating = false;
                animHandler.removeCallbacksAndMessages(null);
            }

            // reset only the one that was being downloaded
            switch (brandKey) {
                // Saving "1" with mode 0 also sets downloadContext to appContext through the save
                // method, so the getString calls below use appContext.
                case "nissan":    MainActivity.nissanIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveNissan("1", 0); MainActivity.nissanDownloaded = 1; nissanState = 0; break;
                case "chevrolet": MainActivity.chevroletIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveChevrolet("1",0); MainActivity.chevroletDownloaded = 1; chevroletState = 0; break;
                case "ford":      MainActivity.fordIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveFord("1",0); MainActivity.fordDownloaded = 1; fordState = 0; break;
                case "hennessey": MainActivity.hennesseyIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveHennessey("1",0); MainActivity.hennesseyDownloaded = 1; hennesseyState = 0; break;
                case "honda":     MainActivity.hondaIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveHonda("1",0); MainActivity.hondaDownloaded = 1; hondaState = 0; break;
                case "jaguar":    MainActivity.jaguarIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveJaguar("1",0); MainActivity.jaguarDownloaded = 1; jaguarState = 0; break;
                case "lexus":     MainActivity.lexusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveLexus("1",0); MainActivity.lexusDownloaded = 1; lexusState = 0; break;
                case "lotus":     MainActivity.lotusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveLotus("1",0); MainActivity.lotusDownloaded = 1; lotusState = 0; break;
                case "plymouth":  MainActivity.plymouthIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); savePlymouth("1",0); MainActivity.plymouthDownloaded = 1; plymouthState = 0; break;
                case "pontiac":   MainActivity.pontiacIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); savePontiac("1",0); MainActivity.pontiacDownloaded = 1; pontiacState = 0; break;
                case "subaru":    MainActivity.subaruIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveSubaru("1",0); MainActivity.subaruDownloaded = 1; subaruState = 0; break;
                case "suzuki":    MainActivity.suzukiIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveSuzuki("1",0); MainActivity.suzukiDownloaded = 1; suzukiState = 0; break;
                case "vw":        MainActivity.vwIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveVw("1",0); MainActivity.vwDownloaded = 1; vwState = 0; break;
                case "mitsubishi":MainActivity.mitsubishiIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveMitsubishi("1",0); MainActivity.mitsubishiDownloaded = 1; mitsubishiState = 0; break;
                case "lancia":    MainActivity.lanciaIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveLancia("1",0); MainActivity.lanciaDownloaded = 1; lanciaState = 0; break;
                case "renault":   MainActivity.renaultIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveRenault("1",0); MainActivity.renaultDownloaded = 1; renaultState = 0; break;
                case "detomaso":  MainActivity.detomasoIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveDetomaso("1", 0);  MainActivity.detomasoDownloaded = 1; detomasoState = 0; break;
                case "opel":      MainActivity.opelIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveOpel("1",0); MainActivity.opelDownloaded = 1; opelState = 0; break;
                case "tvr":       MainActivity.tvrIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveTvr("1",0); MainActivity.tvrDownloaded = 1; tvrState = 0; break;
                case "jeep":      MainActivity.jeepIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveJeep("1",0); MainActivity.jeepDownloaded = 1; jeepState = 0; break;
                case "triumph":   MainActivity.triumphIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveTriumph("1",0); MainActivity.triumphDownloaded = 1; triumphState = 0; break;
                case "abarth":    MainActivity.abarthIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveAbarth("1",0); MainActivity.abarthDownloaded = 1; abarthState = 0; break;
                case "mini":      MainActivity.miniIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveMini("1",0); MainActivity.miniDownloaded = 1; miniState = 0; break;
                case "citroen":   MainActivity.citroenIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveCitroen("1",0); MainActivity.citroenDownloaded = 1; citroenState = 0; break;
                case "oldsmobile":MainActivity.oldsmobileIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveOldsmobile("1",0); MainActivity.oldsmobileDownloaded = 1; oldsmobileState = 0; break;
                case "noble":     MainActivity.nobleIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveNoble("1",0); MainActivity.nobleDownloaded = 1; nobleState = 0; break;
                case "brabus":    MainActivity.brabusIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveBrabus("1",0); MainActivity.brabusDownloaded = 1; brabusState = 0; break;
                case "ruf":       MainActivity.rufIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveRuf("1",0); MainActivity.rufDownloaded = 1; rufState = 0; break;
                case "saleen":    MainActivity.saleenIndicator.setBackground(MainActivity.context.getDrawable(R.drawable.brand_inidcator_a)); saveSaleen("1",0); MainActivity.saleenDownloaded = 1; saleenState = 0; break;

            }


            // setProgress(100) fills the bar because ProgressBar clamps the value to its max, 96
            // for 12 files. The bar is then hidden and downloadIndex is set to fileCount.
            if (carclass.downloadProgress != null && carclass.selectedBrand.matches(brandKey)) {
                carclass.downloadProgress.setProgress(100);
                carclass.downloadButton.setTextColor(Color.rgb(88, 198, 83));
                carclass.downloadButton.setText(downloadContext.getString(R.string.downloaded));

                carclass.downloadProgress.setVisibility(View.INVISIBLE);
                carclass.downloadIndex = fileCount;
            }
            // Clearing these lets the next startDownload pass its downloading check and begin at
            // the first file.
            MainActivity.downloading = 0;
            fileIndex = 0;
            ticks = 0;


            //REFRESH
            if((MainActivity.pendingBubble.getVisibility()==View.INVISIBLE) &
                    (MainActivity.pendingList.getVisibility()==View.INVISIBLE) &
                    (MainActivity.pendingLayout.getVisibility()==View.INVISIBLE)) {

                // toastShown returns to 0 only when all three pending views are INVISIBLE, the
                // state hidePanelIfEmpty leaves them in, so the next batch shows its starting
                // toast again.
                if(toastShown!=0) {
                    toastShown = 0;
                }

            }
            // Skipped when fileVerified is 1; the refresh earlier in this method has already run
            // for this tick.
            if (fileVerified != 1) {
                refreshPanel();
            }


            // brandName still holds the completed brand's label here, since only the next
            // startDownload changes it.
            Toast.makeText(downloadContext, downloadContext.getString(R.string.downloadfinished) + " - " + brandName, Toast.LENGTH_SHORT).show();
            // progress is reset last, after the toast; progressValue keeps the final sum until the
            // next tick.
            progress = 0;
        }
    }
}
