/*
 * Routes lifecycle events to AppOpenManager. Only ON_START is handled: it calls onStart when no
 * logger is given or when the logger approves the call. The onAny pass and all other events do
 * nothing.
 */
package galdenex.supercarsoundboard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager appOpenManager;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        int _found = 0;
        // Returns at once for the onAny pass, since AppOpenManager only listens for ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (logger == null) {
                _found = 1;
            } else {
                _found = logger.approveCall("onStart", 1) ? 1 : 0;
            }
            if (_found != 0) {
                this.appOpenManager.onStart();
            }
        }
    }
}
