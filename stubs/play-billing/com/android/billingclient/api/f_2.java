// Stand-in for Play Billing's BillingFlowParams under the obfuscated name the MainActivity parts
// use (not served by Maven Central): e() = new builder; the builder's b(skuDetails) sets the
// product, a() builds. c_2.c(activity, params) takes it.
package com.android.billingclient.api;

public class f_2 {
    final l skuDetails;

    f_2(l skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static a_2 e() {
        return new a_2();
    }

    public static final class a_2 {
        private l skuDetails;

        public a_2 b(l skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public f_2 a() {
            return new f_2(skuDetails);
        }
    }
}
