// Stand-in for Firebase Instance ID's InstanceIdResult (not served by Maven Central):
// getToken() = the token.
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
