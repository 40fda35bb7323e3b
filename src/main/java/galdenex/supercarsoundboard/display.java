/*
 * Shows a credits list screen with the same banner, native-ad and inset-spacer handling as the
 * other info screens. In onStart the credit lines are read from a string-array resource, sorted,
 * and filtered by a stored weekly status. Each remaining line then becomes a grey TextView in the
 * photofraphers_ly layout, replacing the views from any earlier onStart. Two click handlers open
 * fixed web pages.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.callbacks.NativeAdFailedListener;
import app.callbacks.NativeAdLoadedListener;
import insets.InsetsHelper;

public class display extends Activity {

    /**
     * Key inside the "MyWeeklyS0225" preferences; its value is stored as a numeric string.
     */
    public final String weeklyStatusKey = "weeklystatus0225";
    public final String adPrefKey = "ad";
    /**
     * Starts empty and is replaced in onStart by the sorted, filtered lines.
     */
    public String[] photographerNames = {};
    public TemplateView nativeTemplate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.display);

        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest2 = adRequest.build();
        adView.loadAd(adRequest2);
    }

    @Override
    public final void onStart() {

        SharedPreferences preferencesAd = getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if (preferencesAd != null)
        {
            String adStatus = preferencesAd.getString(adPrefKey, "0");

            // Only the exact value "1" skips the native request; a missing key defaults to "0".
            if (!adStatus.matches("1"))
            {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);

                nativeTemplate = findViewById(R.id.native_template_di);
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad));

                builder.forNativeAd(new NativeAdLoadedListener(this));
                builder.withAdListener(new NativeAdFailedListener(this));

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

        photographerNames = getResources().getStringArray(R.array.credits_array);
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(photographerNames));
        // Sorting happens before removal. remove drops only the first equal element and does
        // nothing if the line is absent.
        Collections.sort(arrayList);

        SharedPreferences preferencesWS = getSharedPreferences("MyWeeklyS0225",Context.MODE_PRIVATE);

        if (preferencesWS != null)
        {
            String status = preferencesWS.getString(weeklyStatusKey, "0");
            // parseInt throws on non-numeric stored text; a missing key gives 0.
            int statusint = Integer.parseInt(status);

            // Remove credits depending on the stored weekly status
            switch (statusint)
            {
                // Cases fall through in pairs: 100 acts like 0, 101 like 1, and 102 like 2. Lower
                // statuses hide more lines: 0 removes six, 1 removes four and 2 removes two.
                // Example: status 101 removes the same four lines as 1.
                case 100:

                case 0:

                    arrayList.remove("Ferrari F50 GT: Alex Kent");
                    arrayList.remove("Toyota GR Yaris (2024): Toyota UK Media Site");
                    arrayList.remove("Volkswagen Jetta IV VR6: Unknown");
                    arrayList.remove("Volkswagen Jetta VII GLI: Volkswagen US Media Site");
                    arrayList.remove("BMW M760Li: Jordan Fields");
                    arrayList.remove("BMW M5 CS: Motor Beat Studio");
                    break;

                case 101:

                case 1:

                    arrayList.remove("Volkswagen Jetta IV VR6: Unknown");
                    arrayList.remove("Volkswagen Jetta VII GLI: Volkswagen US Media Site");
                    arrayList.remove("BMW M760Li: Jordan Fields");
                    arrayList.remove("BMW M5 CS: Motor Beat Studio");
                    break;

                case 102:

                case 2:

                    arrayList.remove("BMW M760Li: Jordan Fields");
                    arrayList.remove("BMW M5 CS: Motor Beat Studio");
                    break;

                // Any other status, such as 3, removes nothing, so every line is shown.
                default:
            }
        }

        // Passing an empty array lets toArray allocate one of the right size.
        photographerNames = arrayList.toArray((new String[]{}));

        Typeface tf = null;
        Object fontHolder = ResourcesCompat.class;
        boolean noFont = false;
        // When the context is restricted, no font is loaded and tf stays null, so each TextView
        // keeps the default typeface.
        if (isRestricted()) {
            noFont = true;
        }
        if (!noFont) {
            TypedValue value = new TypedValue();
            tf = ResourcesCompat.getFont(this, R.font.rhd_reg, value, 0, null);
        }

        LinearLayout ll = findViewById(R.id.photofraphers_ly);
        // Cleared first because onStart runs on every return to the screen. Without this, the
        // lines would be added again each time.
        ll.removeAllViews();

        for (int p = 0; p < photographerNames.length; p++)
        {
            TextView tv = new TextView(this);
            tv.setText(photographerNames[p]);
            tv.setTypeface(tf);
            // The single-argument setTextSize uses sp units.
            tv.setTextSize(16);
            tv.setTextColor(Color.parseColor("#999999"));
            ll.addView(tv);
        }

        View topView = findViewById(R.id.margin_top_display);
        View bottomView = findViewById(R.id.margin_bottom_display);

        ViewGroup.LayoutParams lp1 = topView.getLayoutParams();
        ViewGroup.LayoutParams lp2 = bottomView.getLayoutParams();
        lp1.height = InsetsHelper.topInset(this);
        lp2.height = InsetsHelper.bottomInset(this);

        topView.setLayoutParams(lp1);
        bottomView.setLayoutParams(lp2);

        super.onStart();
    }

    /**
     * Opens a fixed web page with ACTION_VIEW; the View argument is not used. If no app can handle
     * the link, startActivity throws ActivityNotFoundException.
     */
    public void onClicks1 (View v)
    {
        Uri uri = Uri.parse("https://freesound.org/people/sound-author-1/sounds/216090/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Works like onClicks1 but opens a different page.
     */
    public void onClicks2 (View v)
    {
        Uri uri = Uri.parse("https://freesound.org/people/sound-author-2/sounds/144319/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}
