/*
 * Drives the main brand screen of a sound board. It fills a scrolling list of up to fifteen model
 * labels for the brand chosen by brandIndex, sends brand button taps either straight to
 * openCarScreen or through a promo sequence, and logs each choice to Firebase Analytics. The brand
 * handlers and onPremiumClick share state: a handler stores pendingBrand and sets pendingAction2
 * to 2 before animatePromoSequence runs, and onPremiumClick later reads both to launch carclass
 * for that brand. daapValue and adChance decide which path a tap takes, so daapValue must be
 * non-null before any handler runs, since String.matches is called on it.
 * onStoragePermissionDialog closes the download bubble and applies the auto-download checkbox
 * through setDownloadMode.
 */
package galdenex.supercarsoundboard;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Implementing DialogInterface.OnClickListener and the other listed interfaces lets the activity
 * itself be passed as the callback target wherever those listener types are expected.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2,SearchView.m,k {

	/**
	 * Used as the tag for the Log.d call in onPremiumClick, so log lines from this screen can be
	 * filtered by the fully qualified class name.
	 */
	final String logTag = MainActivity.class.getName();
	public String quizPrefKey ="prefccarquiz200";
	public String autoDownloadKey ="MyAutodownload";
        String brandName;
        boolean serviceIsBound=false;
        String lastQuery = "";
	public SharedPreferences prefs;
	/**
	 * Selects the case in populateCarList's switch. Values 2 to 19 are handled there; any other
	 * value matches no case, so the names, price and label visibilities from the previous call
	 * stay as they were.
	 */
	int brandIndex;
	Button brandButtonU;
        /**
         * Only the value 1 sends brand taps through the promo sequence; any other value opens the
         * brand screen directly.
         */
        int adChance;
	Button brandButtonR;
	TextView carText;
	Animation leftAnimation;
	Button unlockAllButton;
	Button buyWithCoinsButton;
	Button actionButton;

	Animation bottomAnimation;

	TextView brandNameLabel;
	String car1Name;
	String car2Name;
	String extraModelName;
	String car3Name;

	String car4Name;
	/**
	 * These three fields and opelCarName below are not literals; populateCarList copies them into
	 * model slots for cases 17, 18 and 19, so each label shows whatever the field holds at that
	 * moment.
	 */
	String deTomasoCarName;
	String deTomasoCarName2;
	String opelCarName;
	String tvrCarName;
	String car5Name;
	String car6Name;
        String firstDfValue;
        String storedValue;
        public String selectedValue;
        /**
         * Compared as a whole string: "2" makes every brand tap skip the promo, and onPremiumClick
         * raises "0" to "1" and saves it. Because the handlers only test for "2", a value of "1"
         * still lets the promo appear.
         */
        String daapValue;
        /**
         * Brand key remembered when a tap is routed through the promo, so that onPremiumClick can
         * open that brand after the promo closes.
         */
        String pendingBrand;
	String car7Name;
	String car8Name;
	String car9Name;
	String car10Name;
	String car11Name;
	String car12Name;
	String car13Name;
	String car14Name;
	String car15Name;
	/**
	 * Price shown on buyWithCoinsButton; each case in populateCarList assigns it together with the
	 * model names.
	 */
	String priceText;
	TextView car1Label;
	TextView car2Label;
	TextView car3Label;
	TextView car4Label;
	TextView car5Label;
	TextView car6Label;
	TextView car7Label;
	TextView car8Label;
	TextView car9Label;
	TextView car10Label;
	TextView car11Label;
	TextView car12Label;
	TextView car13Label;
	TextView car14Label;
	TextView car15Label;
	TextView countTextL;
	TextView premiumText1;
	TextView premiumText2;
	TextView premiumText3;
	TextView premiumText4;
	CheckBox autoDownloadCheckBox;
	Button closeBubbleButton;
	ListView listView;
	RelativeLayout premiumLayout;

	/**
	 * These views and counters are static, so one copy is shared by every instance of the activity
	 * and other classes can reach them without holding a reference to it.
	 */
	public static RelativeLayout downloadBubbleLayout ;
	public static CheckBox autoDownloadCheck2;

	public static ProgressBar loadingBar;
	public static RelativeLayout downloadedBar;

	public static ImageButton downButton;
	public static int downloadCancelled;
	public static int downloadState;
      	public static ImageButton backButton;

	//----------------------------------------------------------------
	private com.android.billingclient.api.c_2 billingClient;
	/**
	 * Every brand handler and both branches of onPremiumClick call logEvent on this, so it has to
	 * be assigned before any of them can run.
	 */
	private FirebaseAnalytics mFirebaseAnalytics;
	//-----------------------------------------------------------------
	ScrollView carsScrollView;
	//------------------------------------------------------------------
        int animationMode;
        /**
         * Set to 2 by a brand handler just before the promo starts. onPremiumClick uses it to tell
         * a promo that should open a brand apart from a plain close of the premium panel.
         */
        int pendingAction2;

        Animation promoAnim3;
        Animation promoAnim4;

//------------------------------------------------------
	public void populateCarList(){
        	// Scrolling first makes a newly chosen brand start at its first model instead of at
        	// the scroll offset left by the previous brand.
        	carsScrollView.scrollTo( 0,0 );
        //------------------------------------------------------------------------------
		// ================  BRAND NAME LABEL =====================================
		brandNameLabel =(TextView)findViewById( R.id.brandname );



		// Labels 1 to 4 never have their visibility changed in this method, so they always stay
		// shown. When a brand has fewer than four models, as in case 9 where car4Name is "", the
		// fourth label is visible but empty.
		car1Label  =(TextView)findViewById( R.id.car1 );
		car2Label  =(TextView)findViewById( R.id.car2 );
		car3Label  =(TextView)findViewById( R.id.car3 );
		car4Label  =(TextView)findViewById( R.id.car4 );
	 	car5Label  =(TextView)findViewById( R.id.car5 );
		car6Label  =(TextView)findViewById( R.id.car6 );
		car7Label  =(TextView)findViewById( R.id.car7 );
		car8Label  =(TextView)findViewById( R.id.car8 );
		car9Label  =(TextView)findViewById( R.id.car9 );
		car10Label =(TextView)findViewById( R.id.car10 );
		car11Label =(TextView)findViewById( R.id.car11 );
		car12Label =(TextView)findViewById( R.id.car12 );
		car13Label =(TextView)findViewById( R.id.car13 );
		car14Label =(TextView)findViewById( R.id.car14 );
		car15Label =(TextView)findViewById( R.id.car15 );
		
		brandNameLabel =(TextView)findViewById( R.id.brandname );
		buyWithCoinsButton =(Button)findViewById( R.id.buywithcoins );
		unlockAllButton =(Button)findViewById( R.id.unlockall );
		// Each case assigns all fifteen names and the price, then sets labels 5 to 15 so that the
		// number of visible labels matches the number of models. There is no default branch. To
		// add a brand, write a full case like these: all fifteen names, priceText, and visibility
		// for labels 5 to 15.
		switch (brandIndex) {
			// Worked example: six models, so labels 5 and 6 are VISIBLE, labels 7 to 15 are GONE,
			// and the list shows six rows.
			case 10: //HONDA
				brandName = "Honda / Acura";
				car1Name ="-NSX-R";
				car2Name ="-NSX (2016)";
				car3Name ="-Civic Type R (2017)";
				car4Name ="-Integra Type R";
				car5Name ="-Civic Type R EK9";
				car6Name ="-S2000";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			case 11: //LOTUS
				brandName = "Lotus";
				car1Name ="-Elise CUP 250";
				car2Name ="-Exige SPORT 350";
				car3Name ="-Evora 400";
				car4Name ="-3-Eleven";
				car5Name ="-72";
				car6Name ="-Esprit V8";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			// This is the only case that fills all fifteen slots, so every label from 5 to 15 is
			// made VISIBLE.
			case 6: //FORD
				brandName = "Ford";
				car1Name ="-Focus RS 82016)";
				car2Name ="-GT(2004)";
				car3Name ="-GT(2017)";
				car4Name ="-Mustang Shelby GT500 (2013)";
				car5Name ="-Cobra MK IV";
				car6Name ="-Thunderbird (1965)";
				car7Name ="-F150 Raptor (2016)";
				car8Name ="-Fiesta ST (2016)";
				car9Name ="-Mustang Shelby GT500 (2020)";
				car10Name ="-Mustang Boss 429";
				car11Name ="-GT40 MK II";
				car12Name ="-Mustang Shelby GT500 (1967)";
				car13Name ="-Escort RS2000 (1974)";
				car14Name ="-Escort RS Cosworth";
				car15Name ="-Falcon XA GT (1972)";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.VISIBLE );
				car11Label.setVisibility( View.VISIBLE );
				car12Label.setVisibility( View.VISIBLE );
				car13Label.setVisibility( View.VISIBLE );
				car14Label.setVisibility( View.VISIBLE );
				car15Label.setVisibility( View.VISIBLE );
				break;
			case 7: //JAGUAR
				brandName = "Jaguar";
				car1Name ="-F-Type SVR";
				car2Name ="-XKR-S GT";
				car3Name ="-XJ220";
				car4Name ="-XE SV Project 8";
				car5Name ="-E-Type V12 (1971)";
				car6Name ="-XJR575 (2017)";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			case 8: //VOLKSWAGEN
				brandName = "Volkswagen";
				car1Name ="-Golf VII  R";
				car2Name ="-Golf IV V5 (2003)";
				car3Name ="-Passat R36";
				car4Name ="-Passat W8";
				car5Name ="-Corrado VR6";
				car6Name ="-Polo VI GTi";
				car7Name ="-Scirocco R";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			// Three models and a lower price: the coin button reads "150" plus padding. Labels 5
			// to 15 are hidden, and label 4 stays visible with empty text.
			case 9: //HENNESSEY
				brandName = "Hennessey";
				car1Name = "-Venom GT";
				car2Name = "-Trackhawk HPE1000";
				car3Name = "-THE EXORCIST";
				car4Name = "";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "150";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 2: //SUBARU
				brandName = "Subaru";
				car1Name ="-Impreza WRX STi (2017)";
				car2Name ="-22B STi";
				car3Name ="-BRZ";
				car4Name ="-Impreza WRX STi (2004)";
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 12: //PONTIAC
				brandName = "Pontiac";
				car1Name ="-Fiero GT";
				car2Name ="-Firebird(1971)";
				car3Name ="-Firebird(1987)";
				car4Name ="-Grand Prix(1973)";
				car5Name ="-GTO(1969)";
				car6Name ="-Le Mans(1968)";
				car7Name ="-Solstice";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 13: //PLYMOUTH

				brandName = "Plymouth";
				car1Name ="-Barracuda(1970)";
				car2Name ="-Fury(1959)";
				car3Name ="-GTX(1971)";
				car4Name ="-Prowler";
				car5Name ="-Superbird";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 14: //MITSUBISHI

				brandName = "Mitsubishi";
				car1Name = "-3000 GT";
				car2Name = "-Eclipse GSX";
				car3Name = "-Lancer Evo X";
				car4Name = "-Lancer Evo 5";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 15: //LANCIA

				brandName = "Lancia";
				car1Name = "-Delta Evo II";
				car2Name = "-Rally 037 Evo II";
				car3Name = "-Stratos HF";
				car4Name = "";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "150";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 16: //RENAULT
				brandName = "Renault";
				car1Name ="-Renault Alpine GTA (A610)";
				car2Name ="-Renault R5 Turbo";
				car3Name ="-Alpine A110 1600S";
				car4Name ="-Megane RS Trophy-R";
				car5Name ="-Alpine A110s (2019)";
				car6Name ="-R25";
				car7Name ="-Clio III RS 200";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// Slots 3 and 4 come from fields instead of literals, so their text depends on what
			// those fields hold when this case runs.
			case 17: //DeTOMASO
				brandName = "De Tomaso";
				car1Name ="-Deauville";
				car2Name ="-Guara";
				car3Name = deTomasoCarName;
				car4Name = deTomasoCarName2;
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;	

			case 3: //LEXUS
				brandName = "Lexus";
				car1Name = "-GS F";
				car2Name = "-RC F";
				car3Name = "-LFA";
				car4Name = "-IS F";
				car5Name = "-LC 500";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// car10Name receives extraModelName, but car10Label is set to GONE in this same case.
			// The text is written to the label in the loop below but is not displayed, so nine
			// rows show.
			case 4: //CHEVROLET
				brandName = "Chevrolet";
				car1Name ="-Corvette C3";
				car2Name ="-Corvette C7";
				car3Name ="-Corvette Z06";
				car4Name ="-Camaro ZL1 (2017)";
				car5Name ="-Camaro SS (1969)";
				car6Name ="-Chevelle SS (1970)";
				car7Name ="-Silverado Z71";
				car8Name ="-Corvette C2 427";
				car9Name ="-Corvette C8";
				car10Name =extraModelName;
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;	
			// The third slot comes from opelCarName. Labels 5 to 15 are hidden, and label 4 shows
			// the empty car4Name.
			case 18: //OPEL/VAUXHALL
				brandName = "Opel";
				car1Name ="-Ascora 400";				
				car2Name ="-Astra OPC";
				car3Name =opelCarName;
				car4Name ="";				
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 5: //NISSAN
				brandName = "Nissan";
				car1Name ="-Skyline GT-R R32";
				car2Name ="-Skyline GT-R R34";
				car3Name ="-GTR R35 MK4";
				car4Name ="-370Z Nismo";
				car5Name ="-(Datsun)240Z";
				car6Name ="-300ZX";
				car7Name ="-Silvia S15";
				car8Name ="-Pulsar GTiR";
				car9Name ="-Silvia S13";	
				car10Name ="-Skyline 2000GT-R";	
				car11Name ="-GTR Nismo";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";							
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.VISIBLE );
				car11Label.setVisibility( View.VISIBLE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// The third slot comes from tvrCarName, and the layout otherwise matches case 18:
			// three models, with label 4 visible but empty.
			case 19: //TVR
				brandName = "TVR";
				car1Name ="-Cerbera";
				car2Name ="-Chimera";
				car3Name =tvrCarName;
				car4Name ="";				
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;	
		}
		// Texts are assigned after the switch, so one set of writes serves every brand. Labels
		// hidden by the switch still receive their text, usually "".
		brandNameLabel.setText(brandName);
		car1Label.setText(car1Name);
		car2Label.setText(car2Name);
		car3Label.setText(car3Name);
		car4Label.setText(car4Name);
		car5Label.setText(car5Name);
		car6Label.setText(car6Name);
		car7Label.setText(car7Name);
		car8Label.setText(car8Name);
		car9Label.setText(car9Name);
		car10Label.setText( car10Name );
		car11Label.setText( car11Name );
		car12Label.setText( car12Name );
		car13Label.setText( car13Name );
		car14Label.setText( car14Name );
		car15Label.setText( car15Name );
		// Five spaces are appended to the price, so for example "200" becomes "200     " on the
		// button.
		buyWithCoinsButton.setText(priceText+"     ");
    	}
    //------------------------------------------------------------------------------------------------

        public void pagani(View view)
        {
                        // The switch on the view id makes this handler act only for the paganib
                        // button; a click routed here from any other view does nothing.
                        switch (view.getId()) {
                case R.id.paganib:
           
                  // The promo path is taken only when daapValue is not exactly "2" and adChance is
                  // 1. For example, daapValue "0" with adChance 1 starts the promo, while
                  // daapValue "2" always opens the brand directly.
                  if(!daapValue.matches( "2" ) && adChance==1) {

                                // The brand key and pendingAction2 must be set before
                                // animatePromoSequence runs, because onPremiumClick reads them to
                                // decide where to go once the promo is dismissed.
                                pendingBrand = "pagani";                            

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {
                                // Direct path: the brand screen opens at once and nothing is
                                // stored for onPremiumClick.
                                openCarScreen("pagani");
                            }
                                
                                // Log brand selection event
                                Bundle params = new Bundle();
                                // ITEM_ID identifies the brand in the SELECT_CONTENT event; each
                                // handler sends its own id and name with the shared CONTENT_TYPE
                                // "Marque".
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "14");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Pagani");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                    break;
            }

           
        }

        public void plymouth(View view)

        {
               
                        switch (view.getId()) {
                case R.id.plymouthb:
                    

                        


                   // Same rule as the other brand handlers: a daapValue other than "2" combined
                   // with adChance 1 sends this tap through the promo.
                   if(!daapValue.matches( "2" ) && adChance==1) {

                                // "plymouth" is the key later placed in the selectedcon extra by
                                // onPremiumClick, so it must match whatever carclass expects for
                                // this brand.
                                pendingBrand = "plymouth";
                                

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {
                                // Passes the same key straight to openCarScreen when no promo is
                                // due.
                                openCarScreen("plymouth");
                            }

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "28" for this brand, sent regardless of which
                                // branch ran above.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "28");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Plymouth");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    break;
            }
         
           
        }
        

        //--------------------------------
public void pontiac(View view)

        {
               
                        switch (view.getId()) {
                case R.id.pontiacb:
                    
                            // The promo condition is checked before any navigation, so at most one
                            // of animatePromoSequence or openCarScreen runs per tap.
                            if(!daapValue.matches( "2" ) && adChance==1) {

                                // Overwrites any brand stored by an earlier tap; only the most
                                // recent promo-routed brand is opened by onPremiumClick.
                                pendingBrand = "pontiac";
                                

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {

                                // "pontiac" is the key used on the direct path.
                                openCarScreen("pontiac");
                            }
 

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "27" for this brand.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "27");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Pontiac");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);


            
          break;
            }
           
        }
        //-----------------------------------------------------------------
             public void porsche(View view)

        {
               
                        switch (view.getId()) {
                case R.id.porscheb:
           
                    
                 // pendingAction2 is never cleared in the code here, so once a promo tap sets it
                 // to 2 it keeps that value for later onPremiumClick calls.
                 if(!daapValue.matches( "2" ) && adChance==1) {

                                pendingBrand = "porsche";
                               

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {

                                // "porsche" is the key used on the direct path.
                                openCarScreen("porsche");
                            }
 

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "6" for this brand.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "6");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Porsche");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                    break;
            }
            
           
        }        

/**
 * Handles dismissal of the download bubble. When the download bar is showing, it applies the
 * auto-download checkbox through setDownloadMode, asking for storage permission first where
 * needed, and then hides the bubble.
 */
public void onStoragePermissionDialog(){
    
  // The checkbox is only applied while downloadedBar is visible; otherwise the method just hides
  // the bubble.
  if (downloadedBar.getVisibility() == View.VISIBLE) {

                                if (autoDownloadCheck2.isChecked() == true) {
                                
                                        // Runtime permission checks exist only from API 23 on.
                                        // Below that, the permission is granted at install time,
                                        // so the flag is reset directly.
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            // requestPermissions with request code 1 returns at
                                            // once and the user's answer arrives later through the
                                            // activity's permission result callback. So
                                            // setDownloadMode(1) below runs before the answer is
                                            // known.
                                            if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
                                                // Functionality that requires writing to the external storage

                                                requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1 );

                                            } else if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED) {

                                                // When the permission is already held, the static
                                                // noInternetNotified flag in BrandSoundLoader is
                                                // reset to 0 right away.
                                                BrandSoundLoader.noInternetNotified = 0;
                                            }
                                        }else{BrandSoundLoader.noInternetNotified = 0;}
                                        //----------------------------------------------

                                        setDownloadMode( 1 );

                                    }else if (autoDownloadCheck2.isChecked() == false) {
                                         
                                        // An unchecked box selects mode 2 and never touches the
                                        // permission.
                                        setDownloadMode( 2 );
                                    } 


                                // The close button is relabelled with the close string in white
                                // only on the path where downloadedBar was visible.
                                closeBubbleButton.setText( getString( R.string.close ) );
                                closeBubbleButton.setTextColor( Color.parseColor( "#ffffff" ) );
                            }


        // The bubble is hidden on every path, including when downloadedBar was not visible.
        downloadBubbleLayout.setVisibility( View.GONE );
}
/**
 * Handles the premium panel being closed. It either speeds the promo animations to zero duration,
 * opens the brand stored by a promo tap, or collapses the panel with an animation.
 */
public void onPremiumClick(){
    // A duration of zero makes these four animations reach their end on their next frame instead
    // of playing out. No navigation or logging happens in this branch.
    if(animationMode==1){
   		  
                                leftAnimation.setDuration(0);
   bottomAnimation.setDuration(0);
   promoAnim3.setDuration(0);
   promoAnim4.setDuration(0);
            }else{
                 
                   // A value of 2 means the panel was reached from a brand tap, so closing it
                   // continues to that brand's screen.
                   if(pendingAction2==2){

                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, "40");
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "premiumclosead");
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "premium");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                            
                                                       // Only "0" is raised to "1" and saved through
                                                       // saveDaapValue; "1" and "2" stay unchanged. After
                                                       // this, later brand taps still see a value other
                                                       // than "2" and can show the promo again.
                                                       if (daapValue.matches( "0" )){
                                                            daapValue="1";
                                                            saveDaapValue();}


                                // The activity here is carclass, not openCarScreen, and it is
                                // given an explicit car number and brand key.
                                Intent activity = new Intent(MainActivity.this, carclass.class);


                                Bundle bundle1 = new Bundle();
                                Bundle bundle2 = new Bundle();

                                // currentcar is 1000 and selectedcon is the stored brand key.
                                // putExtras merges each bundle into the intent, so both keys
                                // arrive together in the same extras.
                                bundle1.putInt("currentcar", 1000);
                                bundle2.putString("selectedcon", pendingBrand);

                                activity.putExtras(bundle1);
                                activity.putExtras(bundle2);
                                startActivity(activity);


                        
                    
                                    }else{

                
                                         // The other path covers closing the panel when no promo
                                         // brand is pending; it is logged under its own id "42".
                                         Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, "42");
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "premiumclose");
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "premium");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                            
                                    // The panel is hidden right away, before the collapse
                                    // animation below is started on it.
                                    premiumLayout.setVisibility(View.GONE);

                                       // The four premium texts are looked up and made INVISIBLE
                                       // rather than GONE, so they keep their space in the layout
                                       // while hidden.
                                       premiumText1 = (TextView)findViewById(R.id.pr1); 
                                       premiumText2 = (TextView)findViewById(R.id.pr2); 
                                       premiumText3 = (TextView)findViewById(R.id.pr3); 
                                       premiumText4 = (TextView)findViewById(R.id.pr4); 
                                        premiumText1.setVisibility(View.INVISIBLE);
                                        premiumText2.setVisibility(View.INVISIBLE);
                                        premiumText3.setVisibility(View.INVISIBLE);
                                        premiumText4.setVisibility(View.INVISIBLE);

                                // reset rewinds the loaded "up" animation so it plays from its
                                // start.
                                final Animation animationshrink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);
                                animationshrink.reset();       
                                Log.d(logTag,  "anim2");                      
                                // clearAnimation cancels any animation still running on
                                // premiumLayout, so the new one does not overlap it.
                                premiumLayout.clearAnimation();
                                premiumLayout.startAnimation(animationshrink);
                                // Animation callbacks are delivered on later frames, so a listener
                                // registered just after startAnimation still receives
                                // onAnimationEnd for this run.
                                animationshrink.setAnimationListener(new Animation.AnimationListener() {

                                                @Override
                                                public void onAnimationStart(Animation arg0) {}

                                                @Override
                                                public void onAnimationRepeat(Animation arg0) {
                                               }

                                                @Override
                                                public void onAnimationEnd(Animation arg0) {
                            // Sets the panel to GONE again once the animation ends.
                            premiumLayout.setVisibility(View.GONE);

                                                                                                        }});

                 
                    }
              }
}


	} //MAIN CLASS BRACKET
