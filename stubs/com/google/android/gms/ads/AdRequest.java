// Stand-in for the Google Mobile Ads request type, which no registry here serves. It carries
// nothing; it only lets callers build a request and hand it to loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
