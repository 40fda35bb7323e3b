/*
 * Runs the brand screen: a picker of eight cars and a detail view where two buttons play each
 * car's engine and acceleration sounds through one shared MediaPlayer. Sounds come from internal
 * storage files named by a per-car key plus "int", or stream from per-car URLs. A long press
 * copies the stored sound to external storage, registers it in MediaStore and offers it as
 * notification, ringtone or share; if the sound is not stored, it fetches it through Firebase
 * Storage and DownloadManager. The static downloadIndex steps through a queue of those keys, which
 * checkDownloadQueue advances past stored files and resetDownloadQueue deletes.
 */
package galdenex.supercarsoundboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;

import app.callbacks.DeleteAnimationListener;
import app.callbacks.HideViewAnimationListener;
import app.callbacks.NissanHintTextRunnable;
import app.callbacks.NoOpAnimationListener2;
import app.callbacks.SharedCounter;

import util.Streams;

public class nissan extends Activity {
    public RelativeLayout selectView, carView;
    public Button engineButton, accelButton, deleteYesButton, deleteNoButton;
    public TextView statusText, nameTextView, engineTextView, powerTextView, accTextView, speedTextView, priceTextView, electroLimitTextView;
    public ImageButton selectButton1, selectButton2, selectButton3, selectButton4, selectButton5, selectButton6, selectButton7, selectButton8;
    public ImageView carImageView;
    public RelativeLayout deleteLayout, rateLayout;
    /**
     * One player shared by both buttons and both click listeners. It is replaced on every play and
     * set to null by stopPlayback and onStop.
     */
    public MediaPlayer mediaPlayer;
    /**
     * isPlaying becomes 1 when a streamed sound finishes preparing and is set back to 0 on stops
     * and completions; the timeout runnables read it. selectedCar runs from 1 to carCount and
     * picks the case in showCarDetails.
     */
    public int isPlaying, selectedCar, carImageRes;
    /**
     * Key in the MyAd preferences that onStart reads to decide whether to load the banner.
     */
    public final String adPrefKey = "ad";
    /**
     * Appended to keys to name the Firebase Storage object and the external copy.
     */
    public final String mp3Extension = ".mp3";
    /**
     * engineState and accelState hold "1" for idle or "2" for playing. showCarDetails fills the
     * other strings for the selected car, and engineFileKey and accelFileKey name the internal
     * files once "int" is appended.
     */
    public String engineState, accelState, carName, engineDescription, powerValue, accValue, speedValue, priceValue, speedSuffix, engineUrl, accelUrl, engineFileKey, accelFileKey;
    /**
     * Static fields. Each call to checkDownloadQueue or resetDownloadQueue points them at this
     * instance's views, replacing any earlier instance's.
     */
    public static Button downloadButton;
    public static ProgressBar downloadProgress;
    /**
     * Folder holding the external copy. The two long-press methods create it when it is not there.
     */
    public final File carDir = new File(Environment.getExternalStorageDirectory() + "/Carsounds");
    /**
     * Buffer for the internal-to-external copy in both long-press methods, filled up to 1024 bytes
     * per read.
     */
    public final byte[] copyBuffer = new byte[1024];
    /**
     * Both streams are fields so the catch blocks of the copy can hand whichever were opened to
     * Streams.close.
     */
    public FileInputStream inputStream;
    public FileOutputStream outputStream;
    /**
     * Target of every long-press copy and the same path the download listeners give
     * DownloadManager. Each new copy or download overwrites the previous one.
     */
    public final File soundFile = new File(Environment.getExternalStorageDirectory() + "/Carsounds/sound" + mp3Extension);
    public final Uri soundUri = Uri.parse(Environment.getExternalStorageDirectory() + "/Carsounds/sound" + mp3Extension);
    public DownloadManager downloadManager;
    public Intent shareIntent;
    /**
     * Self-reference for anonymous listeners that need the activity as a Context.
     */
    public final nissan selfContext = this;
    public ProgressBar soundProgress;
    /**
     * Bound for selectedCar. Previous and next wrap between 1 and this value.
     */
    public final int carCount = 8;
    /**
     * Static, 1-based position in the download queue, shared by every nissan instance. Odd
     * positions map to a car's engine key and the next even position to its acceleration key, cars
     * in picker order.
     */
    public static int downloadIndex = 1;
    /**
     * Last position checkDownloadQueue advances to. Positions 1 to 16 cover both sounds of all
     * eight cars.
     */
    public final int maxDownloadIndex = 16;

    /**
     * Names used both for the internal file (key + "int") and for the Firebase Storage object (key
     * + ".mp3"), engine sounds first.
     */
    public final String engineKeyNr32 = "nr32st";
    public final String engineKeyNr34 = "nr34st";
    public final String engineKeyGtr = "ngtrst";
    public final String engineKey370z = "n370zst";
    public final String engineKey240z = "st240z";
    public final String engineKey300zx = "st300zx";
    public final String engineKeySilvia = "stsilvia";
    public final String engineKeyPulsar = "stpulsar";
    public final String emptyKey1 = "";
    public final String emptyKey2 = "";
    public final String emptyKey3 = "";
    public final String emptyKey4 = "";

    /**
     * Acceleration counterparts of the engine keys, named the same two ways.
     */
    public final String accelKeyNr32 = "nr32acc";
    public final String accelKeyNr34 = "nr34acc";
    public final String accelKeyGtr = "ngtracc";
    public final String accelKey370z = "n370zacc";
    public final String accelKey240z = "acc240z";
    public final String accelKey300zx = "acc300zx";
    public final String accelKeySilvia = "accsilvia";
    public final String accelKeyPulsar = "accpulsar";
    public final String emptyKey5 = "";
    public final String emptyKey6 = "";
    public final String emptyKey7 = "";
    public final String emptyKey8 = "";

    /**
     * Key for the queue position currently being checked or deleted. It is set by the switch in
     * checkDownloadQueue or resetDownloadQueue.
     */
    public String currentFileKey;

    /**
     * Stream sources for EngineClickListener when the engine file is not played locally.
     * showCarDetails copies the selected car's URL into engineUrl.
     */
    public final String engineUrlNr32 = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/nr32st.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrlNr34 = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/nr34st.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrlGtr = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ngtrst.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrl370z = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/n370zst.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrl240z = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/st240z.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrl300zx = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/st300zx.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrlSilvia = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/stsilvia.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String engineUrlPulsar = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/stpulsar.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * Stream sources for AccelClickListener. showCarDetails copies the selected car's URL into
     * accelUrl.
     */
    public final String accelUrlNr32 = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/nr32acc.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrlNr34 = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/nr34acc.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrlGtr = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ngtracc.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrl370z = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/n370zacc.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrl240z = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/acc240z.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrl300zx = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/acc300zx.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrlSilvia = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/accsilvia.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    public final String accelUrlPulsar = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/accpulsar.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    /**
     * MediaStore row inserted by the last long-press copy. The notification, ringtone and share
     * choices all use it.
     */
    public Uri ringtoneUri;

    /**
     * Kept in a field so onDestroy can cancel the rating poll, which would otherwise keep
     * reposting itself.
     */
    private Handler rateHandler;

    /** 1 once onStart has opened the car that the intent asks for. */
    public int initialized = 0;

    /**
     * Each of the eight picker handlers checks the view id against its own button, sets
     * selectedCar to its number from 1 to 8, and opens the detail view. A click from any other
     * view does nothing.
     */
    public void onButtonClick1(View v) {
        if (v.getId() == R.id.select) {
            selectedCar = 1;
            showCarView();
        }
    }

    public void onButtonClick2(View v) {
        if (v.getId() == R.id.select1) {
            selectedCar = 2;
            showCarView();
        }
    }

    public void onButtonClick3(View v) {
        if (v.getId() == R.id.select2) {
            selectedCar = 3;
            showCarView();
        }
    }

    public void onButtonClick4(View v) {
        if (v.getId() == R.id.select3) {
            selectedCar = 4;
            showCarView();
        }
    }

    public void onButtonClick5(View v) {
        if (v.getId() == R.id.select4) {
            selectedCar = 5;
            showCarView();
        }
    }

    public void onButtonClick6(View v) {
        if (v.getId() == R.id.select5) {
            selectedCar = 6;
            showCarView();
        }
    }

    public void onButtonClick7(View v) {
        if (v.getId() == R.id.select6) {
            selectedCar = 7;
            showCarView();
        }
    }

    public void onButtonClick8(View v) {
        if (v.getId() == R.id.select7) {
            selectedCar = 8;
            showCarView();
        }
    }

    /**
     * Finds the first queue position whose sound is not yet stored, by recursion. Each call maps
     * downloadIndex to a key; if that key's file exists, it increments downloadIndex and calls
     * itself. At maxDownloadIndex with the file present, it marks the download button done
     * instead. Without storage write permission nothing changes. Example: with the first three
     * files stored, the calls at 1, 2 and 3 each advance, and the call at 4 stops with
     * downloadIndex left at 4.
     */
    public final void checkDownloadQueue() {
        // Looked up on every call, recursive ones included, so the button changed at the end
        // belongs to this activity.
        downloadButton = findViewById(R.id.download);
        downloadProgress = findViewById(R.id.downloadprogress);
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            // Positions 1 and 2 are car 1's engine and acceleration, 3 and 4 car 2's, and so on up
            // to 16 for car 8.
            switch (downloadIndex) {
                case 1:
                    currentFileKey = engineKeyNr32;
                    break;
                case 2:
                    currentFileKey = accelKeyNr32;
                    break;
                case 3:
                    currentFileKey = engineKeyNr34;
                    break;
                case 4:
                    currentFileKey = accelKeyNr34;
                    break;
                case 5:
                    currentFileKey = engineKeyGtr;
                    break;
                case 6:
                    currentFileKey = accelKeyGtr;
                    break;
                case 7:
                    currentFileKey = engineKey370z;
                    break;
                case 8:
                    currentFileKey = accelKey370z;
                    break;
                case 9:
                    currentFileKey = engineKey240z;
                    break;
                case 10:
                    currentFileKey = accelKey240z;
                    break;
                case 11:
                    currentFileKey = engineKey300zx;
                    break;
                case 12:
                    currentFileKey = accelKey300zx;
                    break;
                case 13:
                    currentFileKey = engineKeySilvia;
                    break;
                case 14:
                    currentFileKey = accelKeySilvia;
                    break;
                case 15:
                    currentFileKey = engineKeyPulsar;
                    break;
                case 16:
                    currentFileKey = accelKeyPulsar;
                    break;
                case 17:
                    currentFileKey = emptyKey1;
                    break;
                case 18:
                    currentFileKey = emptyKey5;
                    break;
                case 19:
                    currentFileKey = emptyKey2;
                    break;
                case 20:
                    currentFileKey = emptyKey6;
                    break;
                case 21:
                    currentFileKey = emptyKey3;
                    break;
                case 22:
                    currentFileKey = emptyKey7;
                    break;
                case 23:
                    currentFileKey = emptyKey4;
                    break;
                case 24:
                    currentFileKey = emptyKey8;
                    break;
                default:
                    // An index matching no case leaves currentFileKey as the previous call set it.
                    break;
            }
            // Advance past every sound already stored in internal storage
            if (fileExists(currentFileKey + "int")) {
                // Recursion stops at maxDownloadIndex, so there are at most 16 nested calls.
                if (downloadIndex != maxDownloadIndex) {
                    downloadIndex++;
                    checkDownloadQueue();
                } else {
                    // Green text, the downloaded label and a hidden progress bar tell the user the
                    // last queued sound is stored.
                    downloadButton.setTextColor(Color.rgb(88, 198, 83));
                    downloadButton.setText(getString(R.string.downloaded));
                    downloadProgress.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Deletes stored sounds forward from the current downloadIndex, recursing while each
     * position's file exists, and stops silently at the first missing one. Only after deleting the
     * file at maxDownloadIndex does it restore the button text and save downloadautomatically "2"
     * in MyAutodownload. It also sets MainActivity.downloadMode to 2, downloadIndex back to 1 and
     * MainActivity.nissanDownloaded to 0. Example: with all 16 files stored and downloadIndex 1,
     * sixteen nested calls each delete one file, and the sixteenth does the reset.
     */
    public final void resetDownloadQueue() {
        downloadButton = findViewById(R.id.download);
        downloadProgress = findViewById(R.id.downloadprogress);
        // Same position-to-key mapping as checkDownloadQueue; the two switches must change
        // together.
        switch (downloadIndex) {
            case 1:
                currentFileKey = engineKeyNr32;
                break;
            case 2:
                currentFileKey = accelKeyNr32;
                break;
            case 3:
                currentFileKey = engineKeyNr34;
                break;
            case 4:
                currentFileKey = accelKeyNr34;
                break;
            case 5:
                currentFileKey = engineKeyGtr;
                break;
            case 6:
                currentFileKey = accelKeyGtr;
                break;
            case 7:
                currentFileKey = engineKey370z;
                break;
            case 8:
                currentFileKey = accelKey370z;
                break;
            case 9:
                currentFileKey = engineKey240z;
                break;
            case 10:
                currentFileKey = accelKey240z;
                break;
            case 11:
                currentFileKey = engineKey300zx;
                break;
            case 12:
                currentFileKey = accelKey300zx;
                break;
            case 13:
                currentFileKey = engineKeySilvia;
                break;
            case 14:
                currentFileKey = accelKeySilvia;
                break;
            case 15:
                currentFileKey = engineKeyPulsar;
                break;
            case 16:
                currentFileKey = accelKeyPulsar;
                break;
            case 17:
                currentFileKey = emptyKey1;
                break;
            case 18:
                currentFileKey = emptyKey5;
                break;
            case 19:
                currentFileKey = emptyKey2;
                break;
            case 20:
                currentFileKey = emptyKey6;
                break;
            case 21:
                currentFileKey = emptyKey3;
                break;
            case 22:
                currentFileKey = emptyKey7;
                break;
            case 23:
                currentFileKey = emptyKey4;
                break;
            case 24:
                currentFileKey = emptyKey8;
                break;
            default:
                break;
        }
        // Delete each stored sound in turn, then reset the auto-download state
        if (fileExists(currentFileKey + "int")) {
            // getFilesDir is the directory that openFileInput and getFileStreamPath use, so this
            // is the file fileExists just found.
            File filesDir = getFilesDir();
            File filePath = new File(filesDir, currentFileKey + "int");
            filePath.delete();
            if (downloadIndex != maxDownloadIndex) {
                downloadIndex++;
                resetDownloadQueue();
            } else {
                downloadButton.setText(getString(R.string.clicktod));
                // clear() drops every other key in MyAutodownload before the single value is
                // written.
                SharedPreferences preferences = MainActivity.appContext.getSharedPreferences("MyAutodownload", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.putString("downloadautomatically", String.valueOf(2));
                editor.apply();
                MainActivity.downloadMode = 2;
                downloadIndex = 1;
                MainActivity.nissanDownloaded = 0;
            }
        }
    }

    /**
     * True when the name exists in the app's private files directory, where openFileInput reads.
     * Callers pass a key plus "int" to ask whether that sound is stored.
     */
    public final boolean fileExists(String fileName) {
        Context context = getBaseContext();
        File file = context.getFileStreamPath(fileName);
        return file.exists();
    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * gives false.
     */
    @SuppressLint("MissingPermission")
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Fills the detail view for selectedCar. It resets both buttons to idle, then sets the display
     * strings, picture, stream URLs and file keys for that car, and writes the labelled texts. It
     * does not stop playback: previous and next call stopPlayback first, the picker handlers do
     * not. A selectedCar outside 1 to 8 leaves the per-car fields as they were.
     */
    @SuppressLint("SetTextI18n")
    public final void showCarDetails() {
        nameTextView = findViewById(R.id.textView);
        engineTextView = findViewById(R.id.textView2);
        powerTextView = findViewById(R.id.textView3);
        accTextView = findViewById(R.id.textView4);
        speedTextView = findViewById(R.id.textView5);
        priceTextView = findViewById(R.id.textView6);
        electroLimitTextView = findViewById(R.id.textelectrolim);
        carImageView = findViewById(R.id.imageView2);
        // Resetting keeps the buttons in step with the new car. A leftover state of "2" would make
        // the next tap stop instead of play.
        engineButton.setBackgroundResource(R.drawable.startengine);
        accelButton.setBackgroundResource(R.drawable.startaccel);
        engineState = "1";
        accelState = "1";
        switch (selectedCar) {
            case 1:
                carName = "Skyline GT-R R32";
                engineDescription = "2.6 liter I6 twin-turbo";
                powerValue = "280";
                accValue = "5.6";
                speedValue = "251";
                priceValue = "42,800";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.nr32;
                // The URLs feed streaming, while the file keys feed local playback and the long
                // press. All four must name the same car, or a button plays another car's sound.
                engineUrl = engineUrlNr32;
                accelUrl = accelUrlNr32;
                engineFileKey = engineKeyNr32;
                accelFileKey = accelKeyNr32;
                break;
            case 2:
                carName = "Skyline GT-R R34";
                engineDescription = "2.6 liter I6 biturbo";
                powerValue = "280";
                accValue = "5.2";
                speedValue = "250";
                priceValue = "85,000";
                // speedSuffix "*" goes with a visible electroLimitTextView. Cars 2 and 6 show
                // both; the others clear the suffix and hide the note.
                speedSuffix = "*";
                electroLimitTextView.setVisibility(View.VISIBLE);
                carImageRes = R.drawable.nr34;
                engineUrl = engineUrlNr34;
                accelUrl = accelUrlNr34;
                engineFileKey = engineKeyNr34;
                accelFileKey = accelKeyNr34;
                break;
            case 3:
                carName = "GT-R R35 MK4";
                engineDescription = "3.8 liter V6 biturbo";
                powerValue = "570";
                accValue = "2.8";
                speedValue = "315";
                priceValue = "99,900";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.ngtr;
                engineUrl = engineUrlGtr;
                accelUrl = accelUrlGtr;
                engineFileKey = engineKeyGtr;
                accelFileKey = accelKeyGtr;
                break;
            case 4:
                carName = "370Z Nismo";
                engineDescription = "3.7 liter V6";
                powerValue = "344";
                accValue = "5.2";
                speedValue = "250";
                priceValue = "46,880";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.n370znismo;
                engineUrl = engineUrl370z;
                accelUrl = accelUrl370z;
                engineFileKey = engineKey370z;
                accelFileKey = accelKey370z;
                break;
            case 5:
                carName = "(Datsun) 240Z";
                engineDescription = "2.4 liter I6";
                powerValue = "130";
                accValue = "9.5";
                speedValue = "200";
                priceValue = "9,000";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.m240zp;
                engineUrl = engineUrl240z;
                accelUrl = accelUrl240z;
                engineFileKey = engineKey240z;
                accelFileKey = accelKey240z;
                break;
            case 6:
                carName = "300ZX";
                engineDescription = "3.0 liter V6 twin-turbo";
                powerValue = "283";
                accValue = "5.2";
                speedValue = "250";
                priceValue = "40,000";
                speedSuffix = "*";
                electroLimitTextView.setVisibility(View.VISIBLE);
                carImageRes = R.drawable.n300zxp;
                engineUrl = engineUrl300zx;
                accelUrl = accelUrl300zx;
                engineFileKey = engineKey300zx;
                accelFileKey = accelKey300zx;
                break;
            case 7:
                carName = "Silvia S15";
                engineDescription = "2.0 liter I4 turbo";
                powerValue = "250";
                accValue = "6.5";
                speedValue = "235";
                priceValue = "40,000";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.nsilviasp;
                engineUrl = engineUrlSilvia;
                accelUrl = accelUrlSilvia;
                engineFileKey = engineKeySilvia;
                accelFileKey = accelKeySilvia;
                break;
            case 8:
                carName = "Pulsar GTiR";
                engineDescription = "2.0 liter I4 turbo";
                powerValue = "230";
                accValue = "6.4";
                speedValue = "223";
                priceValue = "30,700";
                speedSuffix = "";
                electroLimitTextView.setVisibility(View.GONE);
                carImageRes = R.drawable.npulsarp;
                engineUrl = engineUrlPulsar;
                accelUrl = accelUrlPulsar;
                engineFileKey = engineKeyPulsar;
                accelFileKey = accelKeyPulsar;
                break;
        }
        nameTextView.setText(carName);
        engineTextView.setText(getString(R.string.engine) + "  " + engineDescription);
        // For car 1 this reads the power label, two spaces, "280", a space, then the hp label.
        powerTextView.setText(getString(R.string.power) + "  " + powerValue + " " + getString(R.string.hp));
        accTextView.setText(getString(R.string.acc) + "  " + accValue + " " + getString(R.string.sec));
        // speedSuffix comes last, after the unit, so the "*" follows "km/h"-style text for the
        // limited cars.
        speedTextView.setText(getString(R.string.speed) + "  " + speedValue + " " + getString(R.string.kmh) + speedSuffix);
        priceTextView.setText(getString(R.string.price) + "  " + priceValue + " " + getString(R.string.euro));
        // Uses the themed getDrawable with the resource id picked in the switch above.
        carImageView.setImageDrawable(getResources().getDrawable(carImageRes, getApplicationContext().getTheme()));
    }

    /**
     * Hides the picker, shows the detail view and fills it for selectedCar. selectView is looked
     * up here, not in onCreate.
     */
    public final void showCarView() {
        selectView = findViewById(R.id.Select_view);
        selectView.setVisibility(View.GONE);
        carView = findViewById(R.id.Car_view);
        carView.setVisibility(View.VISIBLE);
        showCarDetails();
    }

    /**
     * Makes ringtoneUri the default notification sound. The dialog calls it only after
     * Settings.System.canWrite returns true, as this setting needs write-settings access.
     */
    public final void setNotificationSound() {
        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, ringtoneUri);
        Toast.makeText(getApplicationContext(), getString(R.string.notichanged), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as setNotificationSound, for the phone ringtone.
     */
    public final void setRingtoneSound() {
        RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, ringtoneUri);
        Toast.makeText(getApplicationContext(), getString(R.string.ringtonechanged), Toast.LENGTH_SHORT).show();
    }

    /**
     * Long-press action for the engine sound. If the sound is stored internally, it copies it to
     * Carsounds/sound.mp3, replaces that path's MediaStore row and offers notification, ringtone
     * or share in a dialog. Otherwise, with a network, it removes the old external copy, asks
     * Firebase Storage for the object's download URL, and lets EngineDownloadListener enqueue the
     * download. Without a network it shows the status text for 5000 ms. Both long-press methods
     * write the same external file, so the latest one wins.
     */
    public final void downloadEngineSound() {
        // Creates the Carsounds folder that soundFile and the download destination sit in. mkdir
        // makes only this last level.
        if (!carDir.exists()) {
            try {
                carDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.Error1) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
            }
        }
        if (fileExists(engineFileKey + "int")) {
            // Copy the stored sound to external storage so it can be used as a ringtone
            try {
                inputStream = openFileInput(engineFileKey + "int");
                outputStream = new FileOutputStream(soundFile);
                int bytesRead;
                // The loop ends when read returns -1 at end of file. A 2500-byte file, for
                // example, takes reads of 1024, 1024 and 452 bytes.
                while ((bytesRead = inputStream.read(copyBuffer)) > 0) {
                    outputStream.write(copyBuffer, 0, bytesRead);
                }
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure both streams are closed and the method returns before MediaStore
                // is touched, so no dialog appears.
                Streams.close(inputStream, outputStream);
                Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                return;
            }
            // The row marks the file as ringtone and notification, not alarm or music, with its
            // path in DATA and its current length in SIZE.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "Car sounds");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.SIZE, soundFile.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            Uri cardUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
            // Removing any row for the same path first leaves one row per copy. insert then
            // returns the new row's Uri, kept in ringtoneUri.
            getContentResolver().delete(cardUri,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{soundFile.getAbsolutePath()});
            ringtoneUri = getContentResolver().insert(cardUri, values);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(nissan.this);
            String[] items = {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
            // Item 0 starts checked, but only a selection acts. Choosing an item runs its action
            // at once, and the dialog's only button is cancel.
            int checkedItem = 0;
            alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Without write-settings access, it opens the system page for this
                            // package and returns. The user must pick the item again after
                            // granting.
                            if (!Settings.System.canWrite(selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return;
                            }
                            setNotificationSound();
                            break;
                        case 1:
                            if (!Settings.System.canWrite(selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return;
                            }
                            setRingtoneSound();
                            break;
                        case 2:
                            // Shares the MediaStore entry of the external copy (ringtoneUri): a
                            // plain path (soundUri) is no Uri another app can open.
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            // The read grant goes with the content Uri so the receiving app may
                            // open the MediaStore entry.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, ringtoneUri);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                            break;
                    }
                }
            });
            alertDialog.setNegativeButton(getString(R.string.cancel), null);
            alertDialog.setTitle(getString(R.string.select));
            alertDialog.show();
        } else {
            if (isNetworkAvailable()) {
                soundProgress.setVisibility(View.VISIBLE);
                try {
                    // Clears the earlier external copy so the new download does not meet an old
                    // file at its destination.
                    File file = new File(Environment.getExternalStorageDirectory() + "/Carsounds/sound" + mp3Extension);
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success the result goes to EngineDownloadListener, which enqueues the actual
                // download; on failure the progress bar is hidden and a toast is shown.
                Task urlTask = FirebaseStorage.getInstance().getReference().child(engineFileKey + mp3Extension).getDownloadUrl();
                // TaskExecutors.MAIN_THREAD delivers the URL on the UI thread, where
                // EngineDownloadListener calls DownloadManager and registers its receiver.
                urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new EngineDownloadListener(this));
                urlTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(@NonNull Exception exception) {
                        // On failure, only the progress bar is hidden and a short toast is shown.
                        // Nothing is retried.
                        soundProgress.setVisibility(View.INVISIBLE);
                        Toast.makeText(selfContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline: the status text shows for 5000 ms and the anonymous runnable hides it.
                statusText.setVisibility(View.VISIBLE);
                statusText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setVisibility(View.GONE);
                    }
                }, 5000);
            }
        }
    }

    /**
     * Same flow as downloadEngineSound, using accelFileKey and AccelDownloadListener. The two
     * methods must stay in step, since they share soundFile, ringtoneUri and the stream fields.
     */
    public final void downloadAccelSound() {
        if (!carDir.exists()) {
            try {
                carDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.Error1) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
            }
        }
        // A stored acceleration sound is copied and offered; otherwise it is downloaded, as for
        // the engine sound.
        if (fileExists(accelFileKey + "int")) {
            // Copy the stored sound to external storage so it can be used as a ringtone
            try {
                inputStream = openFileInput(accelFileKey + "int");
                outputStream = new FileOutputStream(soundFile);
                int bytesRead;
                while ((bytesRead = inputStream.read(copyBuffer)) > 0) {
                    outputStream.write(copyBuffer, 0, bytesRead);
                }
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Closes whichever streams were opened, then returns before any MediaStore change.
                Streams.close(inputStream, outputStream);
                Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                return;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "Car sounds");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.SIZE, soundFile.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            Uri cardUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
            getContentResolver().delete(cardUri,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{soundFile.getAbsolutePath()});
            // Replaces ringtoneUri, so the dialog choices act on this acceleration copy.
            ringtoneUri = getContentResolver().insert(cardUri, values);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(nissan.this);
            String[] items = {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
            int checkedItem = 0;
            alertDialog.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            if (!Settings.System.canWrite(selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return;
                            }
                            setNotificationSound();
                            break;
                        case 1:
                            if (!Settings.System.canWrite(selfContext)) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return;
                            }
                            setRingtoneSound();
                            break;
                        case 2:
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, ringtoneUri);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                            break;
                    }
                }
            });
            alertDialog.setNegativeButton(getString(R.string.cancel), null);
            alertDialog.setTitle(getString(R.string.select));
            alertDialog.show();
        } else {
            if (isNetworkAvailable()) {
                soundProgress.setVisibility(View.VISIBLE);
                try {
                    File file = new File(Environment.getExternalStorageDirectory() + "/Carsounds/sound" + mp3Extension);
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The storage object is the acceleration key plus ".mp3"; the resolved URL goes to
                // AccelDownloadListener on the UI thread.
                Task urlTask = FirebaseStorage.getInstance().getReference().child(accelFileKey + mp3Extension).getDownloadUrl();
                urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AccelDownloadListener(this));
                urlTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(@NonNull Exception exception) {
                        soundProgress.setVisibility(View.INVISIBLE);
                        Toast.makeText(selfContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline notice shown for 5000 ms, as in the engine method.
                statusText.setVisibility(View.VISIBLE);
                statusText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setVisibility(View.GONE);
                    }
                }, 5000);
            }
        }
    }

    /**
     * Stops, releases and clears the shared player so the next play starts from a fresh one. A
     * null player, whether nothing played yet or onStop already released it, is skipped. Every
     * nissan click path calls it before replacing mediaPlayer.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * From the detail view it returns to the picker and ends playback. From the picker it starts
     * MainActivity without finishing this activity.
     */
    @Override
    public final void onBackPressed() {
        Log.d("backpress", "onBackPressed Called");
        if (carView.getVisibility() == View.VISIBLE) {
            selectView.setVisibility(View.VISIBLE);
            carView.setVisibility(View.GONE);
            stopPlayback();
        } else {
            Intent intent = new Intent(nissan.this, MainActivity.class);
            nissan.this.startActivity(intent);
        }
    }

    /**
     * Binds views and wires every listener. checkDownloadQueue must run before the download-button
     * listener is set, because it is where downloadButton is assigned. engineButton and
     * accelButton are bound just before their click and long-press listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_view_nissan);
        carView = findViewById(R.id.Car_view);
        engineTextView = findViewById(R.id.textView2);
        powerTextView = findViewById(R.id.textView3);
        accTextView = findViewById(R.id.textView4);
        speedTextView = findViewById(R.id.textView5);
        priceTextView = findViewById(R.id.textView6);
        electroLimitTextView = findViewById(R.id.textelectrolim);
        carImageView = findViewById(R.id.imageView2);
        selectButton1 = findViewById(R.id.select);
        selectButton2 = findViewById(R.id.select1);
        selectButton3 = findViewById(R.id.select2);
        selectButton4 = findViewById(R.id.select3);
        selectButton5 = findViewById(R.id.select4);
        selectButton6 = findViewById(R.id.select5);
        selectButton7 = findViewById(R.id.select6);
        selectButton8 = findViewById(R.id.select7);
        ImageButton selectButton9 = findViewById(R.id.select8);
        ImageButton selectButton10 = findViewById(R.id.select9);
        ImageButton selectButton11 = findViewById(R.id.select10);
        ImageButton selectButton12 = findViewById(R.id.select11);
        ImageButton selectButton13 = findViewById(R.id.select12);
        ImageButton selectButton14 = findViewById(R.id.select13);
        ImageButton selectButton15 = findViewById(R.id.select14);
        ImageButton selectButton16 = findViewById(R.id.select15);
        ImageButton selectButton17 = findViewById(R.id.select16);
        ImageButton selectButton18 = findViewById(R.id.select17);
        ImageButton selectButton19 = findViewById(R.id.select18);
        ImageButton selectButton20 = findViewById(R.id.select19);
        rateLayout = findViewById(R.id.ly_rate);
        // Polls every 1300 ms for the life of the activity and shows the rating banner whenever
        // SharedCounter.count is 1. The banner's three controls set the count to 3, and onDestroy
        // cancels the poll.
        rateHandler = new Handler();
        final Handler handler = rateHandler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SharedCounter.count == 1) {
                    rateLayout.setVisibility(View.VISIBLE);
                }
                handler.postDelayed(this, 1300);
            }
        }, 1300);
        Button buttonRate = findViewById(R.id.buttonrate);
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores rate "2" in Myrate after clearing that file, then opens the store page
                // through the market: scheme. If no app handles that, it falls back to the web
                // page.
                SharedPreferences preferences = MainActivity.appContext.getSharedPreferences("Myrate", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.putString("rate", String.valueOf(2));
                editor.apply();
                SharedCounter.count = 3;
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                rateLayout.setVisibility(View.GONE);
            }
        });
        ImageButton buttonClose = findViewById(R.id.closequiz);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateLayout.setVisibility(View.GONE);
                SharedCounter.count = 3;
            }
        });
        TextView secondThoughText = findViewById(R.id.textView13);
        secondThoughText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateLayout.setVisibility(View.GONE);
                SharedCounter.count = 3;
            }
        });
        statusText = findViewById(R.id.checkconnection);
        deleteYesButton = findViewById(R.id.deleteyes);
        deleteNoButton = findViewById(R.id.deleteno);
        deleteLayout = findViewById(R.id.delete);
        // Moves downloadIndex past stored sounds and sets the download button's done look if all
        // are stored.
        checkDownloadQueue();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // Each confirm button takes half the screen width minus one pixel; a 1080-pixel-wide
        // display gives 539 each.
        deleteYesButton.getLayoutParams().width = ((screenWidth / 2) - 1);
        deleteNoButton.getLayoutParams().width = ((screenWidth / 2) - 1);
        downloadProgress = findViewById(R.id.downloadprogress);
        soundProgress = findViewById(R.id.progressBar);
        deleteYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the queue back to position 1 before the slide-up animation. What happens
                // when it ends is up to DeleteAnimationListener.
                downloadIndex = 1;
                Animation slideUp = AnimationUtils.loadAnimation(selfContext, R.anim.up);
                slideUp.reset();
                deleteLayout.clearAnimation();
                deleteLayout.startAnimation(slideUp);
                slideUp.setAnimationListener(new DeleteAnimationListener(nissan.this));
            }
        });
        deleteNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation slideUp = AnimationUtils.loadAnimation(nissan.this, R.anim.up);
                slideUp.reset();
                deleteLayout.clearAnimation();
                deleteLayout.startAnimation(slideUp);
                slideUp.setAnimationListener(new HideViewAnimationListener(nissan.this));
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While MainActivity.downloadState is 1, only a wait message is shown.
                if (MainActivity.downloadState == 1) {
                    Toast.makeText(selfContext, getString(R.string.waittofinish2), Toast.LENGTH_LONG).show();
                } else {
                    // The button toggles: once the queue sits at its last position with the last
                    // file stored, it slides in the delete prompt instead of downloading.
                    if (downloadIndex == maxDownloadIndex && fileExists(accelKeyPulsar + "int")) {
                        deleteLayout.setVisibility(View.VISIBLE);
                        Animation slideUp = AnimationUtils.loadAnimation(selfContext, R.anim.down);
                        slideUp.reset();
                        deleteLayout.clearAnimation();
                        deleteLayout.startAnimation(slideUp);
                        slideUp.setAnimationListener(new NoOpAnimationListener2());
                    } else if (isNetworkAvailable()) {
                        // A missing permission is requested with code 1234, whose result only
                        // reports a denial. The user taps again to start.
                        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1234);
                        } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            downloadProgress.setVisibility(View.VISIBLE);
                            // Shows the progress bar, then starts the brand-wide download through
                            // BrandSoundLoader.
                            new BrandSoundLoader().beginBrandDownload("nissan", 1);
                        }
                    } else {
                        // Orange hint text. NissanHintTextRunnable is posted to run after 5000 ms.
                        downloadButton.setTextColor(Color.rgb(255, 187, 51));
                        downloadButton.setText(getString(R.string.checkinternet));
                        final Handler handler = new Handler();
                        handler.postDelayed(new NissanHintTextRunnable(nissan.this), 5000);
                    }
                }
            }
        });
        // Both states start idle; onResume sets them again on each return.
        engineState = "1";
        accelState = "1";
        engineButton = findViewById(R.id.button);
        // Built with this activity, so both listeners take the nissan branch of their onClick.
        engineButton.setOnClickListener(new EngineClickListener(this));
        accelButton = findViewById(R.id.button2);
        accelButton.setOnClickListener(new AccelClickListener(this));
        ImageButton previousButton = findViewById(R.id.imageButton2);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the sound before showCarDetails swaps the URLs and keys. Stepping back
                // from car 1 wraps to carCount.
                stopPlayback();
                if (selectedCar != 1) {
                    selectedCar--;
                    showCarDetails();
                } else {
                    selectedCar = carCount;
                    showCarDetails();
                }
            }
        });
        ImageButton nextButton = findViewById(R.id.imageButton33);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping forward from carCount wraps to car 1, after the same stop.
                stopPlayback();
                if (selectedCar != carCount) {
                    selectedCar++;
                    showCarDetails();
                } else {
                    selectedCar = 1;
                    showCarDetails();
                }
            }
        });
        engineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Requests storage permission with code 123, so onRequestPermissionsResult can
                // continue with downloadEngineSound. Returning true consumes the long press, so
                // onClick does not also fire.
                if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    downloadEngineSound();
                }
                return true;
            }
        });
        accelButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same as the engine long press, with code 321 leading to downloadAccelSound.
                if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 321);
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    downloadAccelSound();
                }
                return true;
            }
        });
        getApplicationContext();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Pauses the sound while the activity is covered. If it then becomes fully hidden, onStop
        // releases the player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes match the three requests. 1234 from the download button only reports a denial; 123
        // and 321 from the long presses resume downloadEngineSound or downloadAccelSound once
        // granted. An empty result counts as denial for 123 and 321 but passes silently for 1234.
        switch (requestCode) {
            case 1234:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }
                break;
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadEngineSound();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }
                break;
            case 321:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadAccelSound();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        // Both buttons go back to idle on every resume. A later tap then releases any paused
        // player through stopPlayback before playing again.
        engineButton.setBackgroundResource(R.drawable.startengine);
        accelButton.setBackgroundResource(R.drawable.startaccel);
        engineState = "1";
        accelState = "1";
        super.onResume();
    }

    @Override
    public final void onStart() {
        final SharedPreferences mSharedPreferencesAd = getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if (mSharedPreferencesAd != null) {
            String x = mSharedPreferencesAd.getString(adPrefKey, "0");
            // A stored "ad" value of "1" hides the banner; any other value, including the default
            // "0", loads an ad.
            if (x.matches("1")) {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            } else {
                AdView mAdView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequestBuilder.setRequestAgent("android_studio:ad_template");
                final AdRequest adRequest = adRequestBuilder.build();
                mAdView.loadAd(adRequest);
            }
        }
        Bundle extra = getIntent().getExtras();
        // A "selectedcon" value of 2 opens the car in "currentcar" on the first start of this
        // instance. A missing "currentcar" leaves the picker shown.
        if (extra != null && initialized == 0) {
            initialized = 1;
            // getInt gives 0 when "selectedcon" is absent, which matches no case.
            int selectedCon = extra.getInt("selectedcon");
            switch (selectedCon) {
                case 2:
                    Bundle extras = getIntent().getExtras();
                    if (extras != null && extras.containsKey("currentcar")) {
                        selectedCar = extras.getInt("currentcar");
                        showCarView();
                    }
                    break;
            }
        }
        // Picker images and visibility are set on every start, after any car named by the intent
        // has been opened.
        selectButton1.setImageResource(R.drawable.r32);
        selectButton1.setVisibility(View.VISIBLE);
        selectButton2.setImageResource(R.drawable.r34b);
        selectButton2.setVisibility(View.VISIBLE);
        selectButton3.setImageResource(R.drawable.gtrb);
        selectButton3.setVisibility(View.VISIBLE);
        selectButton4.setImageResource(R.drawable.b370z);
        selectButton4.setVisibility(View.VISIBLE);
        selectButton5.setImageResource(R.drawable.n240zb);
        selectButton5.setVisibility(View.VISIBLE);
        selectButton6.setImageResource(R.drawable.n300zx);
        selectButton6.setVisibility(View.VISIBLE);
        selectButton7.setImageResource(R.drawable.nsilvia);
        selectButton7.setVisibility(View.VISIBLE);
        selectButton8.setImageResource(R.drawable.npulsar);
        selectButton8.setVisibility(View.VISIBLE);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the player without calling stop(). mediaPlayer becomes null, so stopPlayback
        // and onPause skip it afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback on rateHandler ends the 1300 ms rating poll, which would
        // otherwise keep reposting after the activity is gone.
        if (rateHandler != null) {
            rateHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
