/*
 * Robolectric tests that start SGameAndroid and check the layout and ads it sets up, the consent
 * notice for some locales, AppRater's prompt, and the store and share calls the game makes. launch
 * runs the activity through setup and then drains the main looper so posted work has run; the
 * other helpers search dialogs for a view by its text and take the next started intent. The
 * assertions read SGameAndroid's static fields, which each launch sets again. Preferences and
 * ShadowDialog's record of shown dialogs last across the launches within one test.
 */
package com.bridanex.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidTest {
    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs the messages posted during startup before any assertion.
     */
    static SGameAndroid launch() {
        SGameAndroid activity = Robolectric.buildActivity(SGameAndroid.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null.
     * Buttons are TextViews, so buttons are found by their label too.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when no dialog has been shown; searching the decor view covers both the title
        // and the content.
        return dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next intent off the shadow's queue and gives null when the queue is
        // empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchLaysTheGameWithTheBannerAndRequestsAds() {
        // The priority is set to NORM first, so the MAX_PRIORITY check at the end shows that the
        // launch raised it.
        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        // Launcher hands libGDX a GL and a 320x480 surface, which launch() does not do.
        Launcher launcher = new Launcher().start();
        SGameAndroid activity = launcher.activity;

        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        assertSame(launcher.view, layout.getChildAt(0));
        // The banner is the second child, laid over the game view and pinned to the bottom right.
        assertSame(SGameAndroid.adViewAD, layout.getChildAt(1));
        int[] rules = ((RelativeLayout.LayoutParams) SGameAndroid.adViewAD.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(View.VISIBLE, SGameAndroid.adViewAD.getVisibility());
        assertTrue(SGameAndroid.interstitial.isLoaded());

        assertTrue(activity.ionline);
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // This single launch is counted once by AppRater.
        assertEquals(1, activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
        assertEquals(Thread.MAX_PRIORITY, Thread.currentThread().getPriority());
    }

    /**
     * The de-rDE locale puts the device in one of the listed countries, so ad requests get the npa
     * extra "1" and the notice dialog appears.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void listedCountryGetsNonPersonalisedAdsAndTheNoticeUntilAccepted() {
        SGameAndroid activity = launch();
        assertEquals("1", SGameAndroid.extras.getString("npa"));

        // The trailing newline is part of the label and is needed because withText matches the
        // full text.
        inLatestDialog("See details\n").performClick();
        assertEquals("https://policies.google.com/technologies/ads", nextStarted(activity).getDataString());
        // Opening the details does not accept the notice; only OK sets the flag.
        assertFalse(activity.getSharedPreferences("regcookiess", Context.MODE_PRIVATE).getBoolean("dontshowagain", false));

        inLatestDialog("OK").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.getSharedPreferences("regcookiess", Context.MODE_PRIVATE).getBoolean("dontshowagain", false));

        // After OK, a second launch still sends npa but shows no new notice, so the count of shown
        // dialogs stays at 1.
        launch();
        assertEquals("1", SGameAndroid.extras.getString("npa"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void otherCountryGetsNoExtraAndNoNotice() {
        launch();
        assertTrue(SGameAndroid.extras.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratePromptComesAfterTheLaunchesAndDaysUntilStopped() {
        SGameAndroid activity = null;
        // Seven launches reach the count, but the first launch is dated now, so no days have
        // passed yet.
        for (int i = 0; i < 7; i++) activity = launch();
        assertNull("seven launches on the first day", ShadowDialog.getLatestDialog());

        SharedPreferences prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Moving the first launch back by 3 days meets the day limit, so the eighth launch shows
        // the prompt.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000).commit();
        launch();
        // "Remind me later" only closes the dialog, which is why the next launch counts as a
        // second shown dialog.
        inLatestDialog("Remind me later").performClick();
        assertFalse(prefs.getBoolean("dontshowagain", false));

        activity = launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        inLatestDialog("Rate").performClick();
        assertEquals("market://details?id=com.bridanex.door", nextStarted(activity).getDataString());
        assertTrue(prefs.getBoolean("dontshowagain", false));

        // Once Rate has set the flag, no third dialog appears.
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noThanksStopsTheRatePrompt() {
        SGameAndroid activity = launch();
        // A count of 6 makes the next launch the seventh, and a first-launch time of 1 ms lies far
        // more than 3 days in the past.
        activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 6).putLong("date_firstlaunch", 1).commit();
        launch();
        inLatestDialog("No, thanks").performClick();
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The Add calls are posted to the main looper, so the looper is idled after each call before
     * the result is checked.
     */
    @Test
    public void gameAdCallsReachTheBannerAndInterstitialThroughTheHandler() {
        SGameAndroid activity = launch();
        Add ads = activity.actionResolver;

        ads.showAds(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, SGameAndroid.adViewAD.getVisibility());
        ads.showAds(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, SGameAndroid.adViewAD.getVisibility());

        ads.interstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the loaded interstitial uses it up, so the following call finds none loaded and
        // requests one instead.
        assertFalse("the loaded interstitial is shown", SGameAndroid.interstitial.isLoaded());
        ads.interstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("none was loaded, so one is requested", SGameAndroid.interstitial.isLoaded());
        ads.interstitialAds();
        ads.loadinterstitialAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SGameAndroid.interstitial.isLoaded());

        int[] bannerRequests = {0};
        // The static banner is replaced with a subclass that counts loadAd calls, to show that
        // loadAdmobAds reaches whatever adViewAD holds at the time of the call.
        SGameAndroid.adViewAD = new AdView(activity) {
            @Override
            public void loadAd(AdRequest request) {
                bannerRequests[0]++;
            }
        };
        ads.loadAdmobAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bannerRequests[0]);
    }

    @Test
    public void storeAndShareStartTheirIntents() {
        SGameAndroid activity = launch();
        // Index 0 opens a publisher search; index 2 starts no activity.
        activity.actionResolver.goToMarket(0);
        assertEquals("market://search?q=pub:studio.example", nextStarted(activity).getDataString());
        activity.actionResolver.goToMarket(2);
        assertNull("no link from reklama, nothing to open", nextStarted(activity));

        activity.actionResolver.share("I escaped!", "Door: try it");
        // share wraps an ACTION_SEND text intent in a chooser that has a title; the send intent
        // travels as the chooser's EXTRA_INTENT.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I escaped!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Door: try it", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
    }
}
