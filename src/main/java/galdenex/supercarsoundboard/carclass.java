/*
 * Shows one brand's or category's car list, then a detail page for the chosen car with engine and
 * acceleration sound buttons. The page can also turn a car sound into the device notification or
 * ringtone, share it, or download the brand's sound pack into app storage. On first start, onStart
 * reads the "selectedcon" extra to pick the key list (carKeys), to draw it as up to 50 fixed
 * buttons or as a RecyclerView, and to decide whether a download pack applies. loadCarList then
 * removes the weekly-hidden cars and fills the list. A selection sets the 1-based selectedIndex,
 * and showCarView/updateCarDetails read that car's CarEntry and string array. Static fields
 * (downloadIndex, selectedBrand, clickCount, MainActivity flags, SharedCounter.count) hold
 * download, ad and rating-prompt state across activities.
 */
package galdenex.supercarsoundboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import insets.InsetsHelper;

import app.callbacks.AdCloseCallback;
import app.callbacks.ButtonTextRunnable;
import app.callbacks.CarCatalog;
import app.callbacks.CarCatalog2;
import app.callbacks.CarClassLoadListener;
import app.callbacks.CarEntry;
import app.callbacks.ScoreSortListener;
import app.callbacks.SharedCounter;
import app.callbacks.Top20LoadListener;
import app.callbacks.TopKeysListener;

import util.Streams;

public class carclass extends Activity implements CarAdapter.OnItemClickListener {

    /**
     * Key read from the "MyAd" preferences in onStart; a stored value of exactly "1" turns
     * interstitial and native ads off for this screen.
     */
    public final String adPrefKey = "ad";
    /**
     * Key read from the "MyPremium" preferences in onStart; the stored text is parsed as an
     * integer into premiumState, with "0" when unset.
     */
    public final String premiumPrefKey = "premium";

    /**
     * Static and re-found by id in checkDownloadQueue and resetDownloadQueue, so those methods
     * always work on the button of the current layout.
     */
    public static Button downloadButton;
    public static ProgressBar downloadProgress;
    /**
     * 1-based position in the brand's file-key array (brandArrayRes) used while scanning or
     * deleting downloaded files. It runs from 1 up to maxDownloadIndex; position n reads array
     * element n-1.
     */
    public static int downloadIndex = 1;
    /**
     * Not read or changed by the code in this class.
     */
    public int queueSize = 0;
    /**
     * File key at downloadIndex, set by the scan and delete passes; the local file checked for it
     * is this key plus "int".
     */
    public String currentFileKey;
    /**
     * String-array resource listing the brand's download file keys; set only for brands whose case
     * in onStart also sets isDownloadable.
     */
    public int brandArrayRes;
    /**
     * The default 16 is replaced in onStart with twice the car count, because each car has an
     * engine and an acceleration file. For example, 12 cars give 24, so the scan checks positions
     * 1 to 24.
     */
    public int maxDownloadIndex = 8 * 2;
    /**
     * True only for brands with a downloadable sound pack; onStart then shows the download bar and
     * runs checkDownloadQueue.
     */
    public Boolean isDownloadable = false;

    /**
     * Brand key from the "selectedcon" extra, handed to beginBrandDownload; the default "aston"
     * only holds until onStart overwrites it.
     */
    public String brandKey = "aston";
    /**
     * Static copy of the same key, so that the static saveBrand can pick which brand's download
     * state to store.
     */
    public static String selectedBrand;

    /**
     * String array of the shown car, loaded from its CarEntry.detailsRes; updateCarDetails reads
     * positions 0 through 11, so each array needs at least 12 entries.
     */
    public String[] carDetails;
    public ImageView carImageView;
    public Button deleteYesButton;
    public Button deleteNoButton;

    public RelativeLayout deleteLayout;
    public TextView checkConnectionText;

    /**
     * Counts detail views for the interstitial. It stops rising at 12, is reset to 0 only when an
     * ad is shown, and is static so the count carries over to later instances of this screen.
     */
    public static int clickCount = 0;

    public TextView nameTextView;
    public TextView engineTextView;
    public TextView powerTextView;
    public TextView accTextView;
    public TextView speedTextView;
    public TextView priceTextView;
    public TextView factText;
    public TextView marketValueTextView;
    public TextView electroLimitTextView;

    /**
     * Ordered keys of the cars in the current list: button i shows carKeys.get(i), and
     * selectedIndex is that position plus 1. Most cases in onStart assign a CarCatalog2 list
     * object directly, so sort and removeAll here act on that same list object.
     */
    public List<String> carKeys = new ArrayList<>();
    /**
     * Favourite car keys loaded from the "favorites" preference set in onStart; updateCarDetails
     * uses it to choose the filled or empty heart icon.
     */
    public ArrayList favorites = new ArrayList<>();
    /**
     * Map from car key to its CarEntry, taken from CarCatalog.instance.cars in loadCarList; each
     * key in carKeys must have an entry, or the lookups fail with a NullPointerException.
     */
    public HashMap<String, CarEntry> carEntries;
    /**
     * Size of carKeys after hidden cars are removed. It bounds next/previous wrapping, and the
     * second list ad appears only when it is 15 or more.
     */
    public int carCount;

    public String currentCarKey;
    public String carName;
    public String engineSpec;
    public String powerSpec;
    public String accSpec;
    public String speedSpec;
    public String priceSpec;
    public String marketValueSpec;
    /**
     * Parsed from details position 6; 0 hides electroLimitTextView and any other number shows it.
     */
    public int electroLimit;
    public String priceSuffix;
    public String speedSuffix;
    /**
     * Parsed from "MyPremium"; the value 0 makes the most-favourite sort button show the notice
     * instead of sorting.
     */
    public int premiumState;

    public RelativeLayout selectViewLayout;
    public RelativeLayout carViewLayout;


    /**
     * 1-based position of the shown car in carKeys; 1 maps to carKeys.get(0), so 0 would read
     * position -1 and throw.
     */
    public int selectedIndex;
    /**
     * Drawable resource of the shown car, copied from its CarEntry and set on carImageView.
     */
    public int imageRes;
    /**
     * Raw resource of a bundled notification sound. In showActionPopup and prepareEngineSound, a
     * value of 0 means the car's sounds come from downloaded files instead.
     */
    public int notificationRes;
    /**
     * Raw resource of a bundled sound used for the acceleration side; prepareAccelSound treats 0
     * as the downloaded-file case.
     */
    public int ringtoneRes;

    /**
     * Base name of the engine sound. The downloaded local file is this name plus "int", and the
     * remote storage object is this name plus ".mp3".
     */
    public String engineFileKey;
    public String accelFileKey;

    /**
     * Both states are set to "1" together with the start icons in onCreate, onResume and
     * updateCarDetails, so a new car or a return to the screen always starts from the idle
     * buttons.
     */
    public String engineState;
    public String accelState;
    public ImageButton favoriteButton;



    public static Context appContext;

    /**
     * Held as fields so that the catch blocks in prepareEngineSound and prepareAccelSound can
     * close whichever stream was opened before the failure.
     */
    public InputStream inputStream;

    public FileOutputStream outputStream;

    /**
     * Folder on shared external storage where sound.mp3 is written before it is registered with
     * MediaStore.
     */
    public final File carDir = new File(Environment.getExternalStorageDirectory() + "/Carsounds");

    /**
     * Set by showActionPopup when the sound is a downloaded file (actionType 2); the popup
     * handlers read "<pendingFileKey>int" from the files directory.
     */
    public String pendingFileKey;
    /**
     * Set by showActionPopup when the sound is bundled (actionType 1); the popup handlers copy
     * this raw resource before inserting it into MediaStore.
     */
    public int pendingRawRes;
    public Uri pendingUri;

    /**
     * 1 makes the popup handlers use pendingRawRes (a bundled sound); 2 makes them use the
     * downloaded file for pendingFileKey.
     */
    public int actionType = 1;

    /**
     * Fixed target of each copy in prepareEngineSound and prepareAccelSound, so each new copy
     * overwrites the previous one.
     */
    public final File soundFile = new File(carDir + "/" + "sound.mp3");

    public final Uri soundUri = Uri.parse(carDir + "/" + "sound.mp3");

    /**
     * Shared 1 KB buffer for the bundled-sound copies in the notification and ringtone handlers;
     * both run in click handlers on the main thread.
     */
    public final byte[] copyBuffer = new byte[1024];

    public ProgressBar progressBar;

    /**
     * MediaStore entry created by prepareEngineSound or prepareAccelSound; setNotificationSound,
     * setRingtoneSound and the share choice all act on it.
     */
    public Uri mediaUri;
    public final String mp3Extension = ".mp3";

    /**
     * Player of the current car sound; stopPlayback and onStop release it and set it back to null.
     */
    public MediaPlayer mediaPlayer;

    public Intent shareIntent;

    public DownloadManager downloadManager;

    public RelativeLayout fact_ly;
    public RelativeLayout spec_ly;
    public Button fact_button;
    public Button spec_button;
    public View fact_con;
    public View spec_con;

    /**
     * Overlay holding the notification and ringtone buttons, shown by showActionPopup and hidden
     * by its close button.
     */
    public RelativeLayout selectActionLayout;
    public ImageButton notificationButton;
    public ImageButton ringtoneButton;
    public ImageButton closeActionButton;

    /**
     * Native ad templates: two on the list screen and one card on the car page, all filled from
     * the same loaded ad in loadNativeAds.
     */
    public TemplateView nativeAdView1;
    public TemplateView nativeAdView2;
    public TemplateView nativeAdViewCard;

    /**
     * The same object as this, kept so that anonymous listeners can pass the activity where this
     * would refer to the listener.
     */
    public final carclass selfContext = this;
    /**
     * Checkbox whose state is written to "MyWeeklydaarate" as "daarate" 1 or 0 on each tap.
     */
    public CheckBox dailyRateCheckBox;
    /**
     * 0 until the first onStart has read the intent. Later onStart calls skip list setup, so a
     * restart keeps the current list, order and selection.
     */
    public int initialized = 0;

    /**
     * The two backgrounds mark the active sort: backgroundAz for alphabetical, backgroundMf for
     * most-favourite; handlers show one and hide the other.
     */
    public View backgroundAz;
    public View backgroundMf;
    public ScrollView buttonsScrollView;
    /**
     * Arrow icon showing direction: sorting_u after a Z–A sort, sorting_d after A–Z,
     * most-favourite or top20.
     */
    public ImageView sortArrow;

    public Button alphabeticalButton;
    public Button sortFavoriteButton;
    public ImageButton closeNoticeButton;
    /**
     * Shown in onStart when the "garage" list (saved favourites) is empty.
     */
    public RelativeLayout noCarsLayout;
    public RelativeLayout premiumNoticeLayout;
    public RelativeLayout tooManyCarsLayout;
    public RelativeLayout noMostFavoriteLayout;
    public TextView noticeText;
    public Button replaceButton;
    public Button getPremiumButton;

    /**
     * True for category lists and for "garage" and "top20"; loadCarList then shows a RecyclerView
     * with CarAdapter instead of the 50 fixed buttons.
     */
    public Boolean useRecycler = false;
    public RecyclerView recyclerView;

    public View topMargin;

    /**
     * Set in onStart from the "MyAd" preference; while true, updateCarDetails neither shows nor
     * loads an interstitial.
     */
    public Boolean adsDisabled = false;

    /**
     * Download bar, shown only when isDownloadable is true.
     */
    public RelativeLayout downloadLayout;

    public Button engineButton;
    public Button accelButton;
    public RelativeLayout rateLayout;
    /**
     * Kept as a field so that onDestroy can remove the repeating rating-prompt check.
     */
    private Handler rateHandler;
    /**
     * Fixed list buttons: selectButtonN shows carKeys position N, and its layout handler
     * onButtonClick(N+1) sets selectedIndex to N+1. Only 50 exist.
     */
    public Button selectButton0;
    public Button selectButton1;
    public Button selectButton2;
    public Button selectButton3;
    public Button selectButton4;
    public Button selectButton5;
    public Button selectButton6;
    public Button selectButton7;
    public Button selectButton8;
    public Button selectButton9;
    public Button selectButton10;
    public Button selectButton11;
    public Button selectButton12;
    public Button selectButton13;
    public Button selectButton14;
    public Button selectButton15;
    public Button selectButton16;
    public Button selectButton17;
    public Button selectButton18;
    public Button selectButton19;
    public Button selectButton20;
    public Button selectButton21;
    public Button selectButton22;
    public Button selectButton23;
    public Button selectButton24;
    public Button selectButton25;
    public Button selectButton26;
    public Button selectButton27;
    public Button selectButton28;
    public Button selectButton29;
    public Button selectButton30;
    public Button selectButton31;
    public Button selectButton32;
    public Button selectButton33;
    public Button selectButton34;
    public Button selectButton35;
    public Button selectButton36;
    public Button selectButton37;
    public Button selectButton38;
    public Button selectButton39;
    public Button selectButton40;
    public Button selectButton41;
    public Button selectButton42;
    public Button selectButton43;
    public Button selectButton44;
    public Button selectButton45;
    public Button selectButton46;
    public Button selectButton47;
    public Button selectButton48;
    public Button selectButton49;


    /**
     * Pauses playback but keeps the player, so it can resume; onStop is the place that releases
     * it.
     */
    @Override
    public final void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }



    /**
     * Binds the views and wires the rating prompt, download, delete, tabs, favourite, playback,
     * navigation, sound-action and sort handlers. The list itself is filled later in onStart,
     * because it depends on the intent extras and preferences read there.
     */
    @SuppressLint("NewApi")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the layout draw under the system bars; onStart then sizes the
        // top and bottom margin views to the inset heights.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.car_view);

        // Database node holding one value per car key. Both the most-favourite sort and the
        // "top20" list read it ordered by value.
        favoritesStore = FirebaseDatabase.getInstance().getReference("favorties");
        buttonsScrollView = findViewById(R.id.buttons_scroll_view);
        downloadLayout = findViewById(R.id.ly_download);
        recyclerView = findViewById(R.id.recycler_view);

        topMargin = findViewById(R.id.margin_top_car);

        backgroundAz = findViewById(R.id.background_az);
        backgroundMf = findViewById(R.id.background_mf);
        sortArrow = findViewById(R.id.sort_arrow);

        alphabeticalButton = findViewById(R.id.alphabetically);
        sortFavoriteButton = findViewById(R.id.sort_favorite);


        noCarsLayout = findViewById(R.id.no_cars_view);
        premiumNoticeLayout = findViewById(R.id.ly_no_premium_notice);
        tooManyCarsLayout = findViewById(R.id.ly_toomanycars);
        noMostFavoriteLayout = findViewById(R.id.ly_no_mostfavorite);
        noticeText = findViewById(R.id.tv_notice2);
        replaceButton = findViewById(R.id.button_replace);
        getPremiumButton = findViewById(R.id.btn_getpremium_notice);
        closeNoticeButton = findViewById(R.id.closenotice);


        carViewLayout = findViewById(R.id.Car_view);
        engineTextView = findViewById(R.id.textView2);
        powerTextView = findViewById(R.id.textView3);
        accTextView = findViewById(R.id.textView4);
        speedTextView = findViewById(R.id.textView5);
        priceTextView = findViewById(R.id.textView6);
        electroLimitTextView = findViewById(R.id.textelectrolim);
        carImageView = findViewById(R.id.imageView2);
        marketValueTextView = findViewById(R.id.textViewMV);

        factText = findViewById(R.id.textView_fact);

        selectButton0 = findViewById(R.id.select);
        selectButton1 = findViewById(R.id.select1);
        selectButton2 = findViewById(R.id.select2);
        selectButton3 = findViewById(R.id.select3);
        selectButton4 = findViewById(R.id.select4);
        selectButton5 = findViewById(R.id.select5);
        selectButton6 = findViewById(R.id.select6);
        selectButton7 = findViewById(R.id.select7);
        selectButton8 = findViewById(R.id.select8);
        selectButton9 = findViewById(R.id.select9);
        selectButton10 = findViewById(R.id.select10);
        selectButton11 = findViewById(R.id.select11);
        selectButton12 = findViewById(R.id.select12);
        selectButton13 = findViewById(R.id.select13);
        selectButton14 = findViewById(R.id.select14);
        selectButton15 = findViewById(R.id.select15);
        selectButton16 = findViewById(R.id.select16);
        selectButton17 = findViewById(R.id.select17);
        selectButton18 = findViewById(R.id.select18);
        selectButton19 = findViewById(R.id.select19);
        selectButton20 = findViewById(R.id.select20);

        selectButton21 = findViewById(R.id.select21);
        selectButton22 = findViewById(R.id.select22);
        selectButton23 = findViewById(R.id.select23);
        selectButton24 = findViewById(R.id.select24);
        selectButton25 = findViewById(R.id.select25);
        selectButton26 = findViewById(R.id.select26);
        selectButton27 = findViewById(R.id.select27);
        selectButton28 = findViewById(R.id.select28);
        selectButton29 = findViewById(R.id.select29);
        selectButton30 = findViewById(R.id.select30);
        selectButton31 = findViewById(R.id.select31);
        selectButton32 = findViewById(R.id.select32);
        selectButton33 = findViewById(R.id.select33);
        selectButton34 = findViewById(R.id.select34);
        selectButton35 = findViewById(R.id.select35);
        selectButton36 = findViewById(R.id.select36);
        selectButton37 = findViewById(R.id.select37);
        selectButton38 = findViewById(R.id.select38);
        selectButton39 = findViewById(R.id.select39);
        selectButton40 = findViewById(R.id.select40);
        selectButton41 = findViewById(R.id.select41);
        selectButton42 = findViewById(R.id.select42);
        selectButton43 = findViewById(R.id.select43);
        selectButton44 = findViewById(R.id.select44);
        selectButton45 = findViewById(R.id.select45);
        selectButton46 = findViewById(R.id.select46);
        selectButton47 = findViewById(R.id.select47);
        selectButton48 = findViewById(R.id.select48);
        selectButton49 = findViewById(R.id.select49);

        checkConnectionText = findViewById(R.id.checkconnection);
        deleteYesButton = findViewById(R.id.deleteyes);
        deleteNoButton = findViewById(R.id.deleteno);
        deleteLayout = findViewById(R.id.delete);
        downloadButton = findViewById(R.id.download);

        fact_ly = findViewById(R.id.fact_ly);
        spec_ly = findViewById(R.id.spec_ly);
        fact_button = findViewById(R.id.button_fact);
        spec_button = findViewById(R.id.button_spec);
        fact_con = findViewById(R.id.connector_fact);
        spec_con = findViewById(R.id.connector_specs);
        // bringToFront raises each connector above its siblings so it draws over the neighbouring
        // tab views.
        spec_con.bringToFront();
        fact_con.bringToFront();

        selectActionLayout = findViewById(R.id.select_action);
        notificationButton = findViewById(R.id.button_notification);
        ringtoneButton = findViewById(R.id.button_ringtone);
        closeActionButton = findViewById(R.id.closeaction_selection);

        nativeAdView1 = findViewById(R.id.native_template_bv_1);
        nativeAdView2 = findViewById(R.id.native_template_bv_2);
        nativeAdViewCard = findViewById(R.id.native_template_cv);


        favoriteButton = findViewById(R.id.button_favorite);
        rateLayout = findViewById(R.id.ly_rate);

        // Periodically shows the rating prompt when requested
        rateHandler = new Handler();
        final Handler handler5 = rateHandler;
        // The runnable checks SharedCounter.count every 1.3 seconds and shows the prompt when the
        // count equals 1. It reposts itself unconditionally, so it keeps running until onDestroy
        // removes the handler's callbacks.
        handler5.postDelayed(new Runnable()

        {
            @Override
            public void run() {
                // Only the value 1 shows the prompt. The rate and close handlers set 3 and the
                // checkbox sets 0, which keeps the next checks from showing it again.
                if (SharedCounter.count == 1) {
                    // Backdrop and overlay match the screen underneath: the brand-coloured cover
                    // with foreground state 1 over the list, the plain cover with state 2 over the
                    // car page.
                    if (carViewLayout.getVisibility() != View.VISIBLE) {
                        rateLayout.setBackground(getDrawable(R.color.cover_trans_brand));
                        updateForeground(1);
                    } else {
                        rateLayout.setBackground(getDrawable(R.color.cover_trans));
                        updateForeground(2);
                    }
                    rateLayout.setVisibility(View.VISIBLE);

                }
                // Posting again from inside run() makes the check periodic rather than one-shot.
                handler5.

                        postDelayed(this, 1300);

            }

        }, 1300

        );


        dailyRateCheckBox = findViewById(R.id.checkBox3);
        // The leading spaces push the label away from the custom checkbox drawable.
        dailyRateCheckBox.setText("  " + getString(R.string.daa));
        Button rateButton = findViewById(R.id.buttonrate);


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses MainActivity.appContext, so MainActivity must have set it before this runs.
                // clear() drops any other keys in "Myrate" before "rate" is written as "2".
                SharedPreferences sharedPref = MainActivity.appContext.getSharedPreferences("Myrate", Context.MODE_PRIVATE);
                {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.clear();
                    editor.putString("rate", String.valueOf(2));
                    editor.apply();
                    // Count 3 keeps the 1.3-second check from showing the prompt again.
                    SharedCounter.count = 3;
                }

                // The market: scheme opens the store app. If no activity handles it,
                // ActivityNotFoundException is caught and the web store page is opened instead.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try

                {
                    startActivity(goToMarket);

                } catch (
                        ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));

                }
                // The prompt closes and the margin overlay returns to state 0 after the store is
                // opened.
                rateLayout.setVisibility(View.GONE);
                updateForeground(0);

            }


        });
        // The close button dismisses the prompt without rating, and also sets count 3 so the
        // repeating check does not show it again.
        ImageButton closeRateButton = findViewById(R.id.closequiz);

        closeRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rateLayout.setVisibility(View.GONE);
                updateForeground(0);
                SharedCounter.count = 3;
            }

        });

        dailyRateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap also swaps the checkbox drawable, because the button drawable is
                // custom. Both branches clear the file first, so "daarate" is its only key.
                if (dailyRateCheckBox.isChecked()) {

                    dailyRateCheckBox.setButtonDrawable(R.drawable.checkbox2);

                    SharedPreferences sharedPref = MainActivity.appContext.getSharedPreferences("MyWeeklydaarate", Context.MODE_PRIVATE);
                    {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.clear();
                        editor.putString("daarate", String.valueOf(1));
                        editor.apply();

                        SharedCounter.count = 0;
                    }

                } else {
                    dailyRateCheckBox.setButtonDrawable(R.drawable.checkbox1);

                    SharedPreferences sharedPref = MainActivity.appContext.getSharedPreferences("MyWeeklydaarate", Context.MODE_PRIVATE);
                    {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.clear();
                        editor.putString("daarate", String.valueOf(0));
                        editor.apply();

                        SharedCounter.count = 0;
                    }
                }
            }

        });

        // The display size is read into size.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        // downloadProgress is static like downloadButton, so code outside this method can reach
        // it.
        downloadProgress = findViewById(R.id.downloadprogress);
        progressBar = findViewById(R.id.progressBar);

        // Deleting starts from position 1, with the button showing "deleting..." while
        // resetDownloadQueue walks the file keys.
        deleteYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadIndex = 1;

                downloadButton.setText(getString(R.string.deleting)+ "...");


                // resetDownloadQueue deletes consecutive existing files and stops at the first
                // missing one. It resets the button label and stored state only when it reaches
                // maxDownloadIndex.
                resetDownloadQueue();


                downloadProgress.setProgress(0);
                // White text restores the normal button colour after the green "downloaded" state
                // set by checkDownloadQueue.
                downloadButton.setTextColor(Color.rgb(255, 255, 255));
                deleteLayout.setVisibility(View.GONE);
                updateForeground(0);

            }
        });
        deleteNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deleteLayout.setVisibility(View.GONE);
                updateForeground(0);

            }
        });


        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // While MainActivity.downloadState is 1 no download starts. When downloadIndex
                // equals maxDownloadIndex, checkDownloadQueue found every file, so the press
                // offers deletion instead.
                if (MainActivity.downloadState == 1) {
                    Toast.makeText(selfContext, getString(R.string.waittofinish2), Toast.LENGTH_LONG).show();
                } else {
                    // Offers deletion only when the scan reached the end and the last file exists.
                    // For example, 12 cars give maxDownloadIndex 24, so the key at array element
                    // 23 plus "int" must be present.
                    if (downloadIndex == maxDownloadIndex && fileExists(getResources().getStringArray(brandArrayRes)[maxDownloadIndex - 1] + "int")) {
                        deleteLayout.setVisibility(View.VISIBLE);
                        updateForeground(2);
                    } else if (!isNetworkAvailable()) {

                        // Without a network the button turns orange with a connection hint, and
                        // ButtonTextRunnable is posted after 5 seconds with this activity.
                        downloadButton.setTextColor(Color.rgb(255, 187, 51));
                        downloadButton.setText(getString(R.string.checkinternet));
                        Handler handler = new Handler();
                        handler.postDelayed(new ButtonTextRunnable(selfContext), 5000);


                    } else if (Build.VERSION.SDK_INT < 33) {
                        // Below API 33 the download needs WRITE_EXTERNAL_STORAGE. Request code
                        // 1234 starts the same download from onRequestPermissionsResult once it is
                        // granted.
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1234);
                        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            downloadProgress.setVisibility(View.VISIBLE);
                            downloadProgress.bringToFront();
                            BrandSoundLoader ctclipdown2 = new BrandSoundLoader();
                            ctclipdown2.beginBrandDownload(brandKey, 2);
                        }
                    } else {
                        // From API 33 on, the download starts without a storage permission check.
                        downloadProgress.setVisibility(View.VISIBLE);
                        downloadProgress.bringToFront();
                        BrandSoundLoader ctclipdown2 = new BrandSoundLoader();
                        ctclipdown2.beginBrandDownload(brandKey, 2);

                    }
                    Log.e("Download_chevrolet", "Porgress: 0");
                }


            }
        });


        // The spec and fact tabs each show their own layout and connector and hide the other pair,
        // so exactly one tab is visible.
        spec_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spec_con.setVisibility(View.VISIBLE);
                fact_con.setVisibility(View.INVISIBLE);
                spec_ly.setVisibility(View.VISIBLE);
                fact_ly.setVisibility(View.INVISIBLE);
            }
        });


        fact_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                spec_con.setVisibility(View.INVISIBLE);
                fact_con.setVisibility(View.VISIBLE);


                spec_ly.setVisibility(View.INVISIBLE);
                fact_ly.setVisibility(View.VISIBLE);


            }
        });


        // The favourite, engine, accelerate and replace buttons use listener classes that receive
        // this activity.
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));


        engineState = "1";
        accelState = "1";
        // engineButton and accelButton are kept as fields because updateCarDetails and onResume
        // reset their icons.
        engineButton = findViewById(R.id.button);

        engineButton.setOnClickListener(new EngineClickListener(this));


        accelButton = findViewById(R.id.button2);
        accelButton.setOnClickListener(new AccelClickListener(this));


        ImageButton backbutton2 = findViewById(R.id.imageButton2);

        // Steps back one car with wrap-around: from position 1 it jumps to carCount, for example 1
        // to 10 in a list of 10. Playback stops first, so no sound continues on the next car.
        backbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayback();

                if (selectedIndex != 1) {

                    selectedIndex -= 1;
                    updateCarDetails();
                } else {
                    selectedIndex = carCount;

                    updateCarDetails();
                }
            }


        });

        ImageButton nextbutton2 = findViewById(R.id.imageButton33);

        // Steps forward with wrap-around: at carCount it returns to 1. Playback stops first, as in
        // the back button.
        nextbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayback();

                if (selectedIndex != carCount) {
                    selectedIndex += 1;
                    updateCarDetails();
                } else {
                    selectedIndex = 1;

                    updateCarDetails();
                }
            }
        });

        engineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onLongClick(View view) {
                // Below Android 10 (Q) a long press uses prepareEngineSound, which writes to
                // shared storage and needs WRITE_EXTERNAL_STORAGE; request code 123 resumes it
                // after the grant. From Q on, the in-app popup is used instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                123);
                    } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        prepareEngineSound();
                    }
                } else {
                    showActionPopup(1);
                }
                return true;
            }
        });

        accelButton.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onLongClick(View view) {
                // Same split as the engine long press, with request code 321 for prepareAccelSound
                // and popup type 2.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                321);
                    } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        prepareAccelSound();
                    }
                } else {
                    showActionPopup(2);
                }
                return true;
            }
        });


        // Stores the application context, not the activity, in the static field.
        carclass.appContext = getApplicationContext();


        // Closing the popup also resets both action buttons to the unselected look
        // (selectionIndicator 0).
        closeActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActionLayout.setVisibility(View.GONE);
                updateForeground(0);

                updateSelectionIcons(0, 0);
            }
        });


        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionType 1: the bundled raw sound is first copied to "notification_file" in
                // the app's external files directory. A new MediaStore entry under Notifications
                // is then filled from that copy.
                if (actionType == 1) {

                    Uri uri;

                    try {
                        uri = copyRawResource(selfContext, pendingRawRes, "notification_file");
                    } catch (IOException e) {
                        // A failed raw-resource copy is rethrown unchecked, which ends the click
                        // with an exception instead of a toast.
                        throw new RuntimeException(e);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentValues newEntry = new ContentValues();
                        // RELATIVE_PATH puts the entry under Notifications, in a folder named
                        // after the copied file.
                        newEntry.put(MediaStore.MediaColumns.RELATIVE_PATH, "Notifications/" + uri.getLastPathSegment());
                        newEntry.put(MediaStore.MediaColumns.TITLE, "Car sounds " + carName);
                        newEntry.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                        newEntry.put(MediaStore.MediaColumns.SIZE, new File(uri.getPath()).length());
                        newEntry.put(MediaStore.Audio.Media.ARTIST, "Car sounds");
                        newEntry.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                        newEntry.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                        newEntry.put(MediaStore.Audio.Media.IS_ALARM, false);
                        newEntry.put(MediaStore.Audio.Media.IS_MUSIC, false);


                        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        // newUri names the new, still empty media entry that the copy below writes
                        // into.
                        Uri newUri = getContentResolver().insert(audioUri, newEntry);

                        // Copy the bundled sound into the new media entry
                        try (InputStream fileInputStream = new FileInputStream(uri.getPath());
                             OutputStream fileOutputStream = getContentResolver().openOutputStream(newUri)) {
                            int bytesRead;
                            while ((bytesRead = fileInputStream.read(copyBuffer)) > 0) {
                                fileOutputStream.write(copyBuffer, 0, bytesRead);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        try {
                            // Setting a system default needs WRITE_SETTINGS, which showActionPopup
                            // checks before showing this popup. Any Throwable is turned into the
                            // failure toast instead of crashing.
                            RingtoneManager.setActualDefaultRingtoneUri(selfContext, RingtoneManager.TYPE_NOTIFICATION, newUri);

                            Toast.makeText(selfContext, getString(R.string.notichanged), Toast.LENGTH_SHORT).show();
                        } catch (Throwable th) {
                            Toast.makeText(getApplicationContext(), getString(R.string.notichanged_not), Toast.LENGTH_LONG).show();
                        }

                    }
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // actionType 2: the downloaded sound "<pendingFileKey>int" from the app's
                        // files directory is published instead of a bundled one.
                        String filePath = pendingFileKey + "int";

                        // Downloaded sounds live in the app's files directory
                        File outputFile = getFileStreamPath(filePath);

                        ContentValues content = new ContentValues(8);
                        content.put(MediaStore.MediaColumns.TITLE, "Car Sounds " + carName);
                        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                        content.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                        content.put(MediaStore.Audio.Media.ARTIST, "Car sounds");
                        content.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                        content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                        content.put(MediaStore.Audio.Media.IS_ALARM, false);
                        content.put(MediaStore.Audio.Media.IS_MUSIC, false);

                        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;


                        ContentResolver content_rs = getContentResolver();


                        // Deletes any earlier MediaStore row whose _data path equals this file
                        // before inserting a new one.
                        content_rs.delete(audioUri, "_data=?", new String[]{outputFile.getAbsolutePath()});

                        Uri newUri = content_rs.insert(audioUri, content);


                        // Copy the downloaded sound into the new media entry
                        try (ParcelFileDescriptor pfd = content_rs.openFileDescriptor(newUri, "w");
                             FileInputStream fileInputStream = new FileInputStream(outputFile);
                             FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {

                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, bytesRead);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(selfContext, RingtoneManager.TYPE_NOTIFICATION, newUri);
                            Toast.makeText(getApplicationContext(), getString(R.string.notichanged), Toast.LENGTH_LONG).show();
                        } catch (Throwable th) {
                            th.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.notichanged_not), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // Marks the notification button as done (index 1, indicator 1); the ringtone
                // button keeps its current look.
                updateSelectionIcons(1, 1);

            }
        });

        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the notification handler with "ringtone_file", the Ringtones folder and
                // TYPE_RINGTONE.
                if (actionType == 1) {
                    Uri uri;
                    try {
                        uri = copyRawResource(selfContext, pendingRawRes, "ringtone_file");
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentValues newEntry = new ContentValues();
                        // RELATIVE_PATH puts the entry under Ringtones, in a folder named after
                        // the copied file.
                        newEntry.put(MediaStore.MediaColumns.RELATIVE_PATH, "Ringtones/" + uri.getLastPathSegment());
                        newEntry.put(MediaStore.MediaColumns.TITLE, "Car sounds " + carName);
                        newEntry.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                        newEntry.put(MediaStore.MediaColumns.SIZE, new File(uri.getPath()).length());
                        newEntry.put(MediaStore.Audio.Media.ARTIST, "Car sounds");
                        newEntry.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                        newEntry.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                        newEntry.put(MediaStore.Audio.Media.IS_ALARM, false);
                        newEntry.put(MediaStore.Audio.Media.IS_MUSIC, false);


                        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        Uri newUri = getContentResolver().insert(audioUri, newEntry);

                        // Copy the bundled sound into the new media entry
                        try (InputStream fileInputStream = new FileInputStream(uri.getPath());
                             OutputStream fileOutputStream = getContentResolver().openOutputStream(newUri)) {
                            int bytesRead;
                            while ((bytesRead = fileInputStream.read(copyBuffer)) > 0) {
                                fileOutputStream.write(copyBuffer, 0, bytesRead);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        try {
                            // Sets the new entry as the default ringtone. Any Throwable shows the
                            // failure toast.
                            RingtoneManager.setActualDefaultRingtoneUri(selfContext, RingtoneManager.TYPE_RINGTONE, newUri);

                            Toast.makeText(selfContext, getString(R.string.ringtonechanged), Toast.LENGTH_SHORT).show();
                        } catch (Throwable th) {
                            Toast.makeText(getApplicationContext(), getString(R.string.ringtonechanged_not), Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Downloaded-file branch; it reads "<pendingFileKey>int" from the app's
                        // files directory as in the notification handler.
                        String filePath = pendingFileKey + "int";

                        // Downloaded sounds live in the app's files directory
                        File outputFile = getFileStreamPath(filePath);

                        ContentValues content = new ContentValues(8);
                        content.put(MediaStore.MediaColumns.TITLE, "Car Sounds " + carName);
                        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                        content.put(MediaStore.MediaColumns.SIZE, outputFile.length());
                        content.put(MediaStore.Audio.Media.ARTIST, "Car sounds");
                        // For a downloaded sound this entry is flagged as ringtone, notification
                        // and alarm.
                        content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                        content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                        content.put(MediaStore.Audio.Media.IS_ALARM, true);
                        content.put(MediaStore.Audio.Media.IS_MUSIC, false);

                        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;


                        ContentResolver content_rs = getContentResolver();


                        // Removes an earlier row for the same file path so that repeated use does
                        // not pile up entries.
                        content_rs.delete(audioUri, "_data=?", new String[]{outputFile.getAbsolutePath()});

                        Uri newUri = content_rs.insert(audioUri, content);


                        // Copy the downloaded sound into the new media entry
                        try (ParcelFileDescriptor pfd = content_rs.openFileDescriptor(newUri, "w");
                             FileInputStream fileInputStream = new FileInputStream(outputFile);
                             FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor())) {

                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                                fileOutputStream.write(buffer, 0, bytesRead);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(selfContext, RingtoneManager.TYPE_RINGTONE, newUri);
                            Toast.makeText(getApplicationContext(), getString(R.string.ringtonechanged), Toast.LENGTH_LONG).show();
                        } catch (Throwable th) {
                            th.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.ringtonechanged_not), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // Marks the ringtone button as done (index 2, indicator 1); any index other than 1
                // selects the ringtone button.
                updateSelectionIcons(2, 1);

            }
        });

        // Toggles the alphabetical order. When sortOrder is "az" it sorts Z–A and records "za",
        // otherwise A–Z and "az". So the first tap after a plain load (sortOrder "az") gives Z–A.
        alphabeticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                backgroundAz.setVisibility(View.VISIBLE);
                backgroundMf.setVisibility(View.INVISIBLE);


                if (sortOrder.equals("az")) {
                    Collections.sort(carKeys, Collections.reverseOrder()); // Sort in reverse order
                    // loadCarList(false) redraws the list in the order just set, because it does
                    // not sort again; it still removes hidden cars and recounts carCount.
                    loadCarList(false);
                    sortArrow.setImageDrawable(getResources().getDrawable(R.drawable.sorting_u, getTheme()));
                    sortOrder = "za";

                } else {
                    Collections.sort(carKeys);
                    loadCarList(false);
                    sortOrder = "az";
                    sortArrow.setImageDrawable(getResources().getDrawable(R.drawable.sorting_d, getTheme()));
                }

            }

        });

        sortFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // premiumState 0 shows notice type 1 (noMostFavoriteLayout) and leaves the list
                // unchanged.
                if (premiumState == 0) {
                    showFavoriteNotice(1);
                } else {

                    backgroundMf.setVisibility(View.VISIBLE);
                    backgroundAz.setVisibility(View.INVISIBLE);

                    sortArrow.setImageDrawable(getResources().getDrawable(R.drawable.sorting_d, getTheme()));
                    // "za" is recorded so that the next alphabetical tap sorts A–Z.
                    sortOrder = "za";

                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    // Reads favoritesStore ordered by value once. ScoreSortListener receives this
                    // activity and taskSource, and Top20LoadListener runs when that task
                    // completes.
                    favoritesStore.orderByValue().addListenerForSingleValueEvent(new ScoreSortListener(carclass.this, taskSource));

                    Top20LoadListener loadListener = new Top20LoadListener(carclass.this);
                    taskSource.getTask().addOnCompleteListener(loadListener);
                }

            }


        });

        // Closing the notice hides it and returns the margin overlay to state 0.
        closeNoticeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                premiumNoticeLayout.setVisibility(View.GONE);
                updateForeground(0);

            }
        });
        // ReplaceClickListener receives this activity.
        replaceButton.setOnClickListener(new ReplaceClickListener(this));

        getPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static flag is set before MainActivity starts, so it can be read there once
                // it opens.
                MainActivity.openPremium = true;
                Intent intent = new Intent(carclass.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Layout onClick handler for button "select": sets selectedIndex 1 and opens the car page.
     * Each later handler N does the same for button "select(N-1)".
     */
    public void onButtonClick1(View view) {
        if (view.getId() == R.id.select) {
            selectedIndex = 1;

            showCarView();
        }
    }

    /**
     * Button select1 maps to selectedIndex 2, that is carKeys position 1.
     */
    public void onButtonClick2(View view) {
        if (view.getId() == R.id.select1) {
            selectedIndex = 2;

            showCarView();
        }
    }

    public void onButtonClick3(View view) {
        if (view.getId() == R.id.select2) {
            selectedIndex = 3;

            showCarView();
        }
    }

    public void onButtonClick4(View view) {
        if (view.getId() == R.id.select3) {
            selectedIndex = 4;

            showCarView();
        }
    }

    public void onButtonClick5(View view) {
        if (view.getId() == R.id.select4) {
            selectedIndex = 5;

            showCarView();
        }
    }

    public void onButtonClick6(View view) {
        if (view.getId() == R.id.select5) {
            selectedIndex = 6;

            showCarView();
        }
    }

    public void onButtonClick7(View view) {
        if (view.getId() == R.id.select6) {
            selectedIndex = 7;

            showCarView();
        }
    }

    public void onButtonClick8(View view) {
        if (view.getId() == R.id.select7) {
            selectedIndex = 8;

            showCarView();
        }
    }

    public void onButtonClick9(View view) {
        if (view.getId() == R.id.select8) {
            selectedIndex = 9;

            showCarView();
        }
    }

    public void onButtonClick10(View view) {
        if (view.getId() == R.id.select9) {
            selectedIndex = 10;

            showCarView();
        }
    }

    /**
     * Handler 11 pairs with button select10, so the handler number always exceeds the button
     * suffix by one.
     */
    public void onButtonClick11(View view) {
        if (view.getId() == R.id.select10) {
            selectedIndex = 11;

            showCarView();
        }
    }

    public void onButtonClick12(View view) {
        if (view.getId() == R.id.select11) {
            selectedIndex = 12;

            showCarView();
        }
    }

    public void onButtonClick13(View view) {
        if (view.getId() == R.id.select12) {
            selectedIndex = 13;

            showCarView();
        }
    }

    public void onButtonClick14(View view) {
        if (view.getId() == R.id.select13) {
            selectedIndex = 14;

            showCarView();
        }
    }

    public void onButtonClick15(View view) {
        if (view.getId() == R.id.select14) {
            selectedIndex = 15;

            showCarView();
        }
    }

    public void onButtonClick16(View view) {
        if (view.getId() == R.id.select15) {
            selectedIndex = 16;

            showCarView();
        }
    }

    public void onButtonClick17(View view) {
        if (view.getId() == R.id.select16) {
            selectedIndex = 17;

            showCarView();
        }
    }

    public void onButtonClick18(View view) {
        if (view.getId() == R.id.select17) {
            selectedIndex = 18;

            showCarView();
        }
    }

    public void onButtonClick19(View view) {
        if (view.getId() == R.id.select18) {
            selectedIndex = 19;

            showCarView();
        }
    }

    public void onButtonClick20(View view) {
        if (view.getId() == R.id.select19) {
            selectedIndex = 20;

            showCarView();
        }
    }

    /**
     * Buttons select20 to select49 follow the same rule: selectedIndex is the button suffix plus
     * one.
     */
    public void onButtonClick21(View view) {
        if (view.getId() == R.id.select20) {
            selectedIndex = 21;

            showCarView();
        }
    }

    public void onButtonClick22(View view) {
        if (view.getId() == R.id.select21) {
            selectedIndex = 22;

            showCarView();
        }
    }

    public void onButtonClick23(View view) {
        if (view.getId() == R.id.select22) {
            selectedIndex = 23;

            showCarView();
        }
    }

    public void onButtonClick24(View view) {
        if (view.getId() == R.id.select23) {
            selectedIndex = 24;

            showCarView();
        }
    }

    public void onButtonClick25(View view) {
        if (view.getId() == R.id.select24) {
            selectedIndex = 25;

            showCarView();
        }
    }

    public void onButtonClick26(View view) {
        if (view.getId() == R.id.select25) {
            selectedIndex = 26;

            showCarView();
        }
    }

    public void onButtonClick27(View view) {
        if (view.getId() == R.id.select26) {
            selectedIndex = 27;

            showCarView();
        }
    }

    public void onButtonClick28(View view) {
        if (view.getId() == R.id.select27) {
            selectedIndex = 28;

            showCarView();
        }
    }

    public void onButtonClick29(View view) {
        if (view.getId() == R.id.select28) {
            selectedIndex = 29;

            showCarView();
        }
    }

    public void onButtonClick30(View view) {
        if (view.getId() == R.id.select29) {
            selectedIndex = 30;

            showCarView();
        }
    }

    public void onButtonClick31(View view) {
        if (view.getId() == R.id.select30) {
            selectedIndex = 31;

            showCarView();
        }
    }

    public void onButtonClick32(View view) {
        if (view.getId() == R.id.select31) {
            selectedIndex = 32;

            showCarView();
        }
    }

    public void onButtonClick33(View view) {
        if (view.getId() == R.id.select32) {
            selectedIndex = 33;

            showCarView();
        }
    }

    public void onButtonClick34(View view) {
        if (view.getId() == R.id.select33) {
            selectedIndex = 34;

            showCarView();
        }
    }

    public void onButtonClick35(View view) {
        if (view.getId() == R.id.select34) {
            selectedIndex = 35;

            showCarView();
        }
    }

    public void onButtonClick36(View view) {
        if (view.getId() == R.id.select35) {
            selectedIndex = 36;

            showCarView();
        }
    }

    public void onButtonClick37(View view) {
        if (view.getId() == R.id.select36) {
            selectedIndex = 37;

            showCarView();
        }
    }

    public void onButtonClick38(View view) {
        if (view.getId() == R.id.select37) {
            selectedIndex = 38;

            showCarView();
        }
    }

    public void onButtonClick39(View view) {
        if (view.getId() == R.id.select38) {
            selectedIndex = 39;

            showCarView();
        }
    }

    public void onButtonClick40(View view) {
        if (view.getId() == R.id.select39) {
            selectedIndex = 40;

            showCarView();
        }
    }

    public void onButtonClick41(View view) {
        if (view.getId() == R.id.select40) {
            selectedIndex = 41;

            showCarView();
        }
    }

    public void onButtonClick42(View view) {
        if (view.getId() == R.id.select41) {
            selectedIndex = 42;

            showCarView();
        }
    }

    public void onButtonClick43(View view) {
        if (view.getId() == R.id.select42) {
            selectedIndex = 43;

            showCarView();
        }
    }

    public void onButtonClick44(View view) {
        if (view.getId() == R.id.select43) {
            selectedIndex = 44;

            showCarView();
        }
    }

    public void onButtonClick45(View view) {
        if (view.getId() == R.id.select44) {
            selectedIndex = 45;

            showCarView();
        }
    }

    public void onButtonClick46(View view) {
        if (view.getId() == R.id.select45) {
            selectedIndex = 46;

            showCarView();
        }
    }

    public void onButtonClick47(View view) {
        if (view.getId() == R.id.select46) {
            selectedIndex = 47;

            showCarView();
        }
    }

    public void onButtonClick48(View view) {
        if (view.getId() == R.id.select47) {
            selectedIndex = 48;

            showCarView();
        }
    }


    public void onButtonClick49(View view) {
        if (view.getId() == R.id.select48) {
            selectedIndex = 49;

            showCarView();
        }
    }

    /**
     * Last fixed handler: button select49 gives selectedIndex 50. Cars past position 50 are
     * reachable only with next and previous.
     */
    public void onButtonClick50(View view) {
        if (view.getId() == R.id.select49) {
            selectedIndex = 50;

            showCarView();
        }
    }


    /**
     * Fills the car page for selectedIndex from its CarEntry and string array, resets the play
     * buttons, updates the favourite icon, and counts the view toward the interstitial.
     * showCarView and the next and previous buttons call it after changing selectedIndex.
     */
    public final void updateCarDetails() {

        // The count stops at 12. Once it is 12, each further view tries to show an ad, and only a
        // shown ad resets it to 0.
        if (clickCount != 12) {
            clickCount += 1;
        }


        // Views are re-found on each call, so the fields always refer to the current layout.
        nameTextView = findViewById(R.id.textView);
        engineTextView = findViewById(R.id.textView2);
        powerTextView = findViewById(R.id.textView3);
        accTextView = findViewById(R.id.textView4);
        speedTextView = findViewById(R.id.textView5);
        priceTextView = findViewById(R.id.textView6);
        electroLimitTextView = findViewById(R.id.textelectrolim);
        carImageView = findViewById(R.id.imageView2);
        marketValueTextView = findViewById(R.id.textViewMV);


        engineButton.setBackgroundResource(R.drawable.startengine);
        accelButton.setBackgroundResource(R.drawable.startaccel);
        engineState = "1";
        accelState = "1";

        // selectedIndex - 1 converts to the 0-based list position, for example 3 reads
        // carKeys.get(2).
        CarEntry carClass = carEntries.get(carKeys.get(selectedIndex - 1));
        carDetails = getResources().getStringArray(carClass.detailsRes);

        // The same key is checked against favorites to pick the filled or empty heart.
        currentCarKey = carKeys.get(selectedIndex - 1);
        if (favorites.contains(currentCarKey)) {
            favoriteButton.setImageResource(R.drawable.favorite1);
        } else {
            favoriteButton.setImageResource(R.drawable.favorite0);
        }

        // Assign values to variables
        carName = carDetails[0];
        engineSpec = carDetails[1];
        powerSpec = carDetails[2];
        accSpec = carDetails[3];
        speedSpec = carDetails[4];
        priceSpec = carDetails[5];
        // Position 6 must hold an integer string; anything else throws NumberFormatException here.
        electroLimit = Integer.parseInt(carDetails[6]);
        priceSuffix = carDetails[7];
        speedSuffix = carDetails[8];
        imageRes = carClass.imageRes;

        factText.setText(carClass.factText);

        engineFileKey = carClass.engineFileKey;
        accelFileKey = carClass.accelFileKey;

        // Positions 9 and 10 are stored in extraSpec1 and extraSpec2, and position 11 in
        // marketValueSpec.
        extraSpec1 = carDetails[9];
        extraSpec2 = carDetails[10];

        notificationRes = carClass.notificationRes;
        ringtoneRes = carClass.ringtoneRes;

        marketValueSpec = carDetails[11];

        if (electroLimit == 0) {
            electroLimitTextView.setVisibility(View.GONE);
        } else {
            electroLimitTextView.setVisibility(View.VISIBLE);
        }


        // matches() compares the whole text, so only exactly "-" counts as unknown and is shown in
        // both units. Any other value is parsed as km/h and converted with 0.621371, truncated:
        // "350" gives 217 mph (217.48).
        if (!speedSpec.matches("-")) {
            int mph = (int) ((Integer.parseInt(speedSpec)) * 0.621371);
            speedTextView.setText(getString(R.string.speed) + "  " + speedSpec + " " + getString(R.string.kmh) + "  |  " + String.valueOf(mph) + " mph" + speedSuffix);

        } else
            speedTextView.setText(getString(R.string.speed) + "  " + speedSpec + " " + getString(R.string.kmh) + "  |  " + speedSpec + " mph" + speedSuffix);


        nameTextView.setText(carName);

        engineTextView.setText(getString(R.string.engine) + "  " + engineSpec);
        powerTextView.setText(getString(R.string.power) + "  " + powerSpec + " " + getString(R.string.hp));
        accTextView.setText(getString(R.string.acc) + "  " + accSpec + " " + getString(R.string.sec));

        // Exactly "null" hides the price line; any other text is shown with the euro label and the
        // suffix.
        if (!priceSpec.matches("null")) {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(getString(R.string.price) + "  " + priceSpec + " " + getString(R.string.euro) + " " + priceSuffix);

        } else {
            priceTextView.setVisibility(View.GONE);
        }

        // Exactly "null" hides the market value line, as for the price.
        if (!marketValueSpec.matches("null")) {
            marketValueTextView.setVisibility(View.VISIBLE);
            marketValueTextView.setText(getString(R.string.marketvalue) + "  " + marketValueSpec + " " + getString(R.string.euro));
        } else {
            marketValueTextView.setVisibility(View.GONE);
        }


        carImageView.setImageDrawable(getResources().getDrawable(imageRes, getApplicationContext().getTheme()));

        // Show an interstitial every 12 car views
        if (clickCount == 12 && !adsDisabled) {
            // With an ad loaded it is shown and the count resets. Otherwise a load starts and the
            // count stays 12, so the next car view tries again.
            if (interstitialAd != null) {
                interstitialAd.show(carclass.this);

                clickCount = 0;
            } else {
                loadInterstitialAd();
            }
        }

    }

    /**
     * Filled from positions 9 and 10 of the details array in updateCarDetails.
     */
    public String extraSpec1;
    public String extraSpec2;


    /**
     * Each return to the screen shows the idle start icons and sets both states to "1".
     */
    @Override
    public final void onResume()

    {
        engineButton.setBackgroundResource(R.drawable.startengine);
        accelButton.setBackgroundResource(R.drawable.startaccel);
        engineState = "1";
        accelState = "1";

        super.onResume();
    }

    /**
     * Applies ad and premium settings, sets up the list once per instance from the intent extras,
     * then sizes the top and bottom margins to the system bar insets.
     */
    @Override
    public final void onStart()

    {

        //ads
        SharedPreferences sharedPrefAd = getSharedPreferences("MyAd", Context.MODE_PRIVATE);

        if (sharedPrefAd != null) {


            // Any value other than "1", including the default "0", enables ads and starts the
            // native and interstitial loads. The banner AdView is hidden in both branches.
            if (!sharedPrefAd.getString(adPrefKey, "0").matches("1")) {

                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);


                loadNativeAds();
                loadInterstitialAd();
                adsDisabled = false;

            } else {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);

                adsDisabled = true;
            }
        }

        //premium
        SharedPreferences sharedPref1 = getSharedPreferences(
                "MyPremium", Context.MODE_PRIVATE);
        if (sharedPref1 != null) {
            String premiumPrefRead = sharedPref1.getString(premiumPrefKey, "0");
            // Integer.valueOf throws on stored text that is not a number.
            premiumState = Integer.valueOf(premiumPrefRead);
        }

        Boolean listLoaded = false;
        // Runs once per activity instance; initialized is set to 1 at the end.
        if (initialized == 0) {
            Bundle extras = getIntent().getExtras();
            Bundle extras2 = getIntent().getExtras();

            if (extras != null) {

                // Switching on a null string throws, so extras must contain "selectedcon" whenever
                // they exist.
                String selected3 = extras.getString("selectedcon");
                brandKey = selected3;
                selectedBrand = selected3;

                // Set only for "top20", whose list arrives from the database later instead of
                // being set here.
                Boolean listHandled = false;

                // Switch-case for selecting the desired car list based on the selected3 value
                switch (selected3) {
                    // Brand cases with a sound pack also set brandArrayRes and isDownloadable, and
                    // category cases set useRecycler. A key with no case keeps the initial empty
                    // carKeys.
                    case "oldsmobile":
                        brandArrayRes = R.array.sf_oldsmobile;
                        carKeys = CarCatalog2.instance.oldsmobileModels;
                        isDownloadable = true;
                        break;
                    case "plymouth":
                        brandArrayRes = R.array.sf_plymouth;
                        carKeys = CarCatalog2.instance.plymouthModels;
                        isDownloadable = true;
                        break;
                    case "abarth":
                        brandArrayRes = R.array.sf_abarth;
                        carKeys = CarCatalog2.instance.abarthModels;
                        isDownloadable = true;
                        break;
                    case "brabus":
                        brandArrayRes = R.array.sf_brabus;
                        carKeys = CarCatalog2.instance.brabusModels;
                        isDownloadable = true;
                        break;
                    case "exotics":
                        carKeys = CarCatalog2.instance.hypercars;
                        useRecycler = true;
                        break;
                    case "hennessey":
                        brandArrayRes = R.array.sf_hennessey;
                        carKeys = CarCatalog2.instance.hennesseyModels;
                        isDownloadable = true;
                        break;
                    case "garage": {
                        // "garage" lists the saved favourites; the set is copied into a new list,
                        // so later sorting and removal do not touch the stored preference.
                        ArrayList tempFavorites = new ArrayList(getSharedPreferences("favorites", MODE_PRIVATE).getStringSet("favoritesSet", new HashSet<>()));
                        carKeys = tempFavorites;

                        if (carKeys.size() == 0) {
                            noCarsLayout.setVisibility(View.VISIBLE);
                        }

                        useRecycler = true;

                        // listLoaded true here only hides selectButton0 and skips the download
                        // sizing. It is then overwritten with listHandled (false), so loadCarList
                        // still runs for the garage.
                        listLoaded = true;
                        break;
                    }
                    case "german":
                        carKeys = CarCatalog2.instance.featuredListB;
                        useRecycler = true;
                        break;
                    case "holden":
                        carKeys = CarCatalog2.instance.holdenModels;
                        break;
                    case "jaguar":
                        brandArrayRes = R.array.sf_jaguar;
                        carKeys = CarCatalog2.instance.jaguarModels;
                        isDownloadable = true;
                        break;
                    case "lancia":
                        brandArrayRes = R.array.sf_lancia;
                        carKeys = CarCatalog2.instance.lanciaModels;
                        isDownloadable = true;
                        break;
                    case "luxury":
                        carKeys = CarCatalog2.instance.luxurySedans;
                        useRecycler = true;
                        break;
                    case "muscle":
                        carKeys = CarCatalog2.instance.muscleCars;
                        useRecycler = true;
                        break;
                    case "triumph":
                        brandArrayRes = R.array.sf_triumph;
                        carKeys = CarCatalog2.instance.triumphModels;
                        isDownloadable = true;
                        break;
                    case "nissan":
                        brandArrayRes = R.array.sf_nissan;
                        carKeys = CarCatalog2.instance.nissanModels;
                        isDownloadable = true;
                        break;
                    case "pagani":
                        carKeys = CarCatalog2.instance.paganiModels;
                        break;
                    case "ferrari":
                        carKeys = CarCatalog2.instance.ferrariModels;
                        break;
                    case "saleen":
                        brandArrayRes = R.array.sf_saleen;
                        carKeys = CarCatalog2.instance.saleenModels;
                        isDownloadable = true;
                        break;
                    case "spyker":
                        carKeys = CarCatalog2.instance.spykerModels;
                        break;
                    case "subaru":
                        brandArrayRes = R.array.sf_subaru;
                        carKeys = CarCatalog2.instance.subaruModels;
                        isDownloadable = true;
                        break;
                    case "suzuki":
                        brandArrayRes = R.array.sf_suzuki;
                        carKeys = CarCatalog2.instance.suzukiModels;
                        isDownloadable = true;
                        break;
                    case "toyota":
                        carKeys = CarCatalog2.instance.toyotaModels;
                        break;
                    case "koenigsegg":
                        carKeys = CarCatalog2.instance.koenigseggModels;
                        break;
                    case "peugeot":
                        carKeys = CarCatalog2.instance.peugeotModels;
                        break;
                    case "mercedes":
                        carKeys = CarCatalog2.instance.mercedesModels;
                        break;
                    case "cadillac":
                        carKeys = CarCatalog2.instance.cadillacModels;
                        break;
                    case "pontiac":
                        brandArrayRes = R.array.sf_pontiac;
                        carKeys = CarCatalog2.instance.pontiacModels;
                        isDownloadable = true;
                        break;
                    case "porsche":
                        carKeys = CarCatalog2.instance.porscheModels;
                        break;
                    case "bentley":
                        carKeys = CarCatalog2.instance.bentleyModels;
                        break;
                    case "lamborghini":
                        carKeys = CarCatalog2.instance.lamborghiniModels;
                        break;
                    case "v4":
                        carKeys = CarCatalog2.instance.hotHatches;
                        useRecycler = true;
                        break;
                    case "v6":
                        carKeys = CarCatalog2.instance.modernSportsCars;
                        useRecycler = true;
                        break;
                    case "v8":
                        carKeys = CarCatalog2.instance.performanceCars;
                        useRecycler = true;
                        break;
                    case "uk":
                        carKeys = CarCatalog2.instance.featuredListC;
                        useRecycler = true;
                        break;
                    case "vw":
                        brandArrayRes = R.array.sf_vw;
                        carKeys = CarCatalog2.instance.volkswagenModels;
                        isDownloadable = true;
                        break;
                    case "abt":
                        carKeys = CarCatalog2.instance.abtModels;
                        break;
                    case "bmw":
                        carKeys = CarCatalog2.instance.bmwModels;
                        break;
                    case "jdm":
                        carKeys = CarCatalog2.instance.featuredListE;
                        useRecycler = true;
                        break;
                    case "kia":
                        carKeys = CarCatalog2.instance.kiaModels;
                        break;
                    case "ruf":
                        brandArrayRes = R.array.sf_ruf;
                        carKeys = CarCatalog2.instance.rufModels;
                        isDownloadable = true;
                        break;
                    case "suv":
                        carKeys = CarCatalog2.instance.suvsAndTrucks;
                        useRecycler = true;
                        break;
                    case "v10":
                        carKeys = CarCatalog2.instance.sportsCoupes;
                        useRecycler = true;
                        break;
                    case "v12":
                        carKeys = CarCatalog2.instance.exoticCars;
                        useRecycler = true;
                        break;
                    case "tvr":
                        brandArrayRes = R.array.sf_tvr;
                        carKeys = CarCatalog2.instance.tvrModels;
                        isDownloadable = true;
                        break;
                    case "usa":
                        carKeys = CarCatalog2.instance.featuredListD;
                        useRecycler = true;
                        break;
                    case "alfa":
                        carKeys = CarCatalog2.instance.alfaRomeoModels;
                        break;
                    case "audi":
                        carKeys = CarCatalog2.instance.audiModels;
                        break;
                    case "ford":
                        brandArrayRes = R.array.sf_ford;
                        carKeys = CarCatalog2.instance.fordModels;
                        isDownloadable = true;
                        break;
                    case "jeep":
                        brandArrayRes = R.array.sf_jeep;
                        carKeys = CarCatalog2.instance.jeepModels;
                        isDownloadable = true;
                        break;
                    case "mini":
                        brandArrayRes = R.array.sf_mini;
                        carKeys = CarCatalog2.instance.miniModels;
                        isDownloadable = true;
                        break;
                    case "opel":
                        brandArrayRes = R.array.sf_opel;
                        carKeys = CarCatalog2.instance.opelModels;
                        isDownloadable = true;
                        break;
                    case "seat":
                        carKeys = CarCatalog2.instance.seatModels;
                        break;
                    case "aston":
                        carKeys = CarCatalog2.instance.astonMartinModels;
                        break;
                    case "dodge":
                        carKeys = CarCatalog2.instance.dodgeModels;
                        break;
                    case "honda":
                        // The "honda" key uses the sf_acura file-key array.
                        brandArrayRes = R.array.sf_acura;
                        carKeys = CarCatalog2.instance.hondaModels;
                        isDownloadable = true;
                        break;
                    case "lexus":
                        brandArrayRes = R.array.sf_lexus;
                        carKeys = CarCatalog2.instance.lexusModels;
                        isDownloadable = true;
                        break;
                    case "lotus":
                        brandArrayRes = R.array.sf_lotus;
                        carKeys = CarCatalog2.instance.lotusModels;
                        isDownloadable = true;
                        break;
                    case "mazda":
                        carKeys = CarCatalog2.instance.mazdaModels;
                        break;
                    case "noble":
                        brandArrayRes = R.array.sf_noble;
                        carKeys = CarCatalog2.instance.nobleModels;
                        isDownloadable = true;
                        break;
                    case "top20": {

                        // For "top20", listHandled becomes listLoaded, so loadCarList is skipped
                        // here and the list is built when the database read completes.
                        listHandled = true;
                        useRecycler = true;

                        backgroundMf.setVisibility(View.VISIBLE);
                        backgroundAz.setVisibility(View.INVISIBLE);

                        sortArrow.setImageDrawable(getResources().getDrawable(R.drawable.sorting_d, getTheme()));
                        sortOrder = "za";

                        TaskCompletionSource taskSource = new TaskCompletionSource<>();
                        // TopKeysListener receives taskSource for the ordered read, and
                        // CarClassLoadListener runs with this activity when that task completes.
                        favoritesStore.orderByValue().addListenerForSingleValueEvent(new TopKeysListener(taskSource));

                        CarClassLoadListener loadListener = new CarClassLoadListener(this);
                        taskSource.getTask().addOnCompleteListener(loadListener);

                        break;
                    }
                    case "track":
                        carKeys = CarCatalog2.instance.racingCars;
                        useRecycler = true;
                        break;
                    case "volvo":
                        carKeys = CarCatalog2.instance.volvoModels;
                        break;
                    case "infiniti":
                        carKeys = CarCatalog2.instance.infinitiModels;
                        break;
                    case "lincoln":
                        carKeys = CarCatalog2.instance.lincolnModels;
                        break;
                    case "bugatti":
                        carKeys = CarCatalog2.instance.bugattiModels;
                        break;
                    case "maserati":
                        carKeys = CarCatalog2.instance.maseratiModels;
                        break;
                    case "classics":
                        carKeys = CarCatalog2.instance.classicCars;
                        useRecycler = true;
                        break;
                    case "citroen":
                        brandArrayRes = R.array.sf_citroen;
                        carKeys = CarCatalog2.instance.citroenModels;
                        isDownloadable = true;
                        break;
                    case "mclaren":
                        carKeys = CarCatalog2.instance.mclarenModels;
                        break;
                    case "chevrolet":
                        brandArrayRes = R.array.sf_chevrolet;
                        carKeys = CarCatalog2.instance.chevroletModels;
                        isDownloadable = true;
                        break;
                    case "detomaso":
                        brandArrayRes = R.array.sf_detomaso;
                        carKeys = CarCatalog2.instance.deTomasoModels;
                        isDownloadable = true;
                        break;
                    case "renault":
                        brandArrayRes = R.array.sf_renault;
                        carKeys = CarCatalog2.instance.renaultModels;
                        isDownloadable = true;
                        break;
                    case "hyundai":
                        carKeys = CarCatalog2.instance.hyundaiModels;
                        break;
                    case "landrover":
                        carKeys = CarCatalog2.instance.landRoverModels;
                        break;
                    case "mitsubishi":
                        brandArrayRes = R.array.sf_mitsubishi;
                        carKeys = CarCatalog2.instance.mitsubishiModels;
                        isDownloadable = true;
                        break;
                    case "italian":
                        carKeys = CarCatalog2.instance.featuredListA;
                        useRecycler = true;
                        break;
                    default:
                        break;
                }


                // Trace: "garage" gives listLoaded true, so selectButton0 is hidden. "top20" gives
                // listHandled true, so nothing is sized here. Any other case sizes the download
                // queue from carKeys.size().
                if (listLoaded) {
                    selectButton0.setVisibility(View.GONE);
                } else if (!listHandled) {
                    // Each car has an engine and an acceleration sound
                    maxDownloadIndex = 2 * carKeys.size();

                    int progress = 100 / (2 * maxDownloadIndex);
                    downloadIndex = 1;
                }

                Button downloadButton =

                        findViewById(R.id.download);


                // Only downloadable brands show the bar; checkDownloadQueue then advances
                // downloadIndex past the files already present.
                if (isDownloadable) {

                    downloadLayout.setVisibility(View.VISIBLE);
                    checkDownloadQueue();


                } else {

                    downloadLayout.setVisibility(View.GONE);

                }
                // After this, listLoaded is true only for "top20", which is the one case that
                // skips loadCarList below.
                listLoaded = listHandled;
            }

            // Loaded again here for every list, including when the intent had no extras.
            favorites = new ArrayList(getSharedPreferences("favorites", MODE_PRIVATE).getStringSet("favoritesSet", new HashSet<>()));
            System.out.println("List_FAVV " + favorites);


            // Sorts A–Z on first load, matching the initial sortOrder "az".
            if (!listLoaded) {
                loadCarList(true);
            }

            // "currentcar" must be present whenever extras exist; it is read as text, whether it
            // was put as an int or a String. The value 1000 means open the list only. Any other
            // value must still be in carKeys after hidden cars are removed. Otherwise indexOf
            // returns -1, selectedIndex becomes 0, and updateCarDetails reads position -1.
            if (extras2 != null && !String.valueOf(extras2.get("currentcar")).equals("1000")) {

                // indexOf returns a 0-based position, so adding 1 gives the 1-based selectedIndex
                // that showCarView expects.
                selectedIndex = carKeys.indexOf(String.valueOf(extras2.get("currentcar"))) + 1;

                showCarView();
            }


            // Marks setup as done so that a later onStart, for example after returning from
            // another screen, keeps the list.
            initialized = 1;
        }


        // Runs on each onStart, because the inset sizes can differ after a return, such as a
        // change of bars or orientation.
        View topMargin = findViewById(R.id.margin_top_car);
        View bottomMargin = findViewById(R.id.margin_bottom_car);

        // Get the layout parameters of the views
        ViewGroup.LayoutParams topParams = topMargin.getLayoutParams();
        ViewGroup.LayoutParams bottomParams = bottomMargin.getLayoutParams();

        // Update the height values
        topParams.height = InsetsHelper.topInset(this);
        bottomParams.height = InsetsHelper.bottomInset(this);

        // Apply the updated layout parameters to the views
        topMargin.setLayoutParams(topParams);

        bottomMargin.setLayoutParams(bottomParams);


        super.onStart();
    }



    /**
     * Walks the brand's file keys forward from downloadIndex, calling itself for each file already
     * present in the files directory. If it reaches maxDownloadIndex with all present, it marks
     * the button green and calls saveBrand("1"). At the first missing file it calls saveBrand("0")
     * and leaves downloadIndex there. Example: 3 cars (max 6) with files 1 to 4 present stop at 5.
     */
    public final void checkDownloadQueue() {

        downloadButton = findViewById(R.id.download);
        downloadProgress = findViewById(R.id.downloadprogress);

        {


            // Below API 33 the scan runs only when WRITE_EXTERNAL_STORAGE is granted; otherwise
            // nothing changes and saveBrand is not called.
            if (Build.VERSION.SDK_INT < 33) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String[] carListFileKeyList = getResources().getStringArray(brandArrayRes);
                    // The array must have at least maxDownloadIndex entries, or this read throws
                    // ArrayIndexOutOfBoundsException.
                    currentFileKey = carListFileKeyList[downloadIndex - 1];

                    if (fileExists(currentFileKey + "int")) {
                        // Each recursion adds one stack frame, so the depth grows with the number
                        // of files present, at most maxDownloadIndex.
                        if (downloadIndex != maxDownloadIndex) {
                            downloadIndex += 1;
                            checkDownloadQueue();


                        } else {
                            downloadButton.setTextColor(Color.rgb(88, 198, 83));
                            downloadButton.setText(getString(R.string.downloaded));
                            downloadProgress.setVisibility(View.INVISIBLE);
                            saveBrand("1", false);

                        }
                    } else {


                        saveBrand("0", false);

                    }
                }
            } else {

                // API 33 and above: the same walk without a permission check.
                String[] carListFileKeyList = getResources().getStringArray(brandArrayRes);
                currentFileKey = carListFileKeyList[downloadIndex - 1];

                if (fileExists(currentFileKey + "int")) {
                    if (downloadIndex != maxDownloadIndex) {
                        downloadIndex += 1;
                        checkDownloadQueue();


                    } else {

                        downloadButton.setTextColor(Color.rgb(88, 198, 83));
                        downloadButton.setText(getString(R.string.downloaded));
                        downloadProgress.setVisibility(View.INVISIBLE);
                        saveBrand("1", false);

                    }
                } else {


                    saveBrand("0", false);

                }


            }

        }
    }

    /**
     * Deletes each downloaded file from downloadIndex forward, calling itself after each deletion.
     * Reaching maxDownloadIndex resets the button label and stored download mode, clears the
     * brand's flags and sets downloadIndex back to 1. If a file in between is missing, the walk
     * stops there and none of that reset runs.
     */
    public final void resetDownloadQueue() {

        downloadButton = findViewById(R.id.download);
        downloadProgress = findViewById(R.id.downloadprogress);
        {

            String[] carListFileKeyList = getResources().getStringArray(brandArrayRes);
            currentFileKey = carListFileKeyList[downloadIndex - 1];

            if (fileExists(currentFileKey + "int")) {
                // Deletes from getFilesDir(), the same directory that fileExists checks through
                // getFileStreamPath.
                new File(getFilesDir(), currentFileKey + "int").delete();
                if (downloadIndex != maxDownloadIndex) {
                    downloadIndex += 1;
                    resetDownloadQueue();


                } else {

                    // At the last position, after its file is deleted, the button returns to the
                    // "click to download" label.
                    downloadButton.setText(getString(R.string.clicktod));


                    SharedPreferences
                            sharedPref = MainActivity.appContext.getSharedPreferences("MyAutodownload", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor1 = sharedPref.edit();
                    // clear() drops every other key in "MyAutodownload" before the value 2 is
                    // written. MainActivity.downloadMode is set to the same 2, so the static and
                    // stored values agree.
                    editor1.clear();


                    editor1.putString("downloadautomatically", String.valueOf(2));
                    editor1.apply();

                    // toZero true also resets this brand's downloaded flag in MainActivity to 0.
                    saveBrand("0", true);


                    // downloadIndex returns to 1 so that the next scan or download starts from the
                    // first file key.
                    MainActivity.downloadMode = 2;

                    downloadIndex = 1;
                }
            }

        }
    }

    /**
     * Null until an interstitial has loaded and again after a failed load; updateCarDetails checks
     * it before showing.
     */
    public InterstitialAd interstitialAd;

    /**
     * Requests one interstitial. A loaded ad gets AdCloseCallback with this activity, and a
     * failure clears the field so the next twelfth view retries.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                carclass.this.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {
                InterstitialAd interstitial = loadedAd;
                carclass.this.interstitialAd = interstitial;
                interstitial.setFullScreenContentCallback(new AdCloseCallback(carclass.this));
            }
        });
    }


    /**
     * Loads one native ad and puts it into up to three templates. The card template is filled only
     * while the car page is showing, and the second list template only when carCount is at least
     * 15. A failed load hides the templates and, while a network is available, starts a new
     * request.
     */
    public final void loadNativeAds() {

        // The templates are re-found by id, because this method can run again from the failure
        // callback.
        nativeAdView1 = findViewById(R.id.native_template_bv_1);
        nativeAdView2 = findViewById(R.id.native_template_bv_2);
        nativeAdViewCard = findViewById(R.id.native_template_cv);


        AdLoader.Builder adLoaderBuilder =

                new AdLoader.Builder(this, getString(R.string.native_ad));

        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                // If the activity was destroyed before the ad arrived, only nativeAd.destroy() runs
                // and no view is touched.
                if (isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }

                nativeAdView1.setVisibility(View.VISIBLE);


                // The card is shown only if the car page is already open; otherwise showCarView
                // shows it later when nativeAdView1 is visible.
                if (carViewLayout.getVisibility() == View.VISIBLE) {

                    nativeAdViewCard.setVisibility(View.VISIBLE);

                }

                // One style with the dark grey background for all four text areas is built and
                // shared by each template.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                        .withTertiaryTextBackgroundColor(new ColorDrawable(getColor(R.color.darkgrey_newui)))
                        .withMainBackgroundColor(new ColorDrawable(getColor(R.color.darkgrey_newui)))
                        .withPrimaryTextBackgroundColor(new ColorDrawable(getColor(R.color.darkgrey_newui)))
                        .withSecondaryTextBackgroundColor(new ColorDrawable(getColor(R.color.darkgrey_newui)))
                        .build();

                nativeAdView1.setStyles(styles);
                nativeAdView1.setNativeAd(nativeAd);


                nativeAdViewCard.setStyles(styles);
                nativeAdViewCard.setNativeAd(nativeAd);

                // Short lists (under 15 cars) keep the second list template hidden.
                if (carCount >= 15) {
                    nativeAdView2.setVisibility(View.VISIBLE);

                    nativeAdView2.setStyles(styles);
                    nativeAdView2.setNativeAd(nativeAd);
                }

            }
        });

        adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the failure by logging, altering the UI, and so on.
                Log.e("Ad", "Native Ad Failed to Load");
                // Retries right away on each failure while a network is available, so failures
                // repeat as long as loads fail online.
                if (isNetworkAvailable()) {

                    loadNativeAds();


                }

                nativeAdView1.setVisibility(View.GONE);
                nativeAdView2.setVisibility(View.GONE);

                nativeAdViewCard.setVisibility(View.GONE);

            }
        });

        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());

        AdLoader adLoader = adLoaderBuilder.build();

        // Start loading the ad in the background.
        adLoader.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Removes the cars hidden by the weekly status, recounts carCount, optionally sorts A–Z, and
     * draws the list either in the RecyclerView or on the fixed buttons. It is called from onStart
     * and the alphabetical toggle.
     */
    public final void loadCarList(Boolean doSort) {

        // Collects the car keys that are removed from carKeys below.
        ArrayList favorites2 = new ArrayList();

        // Cars hidden depending on the weekly status
        SharedPreferences sharedPrefW = getSharedPreferences(
                "MyWeeklyS0225", Context.MODE_PRIVATE);
        if (sharedPrefW != null) {
            // "weeklystatus0225" picks how many cars are hidden: 0 or 100 hide six, 1 or 101 hide
            // four, 2 or 102 hide two, and any other number hides none. Integer.valueOf throws on
            // text that is not a number.
            String weeklyPrefRead = sharedPrefW.getString("weeklystatus0225", "0");
            int weeklyPrefread2 = Integer.valueOf(weeklyPrefRead);

            switch (weeklyPrefread2) {
                case 0:
                case 100:
                    favorites2.add("Ferrari F50 GT");
                    favorites2.add("Toyota GR Yaris (2024)");
                    favorites2.add("Volkswagen Jetta IV VR6");
                    favorites2.add("Volkswagen Jetta VII GLI");
                    favorites2.add("BMW M760Li");
                    favorites2.add("BMW M5 CS");
                    break;
                case 1:
                case 101:
                    favorites2.add("Volkswagen Jetta IV VR6");
                    favorites2.add("Volkswagen Jetta VII GLI");
                    favorites2.add("BMW M760Li");
                    favorites2.add("BMW M5 CS");


                    break;
                case 2:
                case 102:
                    favorites2.add("BMW M760Li");
                    favorites2.add("BMW M5 CS");

                    break;
                default:
                    break;
            }
        }

        // removeAll drops every occurrence of each listed key. When carKeys is a catalog list
        // object, the removal stays on that object.
        carKeys.removeAll(favorites2);

        // carCount is taken after the removal, so wrapping and button counts see only visible
        // cars.
        carCount = carKeys.size();


        if (doSort) {
            Collections.sort(carKeys);
        }
        // CarCatalog is created once with this activity and then shared through its static
        // instance.
        if (CarCatalog.instance == null) {
            CarCatalog.instance = new CarCatalog(this);
        }

        carEntries = CarCatalog.instance.cars;


        System.out.println("Index_EE" + " " + carCount);
        if (useRecycler) {

            CarAdapter adapter = new CarAdapter(carKeys, carEntries);
            // The adapter reports item clicks to this activity through the OnItemClickListener it
            // implements.
            adapter.clickListener = this; // setting the listener
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setVisibility(View.VISIBLE);
            buttonsScrollView.setVisibility(View.GONE);

        } else {


            recyclerView.setVisibility(View.GONE);
            buttonsScrollView.setVisibility(View.VISIBLE);
            // Only the first 50 cars get a button. Cars beyond that still count in carCount and
            // can be reached with next/previous. This loop shows and relabels buttons; the one
            // after it hides those past a shorter list (the most-favourite sort keeps only cars
            // with favourites), which would otherwise keep the last list's cars.
            for (int i = 0; i < carCount; i++) {
                System.out.println("Index_E" + " " + carKeys.get(i));
                // Each visible key must be in carEntries, or carClass2 is null and the next line
                // throws.
                CarEntry carClass2 = carEntries.get(carKeys.get(i));
                int detailsRes = carClass2.detailsRes;

                // Each index matches at most one button, and index 50 or higher matches none.
                if (i == 0) {
                    selectButton0.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton0.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    selectButton1.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton1.setVisibility(View.VISIBLE);

                }
                if (i == 2) {
                    selectButton2.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton2.setVisibility(View.VISIBLE);

                }
                if (i == 3) {
                    selectButton3.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton3.setVisibility(View.VISIBLE);

                }
                if (i == 4) {
                    selectButton4.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton4.setVisibility(View.VISIBLE);

                }
                if (i == 5) {
                    selectButton5.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton5.setVisibility(View.VISIBLE);

                }
                if (i == 6) {
                    selectButton6.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton6.setVisibility(View.VISIBLE);

                }
                if (i == 7) {
                    selectButton7.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton7.setVisibility(View.VISIBLE);

                }
                if (i == 8) {
                    selectButton8.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton8.setVisibility(View.VISIBLE);

                }
                if (i == 9) {
                    selectButton9.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton9.setVisibility(View.VISIBLE);

                }
                if (i == 10) {
                    selectButton10.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton10.setVisibility(View.VISIBLE);

                }
                if (i == 11) {
                    selectButton11.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton11.setVisibility(View.VISIBLE);

                }
                if (i == 12) {
                    selectButton12.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton12.setVisibility(View.VISIBLE);

                }
                if (i == 13) {
                    selectButton13.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton13.setVisibility(View.VISIBLE);

                }
                if (i == 14) {
                    selectButton14.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton14.setVisibility(View.VISIBLE);

                }
                if (i == 15) {
                    selectButton15.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton15.setVisibility(View.VISIBLE);

                }
                if (i == 16) {
                    selectButton16.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton16.setVisibility(View.VISIBLE);

                }
                if (i == 17) {
                    selectButton17.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton17.setVisibility(View.VISIBLE);

                }
                if (i == 18) {
                    selectButton18.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton18.setVisibility(View.VISIBLE);

                }
                if (i == 19) {
                    selectButton19.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton19.setVisibility(View.VISIBLE);

                }
                if (i == 20) {
                    selectButton20.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton20.setVisibility(View.VISIBLE);

                }
                if (i == 21) {
                    selectButton21.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton21.setVisibility(View.VISIBLE);

                }
                if (i == 22) {
                    selectButton22.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton22.setVisibility(View.VISIBLE);

                }
                if (i == 23) {
                    selectButton23.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton23.setVisibility(View.VISIBLE);

                }
                if (i == 24) {
                    selectButton24.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton24.setVisibility(View.VISIBLE);

                }
                if (i == 25) {
                    selectButton25.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton25.setVisibility(View.VISIBLE);

                }
                if (i == 26) {
                    selectButton26.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton26.setVisibility(View.VISIBLE);

                }
                if (i == 27) {
                    selectButton27.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton27.setVisibility(View.VISIBLE);

                }
                if (i == 28) {
                    selectButton28.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton28.setVisibility(View.VISIBLE);

                }
                if (i == 29) {
                    selectButton29.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton29.setVisibility(View.VISIBLE);

                }
                if (i == 30) {
                    selectButton30.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton30.setVisibility(View.VISIBLE);

                }
                if (i == 31) {
                    selectButton31.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton31.setVisibility(View.VISIBLE);

                }
                if (i == 32) {
                    selectButton32.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton32.setVisibility(View.VISIBLE);

                }
                if (i == 33) {
                    selectButton33.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton33.setVisibility(View.VISIBLE);

                }
                if (i == 34) {
                    selectButton34.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton34.setVisibility(View.VISIBLE);

                }
                if (i == 35) {
                    selectButton35.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton35.setVisibility(View.VISIBLE);

                }
                if (i == 36) {
                    selectButton36.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton36.setVisibility(View.VISIBLE);

                }
                if (i == 37) {
                    selectButton37.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton37.setVisibility(View.VISIBLE);

                }
                if (i == 38) {
                    selectButton38.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton38.setVisibility(View.VISIBLE);

                }
                if (i == 39) {
                    selectButton39.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton39.setVisibility(View.VISIBLE);

                }
                if (i == 40) {
                    selectButton40.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton40.setVisibility(View.VISIBLE);

                }
                if (i == 41) {
                    selectButton41.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton41.setVisibility(View.VISIBLE);

                }
                if (i == 42) {
                    selectButton42.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton42.setVisibility(View.VISIBLE);

                }
                if (i == 43) {
                    selectButton43.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton43.setVisibility(View.VISIBLE);

                }
                if (i == 44) {
                    selectButton44.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton44.setVisibility(View.VISIBLE);

                }
                if (i == 45) {
                    selectButton45.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton45.setVisibility(View.VISIBLE);

                }
                if (i == 46) {
                    selectButton46.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton46.setVisibility(View.VISIBLE);

                }
                if (i == 47) {
                    selectButton47.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton47.setVisibility(View.VISIBLE);

                }
                if (i == 48) {
                    selectButton48.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton48.setVisibility(View.VISIBLE);

                }
                if (i == 49) {
                    selectButton49.setText(getResources().getStringArray(detailsRes)[0]);
                    selectButton49.setVisibility(View.VISIBLE);

                }

            }
            // Hides buttons carCount to 49, found by name ("select" for 0, "selectN" otherwise).
            // With carCount 3, select3 to select49 are hidden; with 50 or more the loop does
            // nothing.
            for (int i = carCount; i < 50; i++) {
                findViewById(getResources().getIdentifier(i == 0 ? "select" : "select" + i, "id", getPackageName())).setVisibility(View.GONE);
            }
        }
    }


    /**
     * selectionIndicator 0 resets both buttons to the unselected look. Any other value marks one
     * button as done, the notification button for index 1 and the ringtone button otherwise, and
     * leaves the other button unchanged.
     */
    public final void updateSelectionIcons(int index, int selectionIndicator) {

        if (selectionIndicator == 0) {

            ringtoneButton.setBackgroundResource(R.drawable.round_select_not);
            ringtoneButton.setForeground(getResources().getDrawable(R.drawable.check_dark, null));

            notificationButton.setBackgroundResource(R.drawable.round_select_not);
            notificationButton.setForeground(getResources().getDrawable(R.drawable.check_dark, null));

        } else {
            if (index == 1) {
                notificationButton.setBackgroundResource(R.drawable.round_yellow);
                notificationButton.setForeground(getResources().getDrawable(R.drawable.check_popup, null));

            } else {
                ringtoneButton.setBackgroundResource(R.drawable.round_yellow);
                ringtoneButton.setForeground(getResources().getDrawable(R.drawable.check_popup, null));
            }


        }

    }

    /**
     * Sets mediaUri from prepareEngineSound or prepareAccelSound as the notification sound; the
     * dialog calls it only after Settings.System.canWrite passes.
     */
    public final void setNotificationSound() {
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, mediaUri);

        Toast.makeText(this, getString(R.string.notichanged), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as setNotificationSound but for the ringtone; it also relies on the caller's canWrite
     * check.
     */
    public final void setRingtoneSound() {


        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, mediaUri);
        Toast.makeText(this, getString(R.string.ringtonechanged), Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the sound-action popup for the engine (type 1) or acceleration (type 2) sound. Without
     * WRITE_SETTINGS it only opens that settings page, so the user must long-press again
     * afterwards. A car with a bundled sound uses actionType 1; otherwise the downloaded file must
     * exist for actionType 2, or a toast asks for the download.
     */
    @SuppressLint("NewApi")
    public final void showActionPopup(int type) { // type: 1 for engine, 2 for accel

        if (!Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {

            if (notificationRes != 0) {

                if (type == 1) {
                    // Engine maps to notificationRes and acceleration to ringtoneRes; either sound
                    // can still be set as notification or as ringtone.
                    pendingRawRes = notificationRes;
                } else {
                    pendingRawRes = ringtoneRes;
                }
                actionType = 1;
                selectActionLayout.setVisibility(View.VISIBLE);

                // Foreground state 3 darkens the margins behind the action popup.
                updateForeground(3);
            } else {

                if (type == 1) {
                    pendingFileKey = engineFileKey;
                } else {
                    pendingFileKey = accelFileKey;
                }
                // Only a file already downloaded into the files directory can be used; without it
                // no popup opens.
                if (fileExists(pendingFileKey + "int")) {
                    actionType = 2;
                    selectActionLayout.setVisibility(View.VISIBLE);

                    updateForeground(3);
                } else {

                    Toast.makeText(getApplicationContext(), getString(R.string.error_code_needtodownload), Toast.LENGTH_LONG).show();

                }


            }
        }
    }

    /**
     * Copies a raw resource into the app's external files directory under filename, overwriting an
     * earlier copy, and returns a file URI for it. Both streams are closed by try-with-resources,
     * and an IOException reaches the caller.
     */
    public static Uri copyRawResource(carclass context, int resourceId, String filename) throws IOException {
        try (InputStream inputStream = context.getResources().openRawResource(resourceId)) {
            try (OutputStream outputStream = new FileOutputStream(new File(context.getExternalFilesDir(null), filename))) {
                byte[] buffer = new byte[1024];
                int read;
                // The copy ends on -1, the end-of-stream value of InputStream.read.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
        }

        return Uri.fromFile(new File(context.getExternalFilesDir(null), filename));
    }


    /**
     * Maps the file extension of a path or URL to a MIME type through MimeTypeMap, for example
     * "sound.mp3" to audio/mpeg. It returns null when no extension is found or the extension is
     * unknown.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);

        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return type;
    }


    /**
     * On the car page, back returns to the list, restores the popup colour on the top margin,
     * hides the card ad and stops the sound. On the list it starts MainActivity with
     * backFromCarView set.
     */
    @Override
    public final void onBackPressed() {

        Log.d("backpress", "onBackPressed Called");

        if (carViewLayout.getVisibility() == View.VISIBLE) {
            selectViewLayout.setVisibility(View.VISIBLE);
            carViewLayout.setVisibility(View.GONE);
            topMargin.setBackgroundColor(getResources().getColor(R.color.PopupColor, getTheme()));
            if (nativeAdViewCard.getVisibility() == View.VISIBLE) {
                nativeAdViewCard.setVisibility(View.GONE);
            }
            stopPlayback();

        } else {
            MainActivity.backFromCarView = true;
            startActivity(new Intent(this, MainActivity.class));

        }
    }

    /**
     * Swaps the list for the car page, makes the top margin transparent, shows the card ad only
     * when the list ad has loaded, then fills the page through updateCarDetails.
     */
    public final void showCarView() {

        selectViewLayout = findViewById(R.id.Select_view);

        selectViewLayout.setVisibility(View.GONE);
        carViewLayout = findViewById(R.id.Car_view);
        carViewLayout.setVisibility(View.VISIBLE);

        topMargin.setBackgroundColor(getResources().getColor(R.color.trans, getTheme()));

        if(nativeAdView1.getVisibility()== View.VISIBLE){
            nativeAdViewCard.setVisibility(View.VISIBLE);

        }
        updateCarDetails();
    }


    /**
     * Chooses the overlay for the top and bottom margins so they match the dimming of open panels:
     * 0 none, 1 over the list, 2 over the car page, 3 behind the action popup. Unknown values fall
     * back to fg_0.
     */
    public final void updateForeground(int state) {

        Drawable drawable;
        switch (state) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.fg_0);
                break;
            case 1:
                drawable = getResources().getDrawable(R.drawable.fg_1);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.fg_2);
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.fg_3);
                break;
            default:
                drawable = getResources().getDrawable(R.drawable.fg_0);
                break;
        }

        topMargin.setForeground(drawable);

        // The bottom margin is looked up here because it is not kept as a field.
        View bottomMargin = findViewById(R.id.margin_bottom_car);
        bottomMargin.setForeground(drawable);

    }

    /**
     * Stores a brand's download state through BrandSoundLoader, with "1" when the pack is complete
     * and "0" otherwise; toZero also resets MainActivity's flag for the brand. The cases match the
     * brands that set isDownloadable in onStart, so a new downloadable brand needs a case in both
     * places. Other keys do nothing, and a null selectedBrand throws.
     */
    public static void saveBrand(String key, Boolean toZero) {

        BrandSoundLoader downloader = new BrandSoundLoader();

        switch (selectedBrand) {
            case "oldsmobile":
                downloader.saveOldsmobile(key, 1);
                if (toZero) {
                    MainActivity.oldsmobileDownloaded = 0;
                }

                break;
            case "plymouth":
                downloader.savePlymouth(key, 1);
                if (toZero) {
                    MainActivity.plymouthDownloaded = 0;
                }

                break;
            case "abarth":
                downloader.saveAbarth(key, 1);
                if (toZero) {
                    MainActivity.abarthDownloaded = 0;
                }

                break;
            case "brabus":
                downloader.saveBrabus(key, 1);
                if (toZero) {
                    MainActivity.brabusDownloaded = 0;
                }

                break;
            case "hennessey":
                downloader.saveHennessey(key, 1);
                if (toZero) {
                    MainActivity.hennesseyDownloaded = 0;
                }

                break;
            case "jaguar":
                downloader.saveJaguar(key, 1);
                if (toZero) {
                    MainActivity.jaguarDownloaded = 0;
                }

                break;
            case "lancia":
                downloader.saveLancia(key, 1);
                if (toZero) {
                    MainActivity.lanciaDownloaded = 0;
                }

                break;
            case "triumph":
                downloader.saveTriumph(key, 1);
                if (toZero) {
                    MainActivity.triumphDownloaded = 0;
                }

                break;
            case "nissan":
                downloader.saveNissan(key, 1);
                if (toZero) {
                    MainActivity.nissanDownloaded = 0;
                }

                break;
            case "saleen":
                downloader.saveSaleen(key, 1);
                if (toZero) {
                    MainActivity.saleenDownloaded = 0;
                }

                break;
            case "subaru":
                downloader.saveSubaru(key, 1);
                if (toZero) {
                    MainActivity.subaruDownloaded = 0;
                }

                break;
            case "suzuki":
                downloader.saveSuzuki(key, 1);
                if (toZero) {
                    MainActivity.suzukiDownloaded = 0;
                }

                break;
            case "pontiac":
                downloader.savePontiac(key, 1);
                if (toZero) {
                    MainActivity.pontiacDownloaded = 0;
                }

                break;
            case "vw":
                downloader.saveVw(key, 1);
                if (toZero) {
                    MainActivity.vwDownloaded = 0;
                }

                break;
            case "ruf":
                downloader.saveRuf(key, 1);
                if (toZero) {
                    MainActivity.rufDownloaded = 0;
                }

                break;
            case "tvr":
                downloader.saveTvr(key, 1);
                if (toZero) {
                    MainActivity.tvrDownloaded = 0;
                }

                break;
            case "ford":
                downloader.saveFord(key, 1);
                if (toZero) {
                    MainActivity.fordDownloaded = 0;
                }
                break;
            case "jeep":
                downloader.saveJeep(key, 1);
                if (toZero) {
                    MainActivity.jeepDownloaded = 0;
                }

                break;
            case "mini":
                downloader.saveMini(key, 1);
                if (toZero) {
                    MainActivity.miniDownloaded = 0;
                }
                break;
            case "opel":
                downloader.saveOpel(key, 1);
                if (toZero) {
                    MainActivity.opelDownloaded = 0;
                }

                break;
            case "honda":
                downloader.saveHonda(key, 1);
                if (toZero) {
                    MainActivity.hondaDownloaded = 0;
                }

                break;
            case "lexus":
                downloader.saveLexus(key, 1);
                if (toZero) {
                    MainActivity.lexusDownloaded = 0;
                }

                break;
            case "lotus":
                downloader.saveLotus(key, 1);
                if (toZero) {
                    MainActivity.lotusDownloaded = 0;
                }

                break;
            case "noble":
                downloader.saveNoble(key, 1);
                if (toZero) {
                    MainActivity.nobleDownloaded = 0;
                }

                break;
            case "citroen":
                downloader.saveCitroen(key, 1);
                if (toZero) {
                    MainActivity.citroenDownloaded = 0;
                }
                break;
            case "chevrolet":
                downloader.saveChevrolet(key, 1);
                if (toZero) {
                    MainActivity.chevroletDownloaded = 0;
                }

                break;
            case "detomaso":
                downloader.saveDetomaso(key, 1);
                if (toZero) {
                    MainActivity.detomasoDownloaded = 0;
                }
                break;
            case "renault":
                downloader.saveRenault(key, 1);
                if (toZero) {
                    MainActivity.renaultDownloaded = 0;
                }
                break;
            case "mitsubishi":
                downloader.saveMitsubishi(key, 1);
                if (toZero) {
                    MainActivity.mitsubishiDownloaded = 0;
                }

                break;
            default:
                break;

        }

    }


    /**
     * Resumes the action that requested the permission: 123 the engine sound, 321 the acceleration
     * sound, 1234 the brand download. A cancelled request has empty grantResults and shows the
     * denied toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareEngineSound();

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 321: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareAccelSound();

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Starts the same brand download as the download button once storage access is
            // granted.
            case 1234: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BrandSoundLoader ctclipdown2 = new BrandSoundLoader();
                    ctclipdown2.beginBrandDownload(brandKey, 2);

                }

                else {
                    Toast.makeText(getApplicationContext(), getString(R.string.pdenied) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }
    }

    /**
     * Prepares the engine sound for the legacy path. It copies the bundled or downloaded sound to
     * Carsounds/sound.mp3, registers it in MediaStore as mediaUri and offers notification,
     * ringtone or share in a dialog. When neither source exists, it asks Firebase Storage for the
     * remote file instead.
     */
    public final void prepareEngineSound() {

        if (!carDir.exists()) {
            try {
                // mkdir reports failure by returning false, so the error toast here appears only
                // when an exception is thrown.
                carDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.Error1) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
            }
        }


        // A non-zero notificationRes means a bundled sound, which needs no download.
        if (notificationRes != 0) {


            try {
                inputStream = getResources().openRawResource(notificationRes);
                outputStream = new FileOutputStream(soundFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                // On any copy failure, both streams are passed to Streams.close, a toast appears,
                // and no media entry or dialog is created.
                e.printStackTrace();
                Streams.close(inputStream, outputStream);
                Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                return;
            }
            ContentValues content1 = new ContentValues();


            // Below API 29 the DATA column points MediaStore at sound.mp3 itself. The earlier row
            // with the same path is deleted first, so only one entry exists for that file.
            if (Build.VERSION.SDK_INT < 29) {
                content1.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
                content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                String mime1 = "audio/mpeg";

                content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                content1.put(MediaStore.Audio.Media.IS_ALARM, false);
                content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri newUri3 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                // The selection string quotes the absolute path directly, matching rows whose DATA
                // equals sound.mp3.
                getContentResolver().delete(newUri3, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

                mediaUri = getContentResolver().insert(newUri3, content1);

            } else {


                content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                String mime1 = getMimeType(soundFile.getPath());

                content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                content1.put(MediaStore.Audio.Media.IS_ALARM, true);
                content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri newUri3 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                mediaUri = getContentResolver().insert(newUri3, content1);

                try {
                    OutputStream out = getContentResolver().openOutputStream(mediaUri);
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                }
            }

            AlertDialog.Builder builder =

                    new AlertDialog.Builder(this, R.style.AlertDialogStyle);
            CharSequence[] singleChoiceItems =

                    {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
            // -1 means no item is preselected.
            int i = -1;

            // A choice takes effect at once and does not dismiss the dialog; only Cancel closes
            // it. Choices 0 and 1 need WRITE_SETTINGS and otherwise open that settings page, and
            // choice 2 shares mediaUri with read permission granted.
            builder.setSingleChoiceItems(singleChoiceItems, i, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    switch (item) {
                        case 0:

                            if (Settings.System.canWrite(carclass.this)) {
                                setNotificationSound();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }


                            break;
                        case 1:


                            if (Settings.System.canWrite(carclass.this)) {
                                setRingtoneSound();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            break;


                        case 2:
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                            break;


                    }
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), null);
            builder.setTitle(

                    getString(
                            R.string.select));


            builder.show();


        } else {
            // Downloaded path: "<engineFileKey>int" is read with openFileInput from the files
            // directory and copied to the same sound.mp3.
            if (fileExists(engineFileKey + "int")) {
                try {
                    inputStream = openFileInput(engineFileKey + "int");
                    outputStream = new FileOutputStream(soundFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Streams.close(inputStream, outputStream);
                    Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues content1 = new ContentValues();


                // Registration follows the same rules as the bundled branch above.
                if (Build.VERSION.SDK_INT < 29) {
                    content1.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
                    content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                    String mime1 = "audio/mpeg";

                    content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                    content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                    content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                    content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    content1.put(MediaStore.Audio.Media.IS_ALARM, false);
                    content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    Uri newUri3 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                    getContentResolver().delete(newUri3, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

                    mediaUri = getContentResolver().insert(newUri3, content1);

                } else {


                    content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                    String mime1 = getMimeType(soundFile.getPath());

                    content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                    content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                    content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                    content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    content1.put(MediaStore.Audio.Media.IS_ALARM, true);
                    content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    Uri newUri3 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    mediaUri = getContentResolver().insert(newUri3, content1);

                    try {
                        OutputStream out = getContentResolver().openOutputStream(mediaUri);
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception e) {
                    }
                }
                AlertDialog.Builder builder =

                        new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                CharSequence[] singleChoiceItems =

                        {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
                int i = -1;

                // The same three choices as the bundled-sound dialog.
                builder.setSingleChoiceItems(singleChoiceItems, i, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                if (Settings.System.canWrite(selfContext)) {
                                    setNotificationSound();
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case 1:
                                if (Settings.System.canWrite(selfContext)) {
                                    setRingtoneSound();
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case 2:
                                shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("audio/*");
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                                startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                                break;
                        }
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setTitle(

                        getString(
                                R.string.select));


                builder.show();

            }
            else {


                // Neither bundled nor downloaded: with a network, the old sound.mp3 is deleted and
                // the download URL of "<engineFileKey>.mp3" is requested. CarSoundWrapper handles
                // success on the main thread, and a failure hides the progress bar with a toast.
                if (isNetworkAvailable()) {

                    progressBar.setVisibility(View.VISIBLE);
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/Carsounds/" + "sound" + mp3Extension;
                        File file = new File(path);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String remoteFilePath = engineFileKey + mp3Extension;
                    Task task = FirebaseStorage.getInstance().getReference().child(remoteFilePath).getDownloadUrl();

                    CarSoundWrapper soundWrapper = new CarSoundWrapper(this);
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, soundWrapper);
                    task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception exception) {
                            // Handle any errors
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(selfContext, "Failed", Toast.LENGTH_SHORT).show();

                        }
                    });


                } else {
                    // Offline: the connection hint is shown for 5 seconds, then hidden by a
                    // delayed post on the same view.
                    checkConnectionText.setVisibility(View.VISIBLE);
                    checkConnectionText.

                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkConnectionText.setVisibility(View.GONE);

                                }
                            }, 5000);
                }


            }

        }


    }

    /**
     * Mirrors prepareEngineSound for the acceleration sound: ringtoneRes decides the bundled case,
     * accelFileKey names the downloaded or remote file, and CarActivityHolder receives the
     * download URL on the main thread.
     */
    public final void prepareAccelSound() {


        if (!carDir.exists()) {
            try {
                carDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.Error1) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
            }
        }


        // A non-zero ringtoneRes means a bundled sound is copied.
        if (ringtoneRes != 0) {

            try {
                inputStream = getResources().openRawResource(ringtoneRes);
                outputStream = new FileOutputStream(soundFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure, both streams are passed to Streams.close, a toast appears, and no
                // media entry or dialog is created.
                Streams.close(inputStream, outputStream);
                Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                return;
            }
            ContentValues content1 = new ContentValues();


            // Below API 29 the entry points at sound.mp3 through DATA, after the old row for that
            // path is removed.
            if (Build.VERSION.SDK_INT < 29) {
                content1.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
                content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                String mime1 = "audio/mpeg";

                content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                content1.put(MediaStore.Audio.Media.IS_ALARM, false);
                content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri newUri3 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                getContentResolver().delete(newUri3, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

                mediaUri = getContentResolver().insert(newUri3, content1);

            } else {


                content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                String mime1 = getMimeType(soundFile.getPath());

                content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                content1.put(MediaStore.Audio.Media.IS_ALARM, true);
                content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri newUri3 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                mediaUri = getContentResolver().insert(newUri3, content1);

                try {
                    OutputStream out = getContentResolver().openOutputStream(mediaUri);
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                }
            }

            AlertDialog.Builder builder =

                    new AlertDialog.Builder(this, R.style.AlertDialogStyle);
            CharSequence[] singleChoiceItems =

                    {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
            int i = -1;

            // A choice acts immediately and leaves the dialog open; only Cancel closes it.
            builder.setSingleChoiceItems(singleChoiceItems, i, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    switch (item) {
                        case 0:

                            if (Settings.System.canWrite(carclass.this)) {
                                setNotificationSound();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }


                            break;
                        case 1:


                            if (Settings.System.canWrite(carclass.this)) {
                                setRingtoneSound();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            break;


                        case 2:
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("audio/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                            break;


                    }
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), null);
            builder.setTitle(

                    getString(
                            R.string.select));


            builder.show();


        } else {
            // Downloaded path for the acceleration sound, "<accelFileKey>int" in the files
            // directory.
            if (fileExists(accelFileKey + "int")) {
                try {
                    inputStream = openFileInput(accelFileKey + "int");
                    outputStream = new FileOutputStream(soundFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Streams.close(inputStream, outputStream);
                    Toast.makeText(getApplicationContext(), getString(R.string.Error2) + ". " + getString(R.string.gotohelp), Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues content1 = new ContentValues();


                // Same registration as in the bundled branch above.
                if (Build.VERSION.SDK_INT < 29) {
                    content1.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
                    content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                    String mime1 = "audio/mpeg";

                    content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                    content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                    content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                    content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    content1.put(MediaStore.Audio.Media.IS_ALARM, false);
                    content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    Uri newUri3 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                    getContentResolver().delete(newUri3, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

                    mediaUri = getContentResolver().insert(newUri3, content1);

                } else {


                    content1.put(MediaStore.MediaColumns.TITLE, "Car sounds");

                    String mime1 = getMimeType(soundFile.getPath());

                    content1.put(MediaStore.MediaColumns.MIME_TYPE, mime1);

                    content1.put(MediaStore.MediaColumns.SIZE, soundFile.length());
                    content1.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                    content1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    content1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    content1.put(MediaStore.Audio.Media.IS_ALARM, true);
                    content1.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    Uri newUri3 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    mediaUri = getContentResolver().insert(newUri3, content1);

                    try {
                        OutputStream out = getContentResolver().openOutputStream(mediaUri);
                        if (out != null) {
                            out.close();
                        }
                    } catch (Exception e) {
                    }
                }
                AlertDialog.Builder builder =

                        new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                CharSequence[] singleChoiceItems =

                        {getString(R.string.notification), getString(R.string.ringtone), getString(R.string.share)};
                int i = -1;

                builder.setSingleChoiceItems(singleChoiceItems, i, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                if (Settings.System.canWrite(selfContext)) {
                                    setNotificationSound();
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case 1:
                                if (Settings.System.canWrite(selfContext)) {
                                    setRingtoneSound();
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(android.net.Uri.parse("package:" + getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            case 2:
                                shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("audio/*");
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                                startActivity(Intent.createChooser(shareIntent, getString(R.string.share2)));
                                break;
                        }
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.setTitle(

                        getString(
                                R.string.select));


                builder.show();

            }
            else {


                // Remote path: "<accelFileKey>.mp3" is looked up in Firebase Storage after the old
                // sound.mp3 is deleted.
                if (isNetworkAvailable()) {

                    progressBar.setVisibility(View.VISIBLE);
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/Carsounds/" + "sound" + mp3Extension;
                        File file = new File(path);
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String remoteFilePath = accelFileKey + mp3Extension;
                    Task task = FirebaseStorage.getInstance().getReference().child(remoteFilePath).getDownloadUrl();

                    // The success listener receives this activity and runs on the main thread.
                    CarActivityHolder t4 = new CarActivityHolder(this);
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, t4);
                    task.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception exception) {
                            // Handle any errors
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(selfContext, "Failed", Toast.LENGTH_SHORT).show();

                        }
                    });


                } else {
                    // Offline: the hint is shown for 5 seconds.
                    checkConnectionText.setVisibility(View.VISIBLE);
                    checkConnectionText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkConnectionText.setVisibility(View.GONE);

                        }
                    }, 5000);

                }


            }

        }


    }


    public final boolean fileExists(final String fileName) {
        return getBaseContext().getFileStreamPath(fileName).exists();
    }

    /**
     * True when the active network reports itself connected; a null active network counts as
     * offline.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops and releases the player, then sets the field to null, so a second call does nothing
     * and the next playback needs a new player.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Current alphabetical direction, "az" or "za". The most-favourite sort and "top20" set "za"
     * so that the next alphabetical tap sorts A–Z.
     */
    public String sortOrder = "az";


    /**
     * Assigned in onCreate to the node read ordered by value for the most-favourite sort and
     * "top20".
     */
    public DatabaseReference favoritesStore;

    /**
     * Shows the premium notice with a backdrop for the current screen. Type 0 shows the
     * too-many-cars text built around favorites.get(0), so favorites must not be empty then. Any
     * other type shows the no-most-favourite text.
     */
    public final void showFavoriteNotice(int noticeType) {

        if (carViewLayout.getVisibility() != View.VISIBLE) {
            premiumNoticeLayout.setBackground(getDrawable(R.color.cover_trans_brand));
            updateForeground(1);
        } else {
            premiumNoticeLayout.setBackground(getDrawable(R.color.cover_trans));
            updateForeground(2);

        }

        if (noticeType == 0) {
            tooManyCarsLayout.setVisibility(View.VISIBLE);
            noMostFavoriteLayout.setVisibility(View.GONE);
            noticeText.setText(getString(R.string.replacet1) + favorites.get(0) + getString(R.string.replacet2));
        } else {
            noMostFavoriteLayout.setVisibility(View.VISIBLE);
            tooManyCarsLayout.setVisibility(View.GONE);


        }

        // The outer layout is shown last, after the inner layouts and text are set.
        premiumNoticeLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Releases the player without stopping it first; release frees it in any state, and the field
     * is cleared so stopPlayback skips it later.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Removes all pending callbacks, which ends the 1.3-second rating check together with this
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (rateHandler != null) {
            rateHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Runs on each focus change. When the first list button is wider than the screen, all 50
     * buttons get one shared LayoutParams object: the screen width, and a height of 16.25% of that
     * width. For example, 1080 px gives 175 px (175.5 truncated).
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int deviceMaxWidth = metrics.widthPixels;
        int buttonMaxHeight = (int) (metrics.widthPixels * 0.1625);
        int buttonWidth = selectButton0.getWidth();

        // Shrink the list buttons when they are wider than the screen
        if (buttonWidth > deviceMaxWidth) {
            // The cast assumes the buttons sit in a LinearLayout; a different parent would throw
            // ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectButton0.getLayoutParams();
            layoutParams.height = buttonMaxHeight;
            layoutParams.width = deviceMaxWidth;
            selectButton0.setLayoutParams(layoutParams);
            selectButton1.setLayoutParams(layoutParams);
            selectButton2.setLayoutParams(layoutParams);
            selectButton3.setLayoutParams(layoutParams);
            selectButton4.setLayoutParams(layoutParams);
            selectButton5.setLayoutParams(layoutParams);
            selectButton6.setLayoutParams(layoutParams);
            selectButton7.setLayoutParams(layoutParams);
            selectButton8.setLayoutParams(layoutParams);
            selectButton9.setLayoutParams(layoutParams);
            selectButton10.setLayoutParams(layoutParams);
            selectButton11.setLayoutParams(layoutParams);
            selectButton12.setLayoutParams(layoutParams);
            selectButton13.setLayoutParams(layoutParams);
            selectButton14.setLayoutParams(layoutParams);
            selectButton15.setLayoutParams(layoutParams);
            selectButton16.setLayoutParams(layoutParams);
            selectButton17.setLayoutParams(layoutParams);
            selectButton18.setLayoutParams(layoutParams);
            selectButton19.setLayoutParams(layoutParams);
            selectButton20.setLayoutParams(layoutParams);
            selectButton21.setLayoutParams(layoutParams);
            selectButton22.setLayoutParams(layoutParams);
            selectButton23.setLayoutParams(layoutParams);
            selectButton24.setLayoutParams(layoutParams);
            selectButton25.setLayoutParams(layoutParams);
            selectButton26.setLayoutParams(layoutParams);
            selectButton27.setLayoutParams(layoutParams);
            selectButton28.setLayoutParams(layoutParams);
            selectButton29.setLayoutParams(layoutParams);
            selectButton30.setLayoutParams(layoutParams);
            selectButton31.setLayoutParams(layoutParams);
            selectButton32.setLayoutParams(layoutParams);
            selectButton33.setLayoutParams(layoutParams);
            selectButton34.setLayoutParams(layoutParams);
            selectButton35.setLayoutParams(layoutParams);
            selectButton36.setLayoutParams(layoutParams);
            selectButton37.setLayoutParams(layoutParams);
            selectButton38.setLayoutParams(layoutParams);
            selectButton39.setLayoutParams(layoutParams);
            selectButton40.setLayoutParams(layoutParams);
            selectButton41.setLayoutParams(layoutParams);
            selectButton42.setLayoutParams(layoutParams);
            selectButton43.setLayoutParams(layoutParams);
            selectButton44.setLayoutParams(layoutParams);
            selectButton45.setLayoutParams(layoutParams);
            selectButton46.setLayoutParams(layoutParams);
            selectButton47.setLayoutParams(layoutParams);
            selectButton48.setLayoutParams(layoutParams);
            selectButton49.setLayoutParams(layoutParams);
        }
    }
}
