/*
 * Runs one of several deferred jobs chosen by kind, casting target to the type that job needs.
 * Kind 0 refreshes MainActivity. Kind 1 hands a new k2.s_2 built around the k2.t_2 target to that
 * target's d.e. Kind 2 sets up Firebase Messaging notification delegation once. Any other value
 * treats target as a record of a service intent that took too long.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import galdenex.supercarsoundboard.MainActivity;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // kind and target must match; a target of the wrong type throws ClassCastException in its
        // case.
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.runDelayedUpdate();
                return;
            case 1:
                k2.t_2 loader = (k2.t_2) obj;
                k2.s_2 task = new k2.s_2(loader);
                loader.d.e(task);
                return;
            case 2:
                Context context = ((FirebaseMessaging) obj).d;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // A true proxy_notification_initialized flag in the messaging preferences means
                // setup already happened, so nothing more runs.
                if (applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Delegation defaults to enabled and is overridden only by the
                // firebase_messaging_notification_delegation_enabled manifest meta-data. The 128
                // flag is PackageManager.GET_META_DATA, which is needed for metaData to be filled,
                // and a missing package keeps the default.
                boolean delegationEnabled = true;
                try {
                    Context applicationContext2 = context.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle bundle = applicationInfo.metaData;
                            if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // delegation stays enabled
                }
                // The q6.w job runs only on API 29 or later; older versions only call
                // l4.l_2.e(null).
                if (Build.VERSION.SDK_INT >= 29) {
                    l4.j_2 taskSource = new l4.j_2<>();
                    new q6.w(context, delegationEnabled, taskSource).run();
                } else {
                    l4.l_2.e(null);
                }
                return;
            default:
                // The warning names the intent's action, then d(null) is called on the record's b
                // field.
                q6.m0_2.a_2 timeoutMessage = (q6.m0_2.a_2) obj;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeoutMessage.a.getAction() + " App may get closed.");
                timeoutMessage.b.d(null);
                return;
        }
    }
}
