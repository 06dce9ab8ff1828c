/*
 * Android launcher activity that hosts the game. It asks for non-personalised ads for a fixed list
 * of European country codes and checks connectivity once. It then builds Native around the static
 * handler and layers a bottom-right banner over the libGDX view. It also preloads an interstitial.
 * The handler reads the static fields adViewAD, interstitial and extras, which onCreate assigns,
 * so ad messages must not arrive before onCreate has run.
 */
package com.bridanex.door;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SGameAndroid extends AndroidApplication {
    public boolean ionline = false;

    Context myContext;
    public static Handler handler;
    Add actionResolver;

    protected static AdView adViewAD;
    static InterstitialAd interstitial;
    static Bundle extras;

    static {
        // The no-argument Handler binds to the Looper of the thread that loads this class.
        // Native's messages therefore run the ad calls on that thread instead of on the game
        // thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    // Each case number matches the code a Native method sends, for example
                    // showAds(false) sends 0 and hides the banner.
                    case 0:
                        adViewAD.setVisibility(View.GONE);
                        break;
                    case 1:
                        adViewAD.setVisibility(View.VISIBLE);
                        break;

                    case 5:
                        // A loaded ad is shown, and a listener reloads a fresh one when it is
                        // closed. If no ad is ready, this call only starts a load, so a later call
                        // can show it.
                        if (interstitial.isLoaded()) {

                            interstitial.show();
                            // The listener is attached right after show. It replaces any earlier
                            // listener and still runs on close, because closing happens later.
                            interstitial.setAdListener(new AdListener() {

                                public void onAdClosed() {
                                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                    interstitial.loadAd(adRequest);

                                    Gdx.app.postRunnable(new Runnable() {

                                        @Override
                                        public void run() {

                                        }
                                    });
                                }
                            });

                        } else {

                            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                            interstitial.loadAd(adRequest);
                        }
                        break;
                    case 6:
                        // Loads only when nothing is ready, so an ad already loaded is kept rather
                        // than replaced.
                        if (!interstitial.isLoaded()) {

                            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                            interstitial.loadAd(adRequest);
                        }
                        break;

                    case 7:

                        // Each request carries the same extras, so an "npa" flag set in onCreate
                        // applies to every later banner and interstitial load.
                        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                        adViewAD.loadAd(request);

                        break;

                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The country comes from the configured locale, not from location. For example, a locale
        // country of "DE" matches the list, adds npa "1" and shows the Cookies notice.
        String kraj = getResources().getConfiguration().locale.getCountry();
        extras = new Bundle();
        if (kraj.equals("BE") || kraj.equals("GR") || kraj.equals("LT") || kraj.equals("PT") || kraj.equals("BG") || kraj.equals("ES") || kraj.equals("LU") || kraj.equals("RO") || kraj.equals("CZ") || kraj.equals("FR") || kraj.equals("HU") || kraj.equals("SI") || kraj.equals("DK") || kraj.equals("HR") || kraj.equals("MT") || kraj.equals("SK") || kraj.equals("DE") || kraj.equals("IT") || kraj.equals("NL") || kraj.equals("FI") || kraj.equals("EE") || kraj.equals("CY") || kraj.equals("AT") || kraj.equals("SE") || kraj.equals("IE") || kraj.equals("LV") || kraj.equals("PL") || kraj.equals("GB") || kraj.equals("IS") || kraj.equals("LI") || kraj.equals("NO") || kraj.equals("CH")) {
            extras.putString("npa", "1");
            Cookies.app_launched(this);
        }

        myContext = this;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // ionline is true only when an active network reports CONNECTED. It is checked once here
        // and then passed to Native and SGame.
        if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
            ionline = true;
        } else {
            ionline = false;
        }


        // Keeps the display awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionResolver = new Native(this, handler, ionline, this);

        RelativeLayout layout = new RelativeLayout(this);

        // Window features must be requested before setContentView, which runs at the end of this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        SGame sg = new SGame(actionResolver, ionline);
        // initializeForView returns the game view instead of setting it as content, so the view
        // can be placed inside the custom layout.
        View gameView = initializeForView(sg);

        adViewAD = new AdView(this);
        adViewAD.setAdSize(AdSize.BANNER);
        adViewAD.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        adViewAD.loadAd(request);

        // The game view is added first, so the banner added after it is drawn on top.
        layout.addView(gameView);

        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(adViewAD, adParams);

        // The transparent background lets the game show around the banner.
        adViewAD.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // This preload gives the first interstitial call, code 5, a chance to find an ad ready.
        interstitial.loadAd(adRequest);

        setContentView(layout);
        adViewAD.setVisibility(View.VISIBLE);

        AppRater.app_launched(this);

    }

}
