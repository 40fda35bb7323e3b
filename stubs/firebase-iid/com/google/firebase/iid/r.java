// Stand-in for Firebase Instance ID's InstanceIdResult under the obfuscated name MainActivity uses
// (not served by Maven Central): a() = the token.
package com.google.firebase.iid;

public final class r {
    private final String token;

    r(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
