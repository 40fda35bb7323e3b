// Stand-in for Google Mobile Ads' base banner view under the obfuscated name the screens use (not
// served by Maven Central): a plain FrameLayout; a(request) and loadAd(request) take the request
// and always succeed, showing nothing. AdView extends it.
package p2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class h_2 extends FrameLayout {

    private AdRequest request;

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void a(e_2 request) {
        loadAd(request);
    }
}
