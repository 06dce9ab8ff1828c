/*
 * Android implementation of Add. Ad calls become empty messages sent to the handler passed in.
 * SGameAndroid passes its static handler, whose switch maps 0 and 1 to hiding and showing the
 * banner, 5 to showing the interstitial, 6 to preloading it and 7 to loading a banner. share and
 * goToMarket start activities on the stored context. version and isAppInstalled return fixed
 * values.
 */
package com.bridanex.door;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public class Native implements Add {
    Activity activ;
    boolean ionline = false;
    Context appContext;
    Handler handler;
    
    StringBuilder link = null;

    public Native(Context appContext,Handler mhandle,boolean ionline,Activity activ) {
        handler = mhandle;
        this.appContext = appContext;
        this.activ = activ;
        this.ionline = ionline;
    }

    @Override
    public int version() {
        return 0;
    }

    @Override
    public boolean isAppInstalled(String uri) {

        return false;
    }

    @Override
    public StringBuilder reklama() {

        // Always leaves link null, so case 2 of goToMarket has no link to open.
        link = null;
        return link;
    }
    
    @Override
    public void share(String message, String number) {
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, message);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, number);
    // The chooser title reuses number, the same string sent as the body text; message goes only
    // into the subject.
    appContext.startActivity(Intent.createChooser(sharingIntent, number));
	}

   
    @Override
    public void goToMarket(int typ) {
        // Case 1, case 2 without a link from reklama, and unknown values do nothing.
        switch (typ) {
            case 0:
            	appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://search?q=pub:studio.example")));
                break;
            case 1:
               break;
            case 2:
            	if (link != null)
            	appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(link.toString())));
                break;
        }

    }

    @Override
    public void showAds(boolean show) {
        // true sends 1 and false sends 0. These codes must match the cases in the receiving
        // handler.
        handler.sendEmptyMessage((show ? 1 : 0));

    }


    @Override
    public void loadAdmobAds() {
        handler.sendEmptyMessage(7);
    }

    @Override
    public void interstitialAds() {
        handler.sendEmptyMessage(5);
    }

    @Override
    public void loadinterstitialAds() {
        handler.sendEmptyMessage(6);
    }
   

    @Override
    public void proces() {
        // Raises the priority of whichever thread calls it. SGame.create calls it, so it affects
        // the thread running the game's create.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
    }

}
