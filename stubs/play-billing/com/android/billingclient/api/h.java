// Stand-in for Play Billing's AcknowledgePurchaseParams under the obfuscated name the MainActivity
// parts use (not served by Maven Central): b() = new builder; the builder's b(token) sets the
// purchase token, a() builds.
package com.android.billingclient.api;

public class h extends AcknowledgePurchaseParams {

    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        private final h params = new h();

        public a_2 b(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public h a() {
            return params;
        }
    }
}
