// Stand-in for a Google Mobile Ads background init task under the obfuscated name the inlined SDK
// code in Splashscreen uses (not served by Maven Central): run() runs the manager's init.
package w2;

import android.content.Context;

public final class o2_2 implements Runnable {
    private final q2_2 manager;
    private final Context context;

    public o2_2(q2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
