/*
 * Runs the soundboard's main screen. Each brand button either opens that brand's car screen
 * straight away or, when daapValue is not "2" and adChance is 1, stores the brand key in
 * pendingBrand and starts animatePromoSequence; a select_content analytics event is logged either
 * way. A coin unlock takes 200 from the balance shown on screen, saves the new balance and the
 * unlock, and then either offers the download and congratulations panels or, if brand data is not
 * ready yet, sets pendingUnlock and calls updateBrandTotals. SharedPreferences values for rate,
 * merch store and quiz decide which promo layouts the header shows. State is shared through fields
 * and through the public static downloadMode and adsRemoved.
 */
package galdenex.supercarsoundboard;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.core.content.ContextDrawables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Besides the dialog and billing callbacks, it receives search text changes through h, which
 * filters listAdapter.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2, SearchView.m, k
{
    ListView carListView;
    final String logTag=MainActivity.class.getName();
    RelativeLayout backgroundLayout, followLayout, storePromoLayout, brandLayout, loadingLayout, jaguarLayout, downloadPanel;
    RelativeLayout congratsLayout;
    RelativeLayout downloadLayout;
    public static ProgressBar loadingBar;
    public static ImageButton iconButton;
    ImageButton downloadIcon;
    TextView rateText, coinsText, merchText, statusText, countTextH, countTextE;
    TextView carNameText, unlockedText, congratsText;
    Button checkStoreButton, plymouthLockButton, pontiacLockButton, downloadButton, detomasoLockButton, opelLockButton, tvrLockButton, coinButton, getPremiumButton, continueButton1, continueButton2, continueButton3;
    /**
     * Starts empty, so string checks on it cannot hit null before a search sets it.
     */
    String searchQuery ="";
    TextView infoText;

    TextView headerLabel;

    public String dailyKey ="Mydaa";
    public String daapPrefName ="Mydaap";

    public String quizPrefKey ="prefccarquiz200";

    String carQuizValue="0";
    public String merchShopKey ="MyMerchshop";

    /**
     * shareTarget is set by loadMerchStore to "yes", "insta" or "". updateHeader calls matches on
     * it, so it must be set before the header is built.
     */
    String pendingBrand, shareTarget, searchTarget;

    ArrayAdapter<String> listAdapter;
    String carName1,carName2,carName3,carName4,carName5,carName6, releaseDate;
    private FirebaseAnalytics analytics;
    private com.android.billingclient.api.c_2 billingClient;
    /**
     * Picks the header promo layout in updateHeader (0, 1 or 2). updateHeader resets it to 0
     * afterwards, so any other value applies to one call only.
     */
    int promoLayoutMode;
    /**
     * 2 shows the brand-specific offer text and 1 shows the get400 text. Any other value leaves
     * both texts unchanged.
     */
    int promoType;
    /**
     * Numeric string parsed by showNewCars. Values n and n+100 select the same list.
     */
    String index;

    /**
     * Static so it is shared with other classes. 1 skips offering a download after an unlock and
     * clearBrandSelection sets it for id 99. The unlock methods move it to 2 through
     * setDownloadMode after showing the download panel.
     */
    public static int downloadMode=0;
    public static boolean adsRemoved = false;
    private ArrayList<String> favoriteIds = new ArrayList<>();
    public static String ratePrefName="Myrate";

    public AdView adView;
    String brandName2;
    String daapValue;
    /**
     * A value of exactly 1 routes brand taps through the promo animation unless daapValue is "2".
     */
    int adChance;
    public String lastQuery;
    /**
     * Set to 2 together with pendingBrand just before animatePromoSequence, so the promo path
     * knows which brand to open afterwards.
     */
    int pendingAction2;
    boolean readyFlag;
    /**
     * True when an unlock succeeded before brand data was ready. Each unlock method clears it
     * first, so it only records the latest attempt.
     */
    boolean pendingUnlock;
    boolean brandDataReady;

    /**
     * Numeric brand code that clearBrandSelection maps to a download key, e.g. unlockPlymouth sets
     * 13 and unlockPontiac sets 12. Code 99 means no download.
     */
    int selectedBrandId;
    public class ViewHolder{
        TextView label;
        Button button;
    }

    /**
     * Parses index, fills six name slots and the date, then shows or hides each slot and picks the
     * panel background. Slots one and two are always left as the layout has them. Slots three to
     * six are hidden whenever their name is empty.
     */
    public void showNewCars(){//displays the new cars panel

        TextView text1the = (TextView) findViewById(R.id.newcar1);
        TextView text2the = (TextView) findViewById(R.id.newcar2);
        TextView text3the = (TextView) findViewById(R.id.newcar3);
        TextView text4the = (TextView) findViewById(R.id.newcar4);
        TextView text5the = (TextView) findViewById(R.id.newcar5);
        TextView text6the = (TextView) findViewById(R.id.newcar6);
        TextView date = (TextView) findViewById(R.id.date);

        //assigns the correct list depending on the value assigned to "index"; other values keep the previous list
        switch(Integer.parseInt(index))
        {

            // Every listed case fills only the first two names and blanks the rest, so "4" and
            // "104" both give the same two-car list with slots three to six empty.
            case 0:
            case 100:
                carName1="Honda S2000";
                carName2="Mercedes-Benz CL 500 W215";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="19/11/2021";
                break;
            case 1:
            case 101:
                carName1="De Tomaso Deauville";
                carName2="De Tomaso Guarà";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="26/11/2021";
                break;
            case 2:
            case 102:
                carName1="Land Rover Defender 90 (1998)";
                carName2="Land Rover Range Rover Sport (2018)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="03/12/2021";
                break;
            case 3:
            case 103:
                carName1="BMW M6 GT3";
                carName2="Chevrolet Bel Air (1957)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="10/12/2021";
                break;
            case 4:
            case 104:
                carName1="Hyundai Genesis Coupe";
                carName2="Hyundai i20 N Performance";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="17/12/2021";
                break;
            case 5:
            case 105:
                carName1="De Tomaso Longchamp";
                carName2="De Tomaso Mangusta";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="24/12/2021";
                break;
            case 6:
            case 106:
                carName1="Opel Ascona B 400";
                carName2="Opel Astra J OPC";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="31/12/2021";
                break;
            case 7:
            case 107:
                carName1="Hyundai i30 N Performance";
                carName2="Land Rover Range Rover Sport SVR";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="07/01/2022";
                break;
            case 8:
            case 108:
                carName1="TVR Cerbera";
                carName2="TVR Chimera 500";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="14/01/2022";
                break;
            case 9:
            case 109:
                carName1="Hyundai Veloster N Performance";
                carName2="Land Rover Range Rover Velar SV";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="21/01/2022";
                break;
            case 10:
            case 110:
                carName1 = "Opel Corsa E OPC";
                carName2 = "TVR Griffith (1999)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="28/01/2022";
                break;

            default:


        }

        // All six texts are set before any visibility change, so a hidden slot still holds its
        // current name.
        text1the.setText(carName1);
        text2the.setText(carName2);
        text3the.setText(carName3);
        text4the.setText(carName4);
        text5the.setText(carName5);
        text6the.setText(carName6);



        // matches("") is true only for the empty string, because the whole input must match the
        // empty pattern. With every current case blanking carName3, this always takes the
        // small-background branch.
        if (!carName3.matches("")) {//this section assigns the background image depending on the size of the list

            text3the.setVisibility(View.VISIBLE);

            // setBackground exists from API 16. Older devices fall back to setBackgroundDrawable
            // with the same drawable, so both paths look alike.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                backgroundLayout.setBackground( ContextDrawables.getDrawable(MainActivity.this, R.drawable.updatebig));
            }
            else {
                backgroundLayout.setBackgroundDrawable(ContextDrawables.getDrawable(MainActivity.this, R.drawable.updatebig));
            }
        }
        else {
            text3the.setVisibility(View.GONE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                backgroundLayout.setBackground( ContextDrawables.getDrawable(MainActivity.this, R.drawable.updatesmall));
            }
            else {
                backgroundLayout.setBackgroundDrawable(ContextDrawables.getDrawable(MainActivity.this, R.drawable.updatesmall));

            }
        }




        // Slots four to six only toggle visibility; they don't affect the background choice.
        if (!carName4.matches(""))
        {
            text4the.setVisibility(View.VISIBLE);
        }
        else {
            text4the.setVisibility(View.GONE);
        }


        if (!carName5.matches(""))
        {
            text5the.setVisibility(View.VISIBLE);
        }
        else {
            text5the.setVisibility(View.GONE);
        }

        if (!carName6.matches(""))
        {
            text6the.setVisibility(View.VISIBLE);


        }
        else {
            text6the.setVisibility(View.GONE);
        }

        date.setText(releaseDate);

        // The panel is made visible only after every text and the background are in place.
        backgroundLayout.setVisibility(View.VISIBLE);



    }







    /**
     * Handles the brand button, acting only when the tapped view has the expected id. Example:
     * daapValue "1" with adChance 1 takes the promo path; daapValue "2" opens the car screen
     * directly whatever adChance is.
     */
    public void ferrari(View v){

        if (v.getId() == R.id.ferrarib){

            // daapValue must be non-null here, because matches is called on it.
            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="ferrari";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("ferrari");
            }


            // Logged after either path, so analytics counts the tap whether or not the promo ran.
            Bundle bundle5 = new Bundle();
            bundle5.putString("item_id", "1");
            bundle5.putString("item_name", "Ferrari");
            bundle5.putString("content_type", "Marque");
            analytics.logEvent("select_content", bundle5);
        }

    }

    /**
     * Same promo gate and logging as the other brand handlers, with its own brand key and item_id.
     */
    public void ford(View v){

        if (v.getId() == R.id.fordb){

            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="ford";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("ford");
            }

            Bundle bundle6 = new Bundle();
            bundle6.putString("item_id", "18");
            bundle6.putString("item_name", "Ford");
            bundle6.putString("content_type", "Marque");
            analytics.logEvent("select_content", bundle6);
        }

    }

    /**
     * Reads the balance from the coins_main label, so that text must parse as an integer. At 200
     * or more, the price is deducted, e.g. 350 leaves 150. Below 200, e.g. 150, nothing is
     * charged: the brand layout closes, a toast appears and showCredits runs.
     */
    public void unlockPlymouth(){
        pendingUnlock=false;
        coinsText=findViewById(R.id.coins_main);
        countTextH=(TextView) findViewById(R.id.t13);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        int val = Integer.parseInt(coins);
        if (val>=200) {






            // Writes "1" into the t13 counter before the new balance is saved.
            countTextH.setText("1");
            String toShow = String.valueOf(val-200);
            coinsText.setText(toShow);

            // Runs only after the label holds the reduced balance. The unlock is saved right after
            // the coins.
            saveCoins("normal");
            savePlymouthLock();

            plymouthLockButton=findViewById(R.id.lock_plymouth);
            plymouthLockButton.setVisibility(View.INVISIBLE);

            brandLayout.setVisibility(View.GONE);
            String newText=""+getString(R.string.plymouth)+" "+getString(R.string.unlocked)+"";

            unlockedText.setText(newText);
            // This code is what clearBrandSelection later turns into this brand's download key.
            selectedBrandId=13;






            // If brand data is not ready, no panel is shown here. pendingUnlock records the
            // success and updateBrandTotals is called instead.
            if(brandDataReady){
                // With downloadMode 1 the download offer is skipped. Otherwise the panel replaces
                // the download icon and the mode moves to 2.
                if (downloadMode!=1){
                    String buttonText=getString(R.string.downloadsb)+" "+getString(R.string.plymouth)+"";
                    downloadButton.setText(buttonText);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);




                }
                // Resets BrandSoundLoader.noInternetNotified only when downloads are in mode 1.
                if (downloadMode==1) {
                    BrandSoundLoader.noInternetNotified=0;
                }
                String text3 = getString(R.string.congrats);
                congratsText.setText(text3);
                congratsLayout=(RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            }
            else {
                pendingUnlock=true;
                updateBrandTotals();
            }



        }
        else{
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }




    /**
     * Shows the "rate" preference, which defaults to "1", in rate_main. Any value other than "2"
     * runs checkWeeklyRate on a new RateDialog.
     */
    public void loadRate(){

        rateText=(TextView) findViewById(R.id.rate_main);

        SharedPreferences prefs1 = getSharedPreferences(ratePrefName, MODE_PRIVATE);
        if(prefs1 != null){

            rateText.setText(prefs1.getString("rate","1"));

            if (prefs1.getString("rate","1").equals("2")){}
            else{
                RateDialog rd = new RateDialog();
                rd.checkWeeklyRate();
            }
        }

    }



    /**
     * Turns selectedBrandId into a brand key and starts beginBrandDownload(key, 1) on a new
     * BrandSoundLoader. Id 11 and unknown ids start nothing, and 99 only sets downloadMode to 1.
     * The panels are then closed in every case, so congratsLayout must already be non-null.
     */
    public void clearBrandSelection ()
    {

        BrandSoundLoader bsl=new BrandSoundLoader();

        switch (selectedBrandId) {

            case 1:
                bsl.beginBrandDownload("nissan",1);


                break;

            case 2:
                bsl.beginBrandDownload("chevrolet",1);
                break;

            case 3:
                bsl.beginBrandDownload("ford",1);
                break;



            case 4:
                bsl.beginBrandDownload("lexus",1);
                break;



            case 5:
                bsl.beginBrandDownload("jaguar",1);
                break;


            case 6:
                bsl.beginBrandDownload("subaru",1);

                break;

            case 7:
                bsl.beginBrandDownload("vw",1);
                break;

            case 8:
                bsl.beginBrandDownload("honda",1);
                break;

            case 9:
                bsl.beginBrandDownload("hennessey",1);

                break;

            case 10:
                bsl.beginBrandDownload("lotus",1);
                break;

            case 12:
                bsl.beginBrandDownload("pontiac",1);
                break;
            case 13:
                bsl.beginBrandDownload("plymouth",1);
                break;
            case 14:
                bsl.beginBrandDownload("mitsubishi",1);
                break;
            case 15:
                bsl.beginBrandDownload("lancia",1);
                break;
            case 16:
                bsl.beginBrandDownload("renault",1);
                break;
            case 17:
                bsl.beginBrandDownload("detomaso",1);
                break;
            case 18:
                bsl.beginBrandDownload("opel",1);
                break;
            case 19:
                bsl.beginBrandDownload("tvr",1);
                break;
            // No download is started here; it only switches the shared mode.
            case 99:
                downloadMode=1;
                break;
            default:



        }

        // Runs after the switch, so the congratulations and download panels close and the icon
        // returns even when no download starts.
        congratsLayout.setVisibility(View.GONE);
        downloadIcon.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        downloadPanel.setVisibility(View.GONE);
    }


    /**
     * Returning true tells SearchView that the text change was handled. ArrayAdapter's filter runs
     * asynchronously, so the list updates slightly later.
     */
    @Override
    public boolean h(String newText) {//filters the list of cars by the query text

        listAdapter.getFilter().filter(newText);
        return true;

    }



    /**
     * Same flow as unlockPlymouth: a 200-coin price, deduct and save, then show panels or defer.
     * The differences are the t12 counter, savePontiacLock, the lock_pontiac button and brand code
     * 12.
     */
    public void unlockPontiac(){
        pendingUnlock=false;
        coinsText=findViewById(R.id.coins_main);
        countTextE=(TextView) findViewById(R.id.t12);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        int val = Integer.parseInt(coins);
        if (val>=200) {






            countTextE.setText("1");
            String toShow = String.valueOf(val-200);
            coinsText.setText(toShow);

            saveCoins("normal");
            savePontiacLock();

            pontiacLockButton=findViewById(R.id.lock_pontiac);
            pontiacLockButton.setVisibility(View.INVISIBLE);

            brandLayout.setVisibility(View.GONE);
            String newText=""+getString(R.string.pontiac)+" "+getString(R.string.unlocked)+"";

            unlockedText.setText(newText);
            selectedBrandId=12;






            if(brandDataReady){
                if (downloadMode!=1){
                    String buttonText=getString(R.string.downloadsb)+" "+getString(R.string.pontiac)+"";
                    downloadButton.setText(buttonText);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);




                }
                if (downloadMode==1) {
                    BrandSoundLoader.noInternetNotified=0;
                }
                String text3 = getString(R.string.congrats);
                congratsText.setText(text3);
                congratsLayout=(RelativeLayout) findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            }
            else {
                pendingUnlock=true;
                updateBrandTotals();
            }



        }
        else{
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }



    /**
     * Reads "checktore" from the merch preferences, default "1", and shows it. "2" sets
     * shareTarget to "yes" with the checkstore2 background and "3" sets "insta" with the instagram
     * drawable. In both cases the store promo is hidden only when carQuizValue is "1". Any other
     * value resets shareTarget to "".
     */
    public void loadMerchStore(){
        merchText=(TextView) findViewById(R.id.cmerch_main);

        SharedPreferences prefs1 = getSharedPreferences(merchShopKey, MODE_PRIVATE);
        if(prefs1 != null){

            merchText.setText(prefs1.getString("checktore","1"));

            if (prefs1.getString("checktore","1").equals("2")){
                checkStoreButton=(Button) findViewById(R.id.checkstore);
                shareTarget="yes";
                checkStoreButton.setBackgroundResource(R.drawable.checkstore2);
                if (carQuizValue.matches("1")){
                    storePromoLayout = findViewById(R.id.layoutstorepromo);
                    storePromoLayout.setVisibility(View.GONE);
                }
            }

            else if (prefs1.getString("checktore","1").equals("3")){
                checkStoreButton=(Button) findViewById(R.id.checkstore);
                shareTarget="insta";
                checkStoreButton.setBackgroundResource(R.drawable.instagram);
                if (carQuizValue.matches("1")){
                    storePromoLayout = findViewById(R.id.layoutstorepromo);
                    storePromoLayout.setVisibility(View.GONE);
                }
            }
            else {
                shareTarget = "";
            }

        }

    }

    /**
     * Looks up the header views, hides the brand layout and sets the promo text. It then fills the
     * offer texts from promoType and picks a promo layout from promoLayoutMode. infoText must
     * already be looked up, because it is written without a lookup here.
     */
    public void updateHeader(){
        brandLayout=(RelativeLayout) findViewById(R.id.brandlayout);
        adView = findViewById(R.id.adView);
        followLayout=findViewById(R.id.ly_followig);
        jaguarLayout=findViewById(R.id.jaguarlayout);
        TextView textview3=(TextView) findViewById(R.id.textView110ig);
        brandLayout.setVisibility(View.GONE);

        TextView textview2=(TextView) findViewById(R.id.header4);

        Calendar calendar = Calendar.getInstance();

        // Formatting today and parsing it back drops the time of day. The date comparison is
        // therefore by whole days, and the strict tests leave both boundary days out of the
        // special range.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formatteDate = sdf.format(calendar.getTime());

        // If a parse fails, the exception is swallowed and the header keeps its previous text.
        try {
            Date mDate = sdf.parse(formatteDate);


            Date date1 = sdf.parse("22/11/2018");
            Date date2 = sdf.parse("27/11/2018");

            String textToset="";


            if (mDate.compareTo(date1) > 0 && mDate.compareTo(date2) < 0) {
                Log.e(logTag, "rightdate");
                textToset = getString(R.string.blackfriday);

            } else {
                textToset =getString(R.string.promo) +" 'carsounds' "+ getString(R.string.promo2);
            }
            textview2.setText(textToset);

        } catch (ParseException e) {};

        // Both labels get the same string. textview3 is in the follow layout and infoText is
        // elsewhere on the screen.
        if (promoType == 2) {
            String stringToSet=getString(R.string.textu)+" "+brandName2+" "+getString(R.string.get200)+"";
            textview3.setText(stringToSet);

            stringToSet=getString(R.string.textu)+" "+brandName2+" "+getString(R.string.get200)+"";
            infoText.setText(stringToSet);



        }
        else if (promoType ==1) {
            String stringToSet2=getString(R.string.get400);
            textview3.setText(stringToSet2);

            stringToSet2=getString(R.string.get400);
            infoText.setText(stringToSet2);


        }




        // In mode 0 the quiz value decides: if it is not "0", the follow layout appears only when
        // shareTarget is empty. If it is "0", the ad is hidden unless ads are removed, and the
        // alternative promo is shown.
        if(promoLayoutMode==0) {

            if(!carQuizValue.matches("0")){

                if (shareTarget.matches("")) {
                    followLayout.setVisibility(View.VISIBLE);

                }
            }
            else {

                if (!adsRemoved) {
                    adView.setVisibility(View.GONE);
                }

                jaguarLayout.setVisibility(View.VISIBLE);

            }

        }

        else if(promoLayoutMode==1) {
            followLayout.setVisibility(View.VISIBLE);



        }
        else if (promoLayoutMode==2){

            if (!adsRemoved) {
                adView.setVisibility(View.GONE);
            }

            jaguarLayout.setVisibility(View.VISIBLE);


        }

        // Reset after use, so a mode chosen by a caller affects only this one header update.
        promoLayoutMode=0;


    }


    /**
     * The key passed on is "hennessey", which is what pendingBrand and openCarScreen receive.
     */
    public void hennessy(View v){

        if (v.getId() == R.id.hennessyb){

            if (!daapValue.matches("2") && adChance==1) {

                pendingBrand="hennessey";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("hennessey");
            }

            Bundle bundle22 = new Bundle();
            bundle22.putString("item_id", "24");
            bundle22.putString("item_name", "Hennessey");
            bundle22.putString("content_type", "Marque");
            analytics.logEvent("select_content", bundle22);

        }

    }

    /**
     * Same promo gate and logging as the other brand handlers, with its own brand key and item_id.
     */
    public void holden(View v){

        if (v.getId() == R.id.holdenb){

            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="holden";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("holden");
            }

            Bundle bundle30 = new Bundle();
            bundle30.putString("item_id", "33");
            bundle30.putString("item_name", "Holden");
            bundle30.putString("content_type", "Marque");
            analytics.logEvent("select_content", bundle30);
        }

    }

}
