// Stand-in for Google Mobile Ads' init-complete callback under the obfuscated name the inlined SDK
// code in Splashscreen uses (not served by Maven Central): complete() marks the manager's init as
// done and calls onInitializationComplete of each waiting listener, on the main thread.
package w2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class p2_2 {
    private final q2_2 manager;

    public p2_2(q2_2 manager) {
        this.manager = manager;
    }

    public void complete() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<OnInitializationCompleteListener> listeners;
                synchronized (manager.a) {
                    manager.c = false;
                    manager.d = true;
                    listeners = new ArrayList<>(manager.b);
                    manager.b.clear();
                }
                for (OnInitializationCompleteListener listener : listeners) {
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
                }
            }
        });
    }
}
