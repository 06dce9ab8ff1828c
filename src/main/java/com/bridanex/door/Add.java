/*
 * Declares the platform services the shared game code calls: app checks, sharing, store links,
 * banner and interstitial ad control, and thread priority.
 */
package com.bridanex.door;

public interface Add {

    public boolean isAppInstalled(String uri);

    public StringBuilder reklama();

    public int version();

    public void share(String message, String number);

    public void showAds(boolean show);

    public void goToMarket(int typ);

    public void proces();

    public void loadAdmobAds();

    public void interstitialAds();

    public void loadinterstitialAds();


}
