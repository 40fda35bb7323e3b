// Stand-in for Firebase Instance ID's FirebaseInstanceId under the obfuscated member names
// MainActivity uses (not served by Maven Central): k() = the instance, l() = the instance-id task,
// already completed with r, whose a() is a token made on this device (nothing is registered
// anywhere). The task is the served play-services-tasks Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId k() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<r> l() {
        return Tasks.forResult(new r(token));
    }
}
