// Stand-in for Google Mobile Ads' settings manager (the core of MobileAds initialisation) under the
// obfuscated name the inlined SDK code in Splashscreen uses (not served by Maven Central).
// c() = the one instance. Fields: a = lock for b..d, b = listeners waiting for init, c = init
// under way, d = init done, e = lock for f, f = the settings service (F0 takes the init callback,
// T0 the adapter creator). a(context) makes f; e(context) runs the init: it completes at once and
// the callback given to F0 (p2_2) marks it done and calls onInitializationComplete of every
// waiting listener, on the main thread. b() tells whether init is done.
package w2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.cs;

import java.util.ArrayList;
import java.util.List;

public final class q2_2 {

    private static q2_2 instance;

    public final Object a = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;

    public static synchronized q2_2 c() {
        if (instance == null) {
            instance = new q2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    public void e(Context context) {
        p2_2 callback = f != null ? f.initCallback : null;
        if (callback != null) {
            callback.complete();
        }
    }

    /** The settings service: keeps what it is given. */
    public static final class Settings {
        p2_2 initCallback;
        cs adapterCreator;

        public void F0(p2_2 callback) {
            this.initCallback = callback;
        }

        public void T0(cs adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
