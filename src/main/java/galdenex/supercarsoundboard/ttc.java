/*
 * An Activity that shows the ttc layout with a banner ad and a button that opens a store listing.
 * onCreate always requests an ad. onStart then calls loadAd, which reads the "ad" key in the MyAd
 * preferences and either requests another ad or hides the banner. The button first tries the store
 * app's market link and falls back to an http link.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ttc extends Activity {

    public String adKey = "ad";

    public void loadAd() {
        SharedPreferences Prefs = this.getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if (Prefs != null) {
            String s = Prefs.getString(adKey, "0");
            // Only the exact value "1" hides the banner; a missing key reads as "0", so ads show
            // by default.
            if (!s.matches("1")) {
                AdView mAdView = findViewById(R.id.adView);
                AdRequest.Builder adRequest = new AdRequest.Builder();
                adRequest.addKeyword("android_studio:ad_template");
                mAdView.loadAd(adRequest.build());
            } else {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttc);

        // This request is made on every creation, whatever the MyAd flag says; when the flag is
        // "1", the onStart call to loadAd later hides this view.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addKeyword("android_studio:ad_template");
        mAdView.loadAd(adRequest.build());

        Button feedbackButton = findViewById(R.id.rate);
        // Wiring is skipped when the layout has no view with id rate.
        if(feedbackButton != null)
        {
            feedbackButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Uri marketUri = Uri.parse("market://details?id=com.example.reactiongame");
                    Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK open it in a separate task.
                    rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(rateAppIntent);

                    } catch (ActivityNotFoundException e) {
                        // Reached when no installed app handles the market scheme; the same
                        // listing then opens through an http link.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.example.reactiongame")));
                    }

                }
            });
        }
    }

    @Override
    public void onStart() {
        // Runs after onCreate has set the content view, so the adView is already present.
        loadAd();
        super.onStart();
    }
}
