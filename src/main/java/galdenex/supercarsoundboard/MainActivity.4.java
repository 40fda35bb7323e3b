/*
 * Runs a main screen that keeps a coin balance, per-brand lock flags and several settings in
 * SharedPreferences, and switches which panels are visible. The coin balance lives in the
 * coins_main TextView. Each unlock method parses that text, subtracts a fixed price, writes the
 * result back and persists it through saveCoins. It then records the lock in its own preference,
 * hides that brand's lock button and sets selectedBrandId. After that it either shows the
 * congratulation and download panels or, when canShowCongrats is false, sets pendingUnlock and
 * calls updateBrandTotals. Brand button handlers open the brand screen directly, or first stash
 * the brand and run animatePromoSequence, and always log a select_content analytics event.
 */
package galdenex.supercarsoundboard;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Serves as the click, search and callback target for its own views, so state is shared through
 * instance and static fields rather than passed between methods.
 */
public class MainActivity extends AppCompatActivity
        implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2,
        SearchView.m, k {

    /**
     * Names the preference file read by loadDaap; the value stored there decides whether brand
     * handlers can route through the promo sequence.
     */
    public String daapPrefName = "Mydaap";
    /**
     * Stays null until loadDaap runs. Every brand handler calls matches on it, so loadDaap must
     * run before any brand button can be pressed.
     */
    String daapValue;
    public String welcomeKey = "welcome";
    public String welcomeKey2 = "welcomeu";
    /**
     * Used as the key in saveWeeklyState; it is assigned outside the code shown here.
     */
    public String sharedKey;
    public String lock2Key = "lock2";
    public String hennesseyLockPrefName = "lock9";
    /**
     * Static, so it survives activity recreation within the process; checkHennessyLock sets it to
     * 1 once the stored lock flag reads "1".
     */
    public static int hennesseyCount;
    public String merchShopKey = "MyMerchshop";
    public static String ratePrefName = "Myrate";
    String emptyString = "";
    String searchQuery = "";
    ListView carListView;
    String carIndex;
    ArrayAdapter<String> listAdapter;
    public String cldmKey = "cldm2";

    String currentMarque;
    String storedValue;

    Button lanciaLockButton;

    Button lotusLockButton;
    Button detomasoLockButton;
    Button bonusButton;
    Button hennessyLockButton;
    Button optionButton;
    Button buyButton;
    Button menuButton;
    Button actionButton;


    /**
     * Only the value 1 makes a brand handler take the promo path; any other value opens the brand
     * screen directly.
     */
    int adChance;
    /**
     * Brand handlers set this to 2 together with pendingBrand just before animatePromoSequence, so
     * both are ready when that sequence finishes.
     */
    int pendingAction2;
    String pendingBrand;

    RelativeLayout storePromoLayout;
    RelativeLayout downloadPanel;
    RelativeLayout brandLayout;
    RelativeLayout marqueLayout;
    RelativeLayout welcomeLayout;
    RelativeLayout congratsLayout;
    RelativeLayout downloadLayout;
    RelativeLayout premiumLayout;



    TextView coinsText;
    TextView merchText;
    TextView carNameText;
    TextView carCountText;
    TextView unlockedText;
    TextView codeInput;
    TextView countTextB;
    TextView congratsText;
    TextView rateText;
    TextView daapText;


    /**
     * Set true by an unlock that could not show the congratulation panel, and reset to false at
     * the start of every unlock attempt.
     */
    boolean pendingUnlock;

    Button checkCarQuizButton;
    Button downloadButton;
    Button brakeSFXButton;

    /**
     * Receives a fixed id from the unlock method that last succeeded, for example 9, 5, 15, 4 or
     * 10.
     */
    int selectedBrandId;

    String lastPurchase;
    String carQuizValue = "0";
    public String quizPrefKey = "prefccarquiz200";
    /**
     * Chooses the unlock outcome: true shows the congratulation panel, false defers it through
     * pendingUnlock and updateBrandTotals.
     */
    boolean canShowCongrats;
    public String autoDownloadKey = "MyAutodownload";

    /**
     * Static mode read by loadAutoDownload: 1 means both auto-download boxes are checked, 2 means
     * both are cleared. The unlock methods offer the manual download panel only when it is not 1.
     */
    public static int downloadMode;


    ImageButton downloadIcon;
    ImageButton closeButton;

    /**
     * Static views; loadAutoDownload calls setChecked on both, so they must be assigned before it
     * runs.
     */
    public static CheckBox autoDownloadCheck1, autoDownloadCheck2;

    private FirebaseAnalytics analytics;


    /**
     * Deducts 150 coins, marks the lock-9 brand as unlocked through saveLock9Code and hides its
     * lock button. For example, 180 coins become 30. With 120 coins it shows the not-enough-coins
     * toast and calls showCredits, and on that path brandLayout is left as it is.
     */
    public  void unlockHennessey() {

        pendingUnlock = false;

        coinsText = (TextView) findViewById(R.id.coins_main);

        carCountText = (TextView) findViewById(R.id.t9);

        unlockedText = (TextView) findViewById(R.id.textView136);
        congratsText = (TextView) findViewById(R.id.textView135);


        // The balance is parsed from the displayed text, so coins_main must hold a plain integer;
        // any other text makes parseInt throw NumberFormatException.
        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price9 = 150;

        if (coinInt >= price9) {

            carCountText.setText("1");

            int newValue = coinInt - price9;


            coinsText.setText(String.valueOf(newValue));

            // Persist the new balance straight after updating the text, so that saveCoins reads
            // the deducted value.
            saveCoins("normal");

            saveLock9Code ();

            hennessyLockButton = (Button) findViewById(R.id.lock_hennessy);
            hennessyLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.hennessey) + " " + getString(R.string.unlocked));

            selectedBrandId = 9;

                // Only one of these two branches runs. The deferred branch leaves the
                // congratulation panel hidden and relies on pendingUnlock to record that an unlock
                // happened.
                if (canShowCongrats) {

                    // The two downloadMode checks are separate ifs, and the second reads
                    // downloadMode after setDownloadMode(2) may already have run.
                    if (downloadMode != 1) {
                        downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.hennessey));

                        downloadLayout.setVisibility(View.VISIBLE);
                        downloadIcon.setVisibility(View.GONE);
                        downloadPanel.setVisibility(View.VISIBLE);

                        setDownloadMode(2);
                    }

                    if (downloadMode == 1) {
                        // In auto-download mode no download panel is shown; instead the shared
                        // no-internet notice counter in BrandSoundLoader is reset to 0.
                        BrandSoundLoader.noInternetNotified = 0;
                    }

                    congratsText.setText(getString(R.string.congrats));

                    congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                    congratsLayout.setVisibility(View.VISIBLE);

                } else {

                    pendingUnlock = true;

                    updateBrandTotals();

            }

        } else {

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }


    } /* end of unlockHennessey method */

    /**
     * Restores the lock-9 state at load time. It reads the flag from the MyCode9 file under
     * hennesseyLockPrefName, defaulting to "0". When the flag is "1" it hides the lock button and
     * sets hennesseyCount.
     */
    public void checkHennessyLock() {


        SharedPreferences share = getSharedPreferences("MyCode9", MODE_PRIVATE);

        if (share != null) {

            String check9Code = share.getString(hennesseyLockPrefName, "0");

            // matches takes a regular expression, but for the literal "1" it only accepts the
            // exact string "1".
            if (check9Code.matches("1")) {


                hennessyLockButton = (Button) findViewById(R.id.lock_hennessy);
                hennessyLockButton.setVisibility(View.INVISIBLE);

                hennesseyCount = 1;

            }
        }

    } /* end of checkHennessyLock method */

    /**
     * Writes the rate value 2 both to the rate_main view and to the Myrate file, then persists
     * coins.
     */
    public void resetRate() {

        rateText = (TextView) findViewById(R.id.rate_main);
        rateText.setText("2");

        // The value is read back from the view so that the stored string matches what is
        // displayed.
        String newValue2 = rateText.getText().toString();

        SharedPreferences rateShare = this.getSharedPreferences(ratePrefName, MODE_PRIVATE);

        SharedPreferences.Editor ed = rateShare.edit();

        // clear() drops every other key in Myrate before "rate" is written, so this file only ever
        // holds the single rate entry.
        ed.clear();

        ed.putString("rate", newValue2);

        ed.apply();

        String coinAmount = "normal";

        saveCoins(coinAmount);

    }

    /**
     * Same flow as the other unlock methods, with a price of 200 coins and brand id 5. The lock is
     * stored through saveLock3Code, and its state is mirrored as "1" in the textView143 view
     * before saving.
     */
    public void unlockJaguar() {

        pendingUnlock = false;

        coinsText = (TextView) findViewById(R.id.coins_main);

        codeInput = (TextView) findViewById(R.id.textView143);

        unlockedText = (TextView) findViewById(R.id.textView136);

        congratsText = (TextView) findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price17 = 200;

        if (coinInt >= price17) {

            codeInput.setText("1");

            int newValue = coinInt - price17;


            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLock3Code ();

            ((Button) findViewById(R.id.button15)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.jaguar) + " " + getString(R.string.unlocked));

            selectedBrandId = 5;

            if (canShowCongrats) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.jaguar));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);

            } else {

                pendingUnlock = true;

                updateBrandTotals();

            }

        } else {

            // Unlike unlockHennessey, a failed purchase here also hides the brand panel before the
            // toast and the credits screen.
            brandLayout.setVisibility(View.GONE);

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockJaguar method */

    /**
     * Fills daapValue from the Mydaap file, defaulting to "0". Brand handlers skip the promo path
     * only when this value is "2".
     */
    public void loadDaap() {

        SharedPreferences share = getSharedPreferences(daapPrefName, MODE_PRIVATE);

        if (share != null) {

            daapValue = share.getString("daap", "0");

        }

    }

    /**
     * clear() first, so the MyWeeklyS1121 file ends up with just the carIndex entry under
     * sharedKey.
     */
    public void saveWeeklyState() {

        SharedPreferences share = getSharedPreferences("MyWeeklyS1121", MODE_PRIVATE);

        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString(sharedKey, carIndex);

        ed.apply();

    }

    /**
     * Unlock with a price of 150 coins and brand id 15. Unlike the others, it passes 1 straight to
     * saveLock15 and mirrors no state in a TextView.
     */
    public void unlockLancia() {

        pendingUnlock = false;

        coinsText = (TextView) findViewById(R.id.coins_main);

        unlockedText = (TextView) findViewById(R.id.textView136);

        congratsText = (TextView) findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price15 = 150;

        if (coinInt >= price15) {

            int newValue = coinInt - price15;

            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLock15(1);

            lanciaLockButton = (Button) findViewById(R.id.button7);
            lanciaLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lancia) + " " + getString(R.string.unlocked));

            selectedBrandId = 15;

            if (canShowCongrats) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lancia));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);

            } else {

                pendingUnlock = true;

                updateBrandTotals();

            }

        } else {

            brandLayout.setVisibility(View.GONE);

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockLancia method */

    /**
     * Restores downloadMode from the MyAutodownload file and syncs both checkboxes to it.
     */
    public void loadAutoDownload() {

        SharedPreferences share = getSharedPreferences(autoDownloadKey, MODE_PRIVATE);

        if (share != null) {

            String checkDownload = share.getString("downloadautomatically", "0");

            // Integer.valueOf throws NumberFormatException if the stored text is not numeric. The
            // default "0" gives mode 0, which matches neither branch and leaves the checkboxes
            // unchanged.
            downloadMode = Integer.valueOf(checkDownload);

            if (downloadMode == 1) {

                autoDownloadCheck1.setChecked(true);
                autoDownloadCheck2.setChecked(true);

            } else if (downloadMode == 2) {

                autoDownloadCheck1.setChecked(false);
                autoDownloadCheck2.setChecked(false);
            }
        }

    }

    /**
     * Persists the text of cmerch_main under "checktore". clear() first removes any other key in
     * MyMerchshop.
     */
    public void saveMerchCheck() {

        merchText = (TextView) findViewById(R.id.cmerch_main);

        String newValue = merchText.getText().toString();

        SharedPreferences share = this.getSharedPreferences(merchShopKey, MODE_PRIVATE);

        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString("checktore", newValue);

        ed.apply();

    }

    /**
     * Each brand handler shares one pattern: check the view id, choose between the promo path and
     * a direct open, then log analytics. Analytics is logged on both paths, but only when the id
     * matches.
     */
    public void acura(View view) {

        if (view.getId() == R.id.hondab) {

            // With daapValue "2" the promo is always skipped. Otherwise adChance decides, for
            // example adChance 1 gives the promo path and 0 opens the screen.
            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    // The brand is stored instead of opened, so animatePromoSequence has to open
                    // or hand off the brand screen afterwards.
                    pendingBrand = "honda";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("honda");

                }

            } else {

                openCarScreen("honda");

            }
            
            
            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "22");
            bundle.putString("item_name", "Acura");
            bundle.putString("content_type", "Marque");


            // select_content with item_id, item_name and content_type follows the standard
            // Firebase Analytics event and parameter names. Each brand handler sends its own fixed
            // id.
            analytics.logEvent("select_content", bundle);

        }

    } // end of acura method


    /**
     * Follows the same pattern as the acura handler, for the alfab view and the brand key "alfa".
     */
    public void alfa(View view) {

        if (view.getId() == R.id.alfab) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "alfa";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("alfa");

                }

            } else {

                openCarScreen("alfa");

            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "8");
            bundle.putString("item_name", "Alfa Romeo");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);

        }

    } //end of alfa method

    /**
     * Follows the same pattern as the acura handler, for the astonb view and the brand key
     * "aston".
     */
    public void aston(View view) {

        if (view.getId() == R.id.astonb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "aston";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("aston");

                }

            } else {

                openCarScreen("aston");

            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "4");
            bundle.putString("item_name", "Aston Martin");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);


        }

    } // end of aston method

    /**
     * Follows the same pattern as the acura handler, for the audib view and the brand key "audi".
     */
    public void audi(View view) {

        if (view.getId() == R.id.audib) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "audi";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("audi");

                }

            } else {

                openCarScreen("audi");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "13");
            bundle.putString("item_name", "Audi");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);

        }

    }

    /**
     * Unlock with a price of 200 coins and brand id 4. It stores the lock through saveLock17Code
     * and writes "1" into the t3 view before saving.
     */
    public void unlockLexus() {

        pendingUnlock = false;

        coinsText = (TextView) findViewById(R.id.coins_main);

        carNameText = (TextView) findViewById(R.id.t3);

        unlockedText = (TextView) findViewById(R.id.textView136);
        congratsText = (TextView) findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        // The local is named price17, but its value is 200, the same as in unlockJaguar.
        int price17 = 200;

        if (coinInt >= price17) {



            carNameText.setText("1");

            int newValue = coinInt - price17;


            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLock17Code();

            ((Button) findViewById(R.id.button4)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lexus) + " " + getString(R.string.unlocked));

            selectedBrandId = 4;

            if (canShowCongrats) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lexus));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);

            } else {

                pendingUnlock = true;

                updateBrandTotals();

            }

        } else {

            brandLayout.setVisibility(View.GONE);

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockLexus method */

    /**
     * Normalises the stored quiz flag to "1" or "0". When it is "1", the carquiz button is
     * disabled and greyed out, so that action can't be taken again.
     */
    public void carQuizLoad() {

        SharedPreferences share = getSharedPreferences(quizPrefKey, MODE_PRIVATE);

        if (share != null) {

            String checkCarQuiz = share.getString("checkcarquiz200", "0");

            if (checkCarQuiz.matches("1")) {
                carQuizValue = "1";

            } else {
                carQuizValue = "0";
            }


            /* change button based on quiz info*/

            if (carQuizValue.matches("1")) {

                checkCarQuizButton = (Button) findViewById(R.id.checkcarquiz);
                checkCarQuizButton.setEnabled(false);
                checkCarQuizButton.setBackgroundResource(R.drawable.carquiz200_grey);

            }

        }

        // Runs regardless of the quiz result, so loading the merch store state is chained to every
        // call of carQuizLoad.
        loadMerchStore();

    }

    /**
     * Marks the welcome as given in the Myfirst file. Because clear() runs first, any other key
     * stored in Myfirst is removed too.
     */
    public void markWelcomeShown() {

        SharedPreferences share = getSharedPreferences("Myfirst", MODE_PRIVATE);


        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString(welcomeKey, "1");

        ed.apply();

    }

    /**
     * Follows the same pattern as the acura handler, for the bentleyb view and the brand key
     * "bentley".
     */
    public void bentley(View view) {

        if (view.getId() == R.id.bentleyb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bentley";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bentley");
                }

            } else {

                openCarScreen("bentley");
            }


            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "11");
            bundle.putString("item_name", "Bentley");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);

        }

    }

    /**
     * Follows the same pattern as the acura handler, for the bmwb view and the brand key "bmw".
     */
    public void bmw(View view) {

        if (view.getId() == R.id.bmwb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bmw";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bmw");

                }

            } else {

                openCarScreen("bmw");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "7");
            bundle.putString("item_name", "BMW");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);

        }

    }

    /**
     * Follows the same pattern as the acura handler, for the bugattib view and the brand key
     * "bugatti".
     */
    public void bugatti(View view) {

        if (view.getId() == R.id.bugattib) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bugatti";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bugatti");
                }

            } else {

                openCarScreen("bugatti");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "12");
            bundle.putString("item_name", "Bugatti");
            bundle.putString("content_type", "Marque");


            analytics.logEvent("select_content", bundle);


        }

    }

    /**
     * Unlock with a price of 200 coins and brand id 10. It stores the lock through saveLotusLock
     * and writes "1" into the t11 view before saving. For example, 250 coins leave 50, while 199
     * coins trigger the toast and the credits screen.
     */
    public void unlockLotus() {

        pendingUnlock = false;

        coinsText = (TextView) findViewById(R.id.coins_main);

        countTextB = (TextView) findViewById(R.id.t11);

        unlockedText = (TextView) findViewById(R.id.textView136);
        congratsText = (TextView) findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price11 = 200;

        if (coinInt >= price11) {

            countTextB.setText("1");

            int newValue = coinInt - price11;


            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLotusLock();

            lotusLockButton = (Button) findViewById(R.id.lock_lotus);
            lotusLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lotus) + " " + getString(R.string.unlocked));

            selectedBrandId = 10;

            if (canShowCongrats) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lotus));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);

            } else {

                pendingUnlock = true;

                updateBrandTotals();

            }

        } else {

            brandLayout.setVisibility(View.GONE);

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    } /* end of unlockLotus method */

    /**
     * Grants the one-time welcome bonus. On the first run, when the stored flag is "0", it shows
     * the welcome panel, adds 50 coins (0 becomes 50) and persists both the coins and the flag. On
     * later runs the flag reads "1" and only showWelcomeIfFirst is called.
     */
    public void grantWelcomeCoins() {

        coinsText = (TextView) findViewById(R.id.coins_main);

        SharedPreferences share = getSharedPreferences("Myfirst", MODE_PRIVATE);

        if (share != null) {

            String welcomeValue = share.getString(welcomeKey, "0");

            if (welcomeValue.matches("0")) {

                welcomeLayout.setVisibility(View.VISIBLE);

                int newValue = Integer.parseInt(coinsText.getText().toString()) + 50;

                coinsText.setText(String.valueOf(newValue));

                // Save the coins before markWelcomeShown. If the order were reversed and the coins
                // were not saved, the next launch would show neither the bonus nor the coins.
                saveCoins("normal");

                // Flipping the flag to "1" is what stops the bonus from being added again on the
                // next call; any value other than "0" or "1" does nothing at all.
                markWelcomeShown();

            } else if (welcomeValue.matches("1")) {

                showWelcomeIfFirst();

            }
        }
    }

}
