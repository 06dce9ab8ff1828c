// Stand-in for the AdMob SDK's interstitial ad (the ad service is not served here): loading a
// request makes it loaded at once, showing it uses it up; no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Never calls the listener, unlike the SDK.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        request = null;
    }
}
