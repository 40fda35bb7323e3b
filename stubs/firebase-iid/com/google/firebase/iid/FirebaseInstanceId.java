// Stand-in for Firebase Instance ID's FirebaseInstanceId (not served by Maven Central):
// getInstance() = the instance, getInstanceId() = the instance-id task, already completed with an
// InstanceIdResult, whose getToken() is a token made on this device (nothing is registered
// anywhere). The task is the served play-services-tasks Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(token));
    }
}
