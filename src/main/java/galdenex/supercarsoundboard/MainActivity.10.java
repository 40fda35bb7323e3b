/*
 * Runs the main screen's action bar: creating the options menu wires the search view to slide in
 * the car list and logs a Firebase select-content event. It also starts a polling loop on the main
 * thread that runs every 1.3 seconds. Each pass recounts which brands are marked downloaded in
 * per-brand SharedPreferences files and compares that count with the static brandTotal. The result
 * swaps the icon of the third menu item, toggles the downloading and downloaded bars, and is
 * published through the static downloadState and per-brand flags. Menu choices open other screens
 * or the privacy policy page, onPause keeps the scroll offsets in static fields, and the
 * permission callback either starts downloads or shows a denial toast.
 */
package galdenex.supercarsoundboard;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Implements the dialog click, query text, billing update and d_2 listener interfaces, so one
 * instance receives all of those callbacks.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.OnQueryTextListener, PurchasesUpdatedListener {

    /**
     * Set to 1 by the polling loop when MyDVW holds "1" under vwCode; the loop never resets it to
     * 0.
     */
    public static int vwDownloaded;
    // 0 = idle, 1 = downloading, 3 = all brands downloaded
    public static int downloadState;
    /**
     * Like the other brand flags, this is only ever raised to 1 by the polling loop, here when
     * MyDHonda holds "1" under hondaKey.
     */
    public static int hondaDownloaded;
    /**
     * Count of brand files whose key reads exactly "1". It is set back to zero at the start of
     * every poll, so the count does not grow across passes.
     */
    public static int bestBrandTotal;
    public static int hennesseyDownloaded;
    public static int lotusDownloaded;
    public static int pontiacDownloaded;
    public static int plymouthDownloaded;
    public static int mitsubishiDownloaded;
    public static int lanciaDownloaded;
    public static int renaultDownloaded;
    public static int detomasoDownloaded;
    public static int opelDownloaded;
    public static int tvrDownloaded;
    public static TextView bubbleHeader;
    /**
     * When above zero, the poll makes menu item 2 visible. Nothing in this class hides that item
     * again.
     */
    public static int downloadMode;
    /**
     * Cleared each time the menu is created. The poll stops rescheduling itself on the first pass
     * that reads it as true.
     */
    public static boolean carOpened;
    public static RelativeLayout downloadingBar;
    public static RelativeLayout downloadedBar;
    public static RelativeLayout downloadBubbleLayout;
    /**
     * Receives the ScrollView's horizontal offset in onPause.
     */
    public static int extraCarNameB;
    /**
     * Stays at -1 until the first onPause stores a real vertical offset.
     */
    public static int savedScrollY = -1;
    /**
     * Expected number of brands. While it is 0, the all-downloaded branch can never run because
     * menuDownloadVisible is false.
     */
    public static int brandTotal;
    /**
     * Static handle to the inflated menu, assigned in onCreateOptionsMenu.
     */
    public static Menu optionsMenu;
    public static int nissanDownloaded;
    public static int chevroletDownloaded;
    public static int fordDownloaded;
    public static int lexusDownloaded;
    public static int jaguarDownloaded;
    public static int subaruDownloaded;

    public SharedPreferences renaultPrefs;
    ScrollView scrollView;
    TextView animStateText;
    String selectedName;
    public SharedPreferences chevroletPrefs;
    public SharedPreferences detomasoPrefs;
    MenuItem menuItem;
    public SharedPreferences fordPrefs;
    public SharedPreferences hennesseyPrefs;
    public SharedPreferences hondaPrefs;
    Button applyButton;
    public SharedPreferences jaguarPrefs;
    String backStateValue;
    Button resetButton;
    public SharedPreferences lexusPrefs;
    Button backupButton;
    Button restoreButton;
    public SharedPreferences lotusPrefs;
    String selectedTitle;
    ArrayAdapter<String> listAdapter;
    public SharedPreferences nissanPrefs;
    SearchView searchView;
    public SharedPreferences opelPrefs;
    public SharedPreferences plymouthPrefs;
    public SharedPreferences pontiacPrefs;
    public SharedPreferences subaruPrefs;
    TextView titleText;
    /**
     * Used by the poll to hold the MyDTvr preference file.
     */
    public SharedPreferences prefs;
    private FirebaseAnalytics analytics;
    String selectedCategory;
    public SharedPreferences vwPrefs;
    private com.google.android.gms.ads.d0.c_2 rewardedVideoAd;
    ListView carListView;
    public SharedPreferences mitsubishiPrefs;
    ImageButton downloadMainButton;
    public SharedPreferences lanciaPrefs;
    String searchQuery = "";
    public String lock10Id = "lock10";
    /**
     * This and the other brand code fields are the keys the poll looks up in each brand's
     * preference file. A pass reads whatever value they hold at that moment.
     */
    public String chevroletCode;
    public String deTomasoCode;
    public String fordCode;
    public String hennesseyCode;
    public String hondaKey;
    public String jaguarCode;
    public String lexusCode;
    public String lotusCode;
    public String nissanCode;
    public String opelCode;
    /**
     * Also serves as the lookup key for the MyDPlymouth preference file in the poll.
     */
    public String lastQuery;
    public String pontiacCode;
    public String subaruCode;
    public String tvrCode;
    public String vwCode;
    public String mitsubishiCode;
    public String lanciaCode;
    public String renaultCode;
    /**
     * Checked before the literal 1 in onRequestPermissionsResult. If this field also equals 1, the
     * first branch returns and the storage branch is never reached.
     */
    int permissionRequestCode;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Logs a SELECT_CONTENT event every time the menu is created, not only when search is
        // used.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "104");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Tools");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        getMenuInflater().inflate(R.menu.my_menu, menu);
        menuItem = menu.findItem(R.id.action_search);
        // One animation instance is loaded per menu creation and shared by every later search
        // click. That is why each click resets it before starting it again.
        final Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.down);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        // Published statically so code outside this method can reach the menu.
        optionsMenu = menu;

        // Runs when the search icon is tapped. It hides the main download button and slides the
        // car list in.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadMainButton.setVisibility(View.GONE);
                downAnimation.reset();
                carListView.clearAnimation();
                carListView.startAnimation(downAnimation);
                // An Animation holds a single listener, so each click replaces the one set by the
                // previous click.
                downAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                        // The list only becomes visible once the slide actually starts, and
                        // advanceLevel runs at that same moment.
                        carListView.setVisibility(View.VISIBLE);
                        advanceLevel();
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {

                    }
                });
                // animStateText holds a state string that drives the UI. Here states "1" and "2"
                // mean the bottom panel must be slid up before the search list is shown.
                backStateValue = animStateText.getText().toString();

                if (backStateValue.equals("1") | backStateValue.equals("2")) {

                    slideUpBottomPanel();
                }

            }
        });

        // Returning true from both callbacks lets the search view expand and collapse. Collapsing
        // also hides the car list again.
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                hideListView();
                return true;
            }

        });

        // Clearing the flag keeps the new polling loop running. Any earlier loop that is still
        // scheduled also keeps going until the flag is set.
        carOpened = false;
        // The Handler is created on the UI thread, so the runnable runs there and may touch views
        // and the menu directly.
        final Handler handler = new Handler();
        // The first pass runs 1300 ms after the menu is created, and later passes reschedule the
        // same runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Recounting from zero each pass means a brand whose key is no longer "1" drops
                // out of the total.
                bestBrandTotal=0;//reset counter
                Log.d("Downlaodall", " Start");
                //Counting up our downloaded brand total
                chevroletPrefs = getSharedPreferences("MyDChevrolet", Context.MODE_PRIVATE);
                // getString falls back to "0" when the key is absent. matches("1") is a full regex
                // match, so only the exact value "1" counts, and values such as "10" or "01" do
                // not.
                if (chevroletPrefs != null) {
                    if (chevroletPrefs.getString(chevroletCode, "0").matches("1")) {
                        bestBrandTotal++;
                        chevroletDownloaded=1;
                    }
                    Log.d("Downlaodall1", String.valueOf(bestBrandTotal));

                }
                fordPrefs = getSharedPreferences("MyDFORD", Context.MODE_PRIVATE);
                if (fordPrefs != null) {
                    if (fordPrefs.getString(fordCode, "0").matches("1")) {
                        bestBrandTotal++;
                        fordDownloaded=1;
                    }
                    Log.d("Downlaodall2", String.valueOf(bestBrandTotal));

                }
                hennesseyPrefs = getSharedPreferences("MyDHennessey", Context.MODE_PRIVATE);
                if (hennesseyPrefs != null) {
                    if (hennesseyPrefs.getString(hennesseyCode, "0").matches("1")) {
                        bestBrandTotal++;
                        hennesseyDownloaded=1;
                    }
                    Log.d("Downlaodall3", String.valueOf(bestBrandTotal));

                }

                hondaPrefs = getSharedPreferences("MyDHonda", Context.MODE_PRIVATE);
                if (hondaPrefs != null) {
                    if (hondaPrefs.getString(hondaKey, "0").matches("1")) {
                        bestBrandTotal++;
                        hondaDownloaded=1;
                    }
                    Log.d("Downlaodall4", String.valueOf(bestBrandTotal));

                }

                jaguarPrefs = getSharedPreferences("MyDJaguar", Context.MODE_PRIVATE);
                if (jaguarPrefs != null) {
                    if (jaguarPrefs.getString(jaguarCode, "0").matches("1")) {
                        bestBrandTotal++;
                        jaguarDownloaded=1;
                    }
                    Log.d("Downlaodall5", String.valueOf(bestBrandTotal));

                }

                lexusPrefs = getSharedPreferences("MyDLexus", Context.MODE_PRIVATE);
                if (lexusPrefs != null) {
                    if (lexusPrefs.getString(lexusCode, "0").matches("1")) {
                        bestBrandTotal++;
                        lexusDownloaded=1;
                    }
                    Log.d("Downlaodall6", String.valueOf(bestBrandTotal));

                }

                lotusPrefs = getSharedPreferences("MyDLotus", Context.MODE_PRIVATE);
                if (lotusPrefs != null) {
                    if (lotusPrefs.getString(lotusCode, "0").matches("1")) {
                        bestBrandTotal++;
                        lotusDownloaded=1;
                    }
                    Log.d("Downlaodall7", String.valueOf(bestBrandTotal));

                }

                nissanPrefs = getSharedPreferences("MyDNissan", Context.MODE_PRIVATE);
                if (nissanPrefs != null) {
                    if (nissanPrefs.getString(nissanCode, "0").matches("1")) {
                        bestBrandTotal++;
                        nissanDownloaded=1;
                    }
                    Log.d("Downlaodall8", String.valueOf(bestBrandTotal));

                }

                plymouthPrefs = getSharedPreferences("MyDPlymouth", Context.MODE_PRIVATE);
                if (plymouthPrefs != null) {
                    // The Plymouth file is queried with lastQuery as its key, so its result
                    // depends on what that field holds when the pass runs.
                    if (plymouthPrefs.getString(lastQuery, "0").matches("1")) {
                        bestBrandTotal++;
                        plymouthDownloaded=1;
                    }
                    Log.d("Downlaodall9", String.valueOf(bestBrandTotal));

                }

                pontiacPrefs = getSharedPreferences("MyDPontiac", Context.MODE_PRIVATE);
                if (pontiacPrefs != null) {
                    if (pontiacPrefs.getString(pontiacCode, "0").matches("1")) {
                        bestBrandTotal++;
                        pontiacDownloaded=1;
                    }
                    Log.d("Downlaodall10", String.valueOf(bestBrandTotal));

                }


                subaruPrefs = getSharedPreferences("MyDSubaru", Context.MODE_PRIVATE);
                if (subaruPrefs != null) {
                    if (subaruPrefs.getString(subaruCode, "0").matches("1")) {
                        bestBrandTotal++;
                        subaruDownloaded=1;
                    }
                    Log.d("Downlaodall11", String.valueOf(bestBrandTotal));

                }

                vwPrefs = getSharedPreferences("MyDVW", Context.MODE_PRIVATE);
                if (vwPrefs != null) {
                    if (vwPrefs.getString(vwCode, "0").matches("1")) {
                        bestBrandTotal++;
                        vwDownloaded=1;
                    }
                    Log.d("Downlaodall12", String.valueOf(bestBrandTotal));

                }

                mitsubishiPrefs = getSharedPreferences("MyDMitsubishi", Context.MODE_PRIVATE);
                if (mitsubishiPrefs != null) {
                    if (mitsubishiPrefs.getString(mitsubishiCode, "0").matches("1")) {
                        bestBrandTotal++;
                        mitsubishiDownloaded=1;
                    }
                    Log.d("Downlaodall13", String.valueOf(bestBrandTotal));

                }

                lanciaPrefs = getSharedPreferences("MyDLancia", Context.MODE_PRIVATE);
                if (lanciaPrefs != null) {
                    if (lanciaPrefs.getString(lanciaCode, "0").matches("1")) {
                        bestBrandTotal++;
                        lanciaDownloaded=1;
                    }
                    Log.d("Downlaodall14", String.valueOf(bestBrandTotal));

                }

                renaultPrefs = getSharedPreferences("MyDRenault", Context.MODE_PRIVATE);
                if (renaultPrefs != null) {
                    if (renaultPrefs.getString(renaultCode, "0").matches("1")) {
                        bestBrandTotal++;
                        renaultDownloaded=1;
                    }
                    Log.d("Downlaodall15", String.valueOf(bestBrandTotal));
                }

                detomasoPrefs = getSharedPreferences("MyDDetomaso", Context.MODE_PRIVATE);
                if (detomasoPrefs != null) {
                    if (detomasoPrefs.getString(deTomasoCode, "0").matches("1")) {
                        bestBrandTotal++;
                        detomasoDownloaded=1;
                    }
                    Log.d("Downlaodall16", String.valueOf(bestBrandTotal));

                }

                opelPrefs = getSharedPreferences("MyDOpe", Context.MODE_PRIVATE);
                if (opelPrefs != null) {
                    if (opelPrefs.getString(opelCode, "0").matches("1")) {
                        bestBrandTotal++;
                        opelDownloaded=1;
                    }
                    Log.d("Downlaodall17", String.valueOf(bestBrandTotal));

                }

                // The shared prefs field is reused here for the TVR file, and the value it last
                // held is replaced on every pass.
                prefs = getSharedPreferences("MyDTvr", Context.MODE_PRIVATE);
                if (prefs != null) {
                    if (prefs.getString(tvrCode, "0").matches("1")) {
                        bestBrandTotal++;
                        tvrDownloaded=1;
                    }
                    Log.d("Downlaodall18", String.valueOf(bestBrandTotal));

                }


                Log.d("Downlaodall", " End");
                Log.d("Downlaodall", " "+String.valueOf(brandTotal));


                // The menu item is looked up by position, so this logic depends on the download
                // entry staying third in my_menu.
                if (downloadMode > 0) {
                    menu.getItem(2).setVisible(true);
                }

                // For example, with brandTotal 18 and all 18 keys reading "1", both flags are
                // true. With brandTotal 0, the second flag keeps the icon from switching to
                // downloaded.
                boolean allBrandsDownloaded = ((bestBrandTotal == brandTotal));
                boolean menuDownloadVisible = ((brandTotal != 0));

                if (allBrandsDownloaded & menuDownloadVisible) {
                    // Comparing drawable constant states makes the swap happen only on the first
                    // pass that finds everything downloaded. Later passes skip it and leave
                    // downloadState at 3.
                    if (!(menu.getItem(2).getIcon().getConstantState()).equals(getResources().getDrawable(R.drawable.downloadedmain).getConstantState())) {
                        menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadedmain));
                        downloadingBar.setVisibility(View.GONE);
                        downloadedBar.setVisibility(View.VISIBLE);
                        bubbleHeader.setVisibility(View.GONE);
                        downloadState=3;
                    }
                }



                // While a download is running (state 1), this restores the downloading bar and the
                // downloadmain icon if another icon is showing.
                if (downloadState == 1 & !(menu.getItem(2).getIcon().getConstantState()).equals(getResources().getDrawable(R.drawable.downloadmain).getConstantState())) {

                    downloadingBar.setVisibility(View.VISIBLE);
                    bubbleHeader.setVisibility(View.VISIBLE);
                    downloadedBar.setVisibility(View.GONE);

                    menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadmain));

                }

                // When the count is short and nothing is downloading, the icon goes back to
                // downloadmain and the state returns to 0. For example, if one brand's key stops
                // reading "1" after state 3, the next pass brings it back here. With state 1 this
                // block is skipped, so the branch above stays in effect.
                if (!(bestBrandTotal == brandTotal)) {
                    if (downloadState != 1) {

                        menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadmain));
                        downloadingBar.setVisibility(View.GONE);
                        downloadedBar.setVisibility(View.VISIBLE);
                        bubbleHeader.setVisibility(View.GONE);
                        downloadState=0;
                     }
                }

                    // Runs on every pass, after the icon and bar states have been settled.
                    updateBrandTotals();

                // Passing this reschedules the same runnable, so the loop continues until a pass
                // sees carOpened set to true.
                if (carOpened) {

                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, 1300);
                }
            }}, 1300);

        // The menu is shown because the superclass result is returned after the polling loop has
        // been queued.
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Only delegates to the superclass. The polling runnable is not removed here; it stops only by
     * reading carOpened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    /**
     * Each id is tested in its own if rather than an else chain, and every path still ends in the
     * superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        if (id == R.id.action_download) {

            // The download icon only reveals the bubble layout. Downloads themselves start from
            // the permission callback.
            downloadBubbleLayout.setVisibility(View.VISIBLE);

        }

        if (id == R.id.id_menu) {
            Intent i = new Intent(this, display.class);
            startActivity(i);

        }

        if (id == R.id.id_contact) {
            Intent i = new Intent(this, contact.class);
            startActivity(i);
        }

        if (id == R.id.id_about) {
            Intent i = new Intent(this, credits.class);
            startActivity(i);
        }

        if (id == R.id.id_help) {
            Intent i = new Intent(this, help.class);
            startActivity(i);
        }

        if (id == R.id.id_newcars) {

            showNewCars();
        }

        if (id == R.id.id_pp) {
            // Opens the privacy policy in an external viewer. NO_HISTORY keeps it out of the back
            // stack and MULTIPLE_TASK lets it run in its own task.
            Intent i = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.soundboard-publisher.example/privacy-policy"));
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // retry without the extra flags
                startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.soundboard-publisher.example/privacy-policy")));
            }
        }
        if (id == R.id.action_credits) {
            // The search view is collapsed first, and that collapse also hides the car list.
            if (menuItem.isActionViewExpanded()) {
                MenuItemCompat.collapseActionView(menuItem);
            }
            // State "0" opens credits and advances the level, and state "1" slides the panel up.
            // Unlike the search click, state "2" does nothing here.
            backStateValue = animStateText.getText().toString();
            if (backStateValue.equals("0")) {
                showCredits();
                advanceLevel();
            }
            if (backStateValue.equals("1")) {
                slideUpBottomPanel();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both scroll offsets are kept in static fields, so they outlive this instance.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The horizontal offset is stored in extraCarNameB.
        extraCarNameB = scrollView.getScrollX();

        savedScrollY = scrollView.getScrollY(); // Save the scrolled-to position of the ScrollView

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // This branch returns at the end, so a request with this code never falls through to the
        // storage check below.
        if (requestCode == permissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Downloads start only once the first result is granted, and after that
                // BrandSoundLoader.noInternetNotified goes back to 0.
                startDownloads();
                BrandSoundLoader.noInternetNotified = 0;

            } else {

                // The same denial toast is used for both request codes. It combines the denied
                // message with a pointer to help.
                Toast.makeText(getApplicationContext(), (getString(R.string.pdenied) + ". " + getString(R.string.gotohelp)), Toast.LENGTH_SHORT).show();

            }

            return;
        }

        //check if storage has been granted
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

               // A storage grant only resets the BrandSoundLoader counter and does not start
               // downloads, unlike the branch above.
               BrandSoundLoader.noInternetNotified = 0;

            } else {

                Toast.makeText(getApplicationContext(), (getString(R.string.pdenied) + ". " + getString(R.string.gotohelp)), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
