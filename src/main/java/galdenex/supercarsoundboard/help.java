/*
 * Shows the help screen with ad handling and system-bar spacers. onCreate starts a banner load.
 * onStart hides the banner in both branches and, unless the stored ad flag is "1", requests a
 * native ad whose two callbacks receive this activity. It then sizes the top and bottom spacer
 * views to the system-bar insets. Because onStart runs on every return to the screen, a new native
 * request is made each time.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.callbacks.NativeAdLoadListener;
import app.callbacks.NativeAdLoadedCallback;
import insets.InsetsHelper;

public class help extends Activity {

    /**
     * Key in the "MyAd" preferences; "1" means no native ad is requested.
     */
    public final String adPrefKey = "ad";
    /**
     * Assigned in onStart before the native request, so it is set before any load callback can
     * run.
     */
    public TemplateView nativeTemplate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the content draw under the system bars; the spacers sized in onStart keep it clear
        // of them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.help);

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

            // matches tests the whole string, so only exactly "1" skips the native ad.
            if (!adStatus.matches("1"))
            {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);

                nativeTemplate = findViewById(R.id.native_template_he);
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad));

                // The loaded callback takes the native ad, and the ad listener handles a failed
                // request.
                builder.forNativeAd(new NativeAdLoadedCallback(this));
                builder.withAdListener(new NativeAdLoadListener(this));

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

        View topView = findViewById(R.id.margin_top_help);
        View bottomView = findViewById(R.id.margin_bottom_help);

        // Heights come from the current insets, so they are recomputed on each start.
        ViewGroup.LayoutParams lp1 = topView.getLayoutParams();
        ViewGroup.LayoutParams lp2 = bottomView.getLayoutParams();
        lp1.height = InsetsHelper.topInset(this);
        lp2.height = InsetsHelper.bottomInset(this);

        // Setting the params again makes the views lay out with the new heights.
        topView.setLayoutParams(lp1);
        bottomView.setLayoutParams(lp2);

        super.onStart();
    }

}
