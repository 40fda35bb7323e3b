/*
 * Shows the credits screen with the same banner, native-ad and inset-spacer handling as the other
 * info screens, plus a promo-code form. The form is hidden outside a fixed date window, which is
 * checked when the screen is created. onStart reloads the coin count and the promo state from
 * preferences. If the accepted code is submitted while the promo is unused, count + 2500 is
 * written back and the promo is marked as used, so later submits only show "Unavailable".
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.callbacks.CreditsAdFailListener;
import app.callbacks.CreditsNativeAdLoader;
import insets.InsetsHelper;

public class credits extends Activity {

    /**
     * Key in the "MyAd" preferences; "1" skips the native ad request.
     */
    public final String adPrefKey = "ad";
    public final String codePrefName = "MyCode";
    public final String coinPrefName = "MyCoins";
    /**
     * 0 until the code has been used, then 1. It is loaded in onStart from the "MyCode" file and
     * written back there.
     */
    public int promoState;
    /**
     * Coin total read in onStart. The submit handler adds to this cached value, not to a fresh
     * read.
     */
    public int coinCount;
    public EditText promoCodeInput;
    public Button submitButton;
    /**
     * Assigned in onStart before the native request starts.
     */
    public TemplateView nativeTemplate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.credits);

        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest2 = adRequest.build();
        adView.loadAd(adRequest2);

        submitButton = findViewById(R.id.submit);
        promoCodeInput = findViewById(R.id.editText2);

        Calendar calendar = Calendar.getInstance();
        // Formatting today and parsing it back drops the time of day, so now is midnight of the
        // current date and the comparisons work by whole days.
        SimpleDateFormat formatterYear = new SimpleDateFormat("dd/MM/yyyy");
        String date = formatterYear.format(calendar.getTime());

        Date now = null;
        Date start = null;
        Date finish = null;
        // A ParseException skips the hiding step, which leaves the form visible.
        try {
            now = formatterYear.parse(date);
            start = formatterYear.parse("16/02/2019");
            finish = formatterYear.parse("27/02/2019");

            // Promo code entry is only shown within the promotion period
            if (now.compareTo(start) <= 0 || now.compareTo(finish) >= 0)
            {
                // compareTo returns 0 on the start day, so the form is hidden that day too. It
                // shows only on days strictly after start and strictly before finish.
                promoCodeInput.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
            }
        } catch (ParseException e) {

        }

        submitButton = findViewById(R.id.submit);
        promoCodeInput = findViewById(R.id.editText2);

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Once promoState is 1, any input, even the accepted code, is refused.
                if (promoState == 1)
                {
                    Toast.makeText(credits.this, "Unavailable", Toast.LENGTH_LONG).show();
                }
                else
                    if (promoCodeInput.getText().toString().matches("EXRVTN2500"))
                    {
                        // matches compares the whole input as a regex; the accepted code has no
                        // special characters, so only an exact entry passes.
                        SharedPreferences prefCoin = getSharedPreferences(coinPrefName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editorCoin = prefCoin.edit();
                        // clear removes every other key in the "MyCoins" file before the new total
                        // is stored. Example: with 300 coins loaded in onStart, the stored value
                        // becomes "2800".
                        editorCoin.clear();
                        editorCoin.putString("coins", String.valueOf(coinCount + 2500));
                        // apply writes in the background, and coinCount itself is not updated
                        // here.
                        editorCoin.apply();

                        // Set before saving, so a second tap in the same session is refused before
                        // onStart reloads it.
                        promoState = 1;

                        SharedPreferences prefSurprize = getSharedPreferences(codePrefName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editorSurprize = prefSurprize.edit();
                        // clear likewise removes every other key in the "MyCode" file.
                        editorSurprize.clear();
                        editorSurprize.putString("promo", String.valueOf(promoState));
                        editorSurprize.apply();

                        // Clearing the field after success keeps the code from being resubmitted
                        // as it stands.
                        promoCodeInput.setText("");

                        Toast.makeText(credits.this, "Congratulations, 2500 Coins added to your inventory!", Toast.LENGTH_LONG).show();
                    }
                    else
                        Toast.makeText(credits.this, "Not a valid code", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onStart() {

        SharedPreferences preferencesAd = getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if (preferencesAd != null)
        {
            String adStatus = preferencesAd.getString(adPrefKey, "0");

            if (!adStatus.matches("1"))
            {
                // Both branches hide the banner; only this one also requests a native ad.
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);

                nativeTemplate = findViewById(R.id.native_template_cr);
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad));

                builder.forNativeAd(new CreditsNativeAdLoader(this));
                builder.withAdListener(new CreditsAdFailListener(this));

                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                AdLoader adLoader = builder.build();

                AdRequest.Builder adRequest = new AdRequest.Builder();

                AdRequest request = adRequest.build();
                adLoader.loadAd(request);
            }

            else
            {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        }

        SharedPreferences prefCoin = getSharedPreferences(coinPrefName, Context.MODE_PRIVATE);
        if (prefCoin != null)
        {
            String count = prefCoin.getString("coins", "0");
            // parseInt throws if the stored text is not a whole number; a missing key gives 0.
            coinCount = Integer.parseInt(count);
        }

        SharedPreferences prefPromo = getSharedPreferences(codePrefName, Context.MODE_PRIVATE);
        if (prefPromo != null)
        {
            String promo = prefPromo.getString("promo", "0");
            // Reloading on every start picks up a promo state written during an earlier visit.
            promoState = Integer.parseInt(promo);
        }

        View topView = findViewById(R.id.margin_top_credits);
        View bottomView = findViewById(R.id.margin_bottom_credits);

        ViewGroup.LayoutParams lp1 = topView.getLayoutParams();
        ViewGroup.LayoutParams lp2 = bottomView.getLayoutParams();
        // Spacer heights follow the current system-bar insets; setLayoutParams below applies them.
        lp1.height = InsetsHelper.topInset(this);
        lp2.height = InsetsHelper.bottomInset(this);

        topView.setLayoutParams(lp1);
        bottomView.setLayoutParams(lp2);

        super.onStart();
    }

}
