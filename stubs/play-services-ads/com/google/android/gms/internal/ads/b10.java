// Stand-in for Google Mobile Ads' background executors, under the obfuscated name the inlined SDK
// code in Splashscreen and MyApplication uses (not served by Maven Central): a and b run tasks on
// a background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b10 {
    public static final Executor a = Executors.newSingleThreadExecutor(b10::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(b10::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    }
}
