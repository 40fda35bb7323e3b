// Stand-in for Google Mobile Ads' AdRequest (not served by Maven Central): a plain holder of what
// the builder was given; every load of the stand-ins succeeds whatever it holds.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

    public String requestAgent;
    public final List<String> keywords = new ArrayList<>();

    public AdRequest() {
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder setRequestAgent(String agent) {
            request.requestAgent = agent;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
