// Stand-in for Google Mobile Ads' AdLoader (native ads) under the obfuscated name the screens use
// (not served by Maven Central). a_2 is its builder: new a_2(context, unitId), b(listener) = on
// native ad loaded, c(adListener) = ad events, field b takes the native ad options (S2), a() =
// build. a(request) = load: it always succeeds and hands a native ad (yu) to the listener's
// b(...) on the main thread.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.yu;

public class d_2 {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.b(new yu());
                }
            }
        });
    }

    public static class a_2 {
        public final Options b = new Options();
        d3.b_2.c_2 nativeAdListener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(d3.b_2.c_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public a_2 c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    /** Where the builder's native ad options go. */
    public static class Options {
        public ol options;

        public void S2(ol options) throws RemoteException {
            this.options = options;
        }
    }
}
