// Stand-in for the Google Mobile Ads listener, which no registry here serves. Callers subclass
// it and override onAdClosed; the stand-in InterstitialAd never calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
