/*
 * Counts app launches in the private preferences file "apprater" and shows a rate prompt built in
 * code once at least LAUNCHES_UNTIL_PROMPT launches and DAYS_UNTIL_PROMPT days since the first
 * launch have both passed. app_launched hands its own editor to showRateDialog, and the buttons
 * later commit the "dontshowagain" flag through that same editor. Until the flag is set, the
 * prompt comes back on every later launch.
 */
package com.bridanex.door;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context mContext) {
		// Preferences file "apprater" counts launches and keeps the date of the first one;
		// "dontshowagain" ends the prompts for good.
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the flag is set, the method returns here, so the launch count stops growing.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		// A missing count reads as 0, so the first call stores 1.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded, so the current time becomes the
		// first launch.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Both the launches and the days must have passed.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			// For example, the seventh launch shows the prompt only if the first launch was at
			// least 259,200,000 ms (3 days) earlier; the 24L keeps that product in long
			// arithmetic.
			showRateDialog(mContext, editor);
		}
		// The dialog does not block, so this commit saves the count and first date before any
		// button is pressed; a later click commits only the flag.
		editor.commit();
	}

	/**
	 * Builds the prompt in code; "Rate" and "No, thanks" stop further prompts, "Remind me later"
	 * only closes it.
	 */
	public static void showRateDialog(final Context mContext, final Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Rate this game");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("If you enjoy playing this game, please take a moment to rate it. Thanks for your support!");
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText("Rate");
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
		b2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The flag stays unset, so the next launch that meets both limits shows the prompt
				// again.
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		Button b3 = new Button(mContext);
		b3.setText("No, thanks");
		b3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				editor.putBoolean("dontshowagain", true);
				editor.commit();
				dialog.dismiss();
			}
		});
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}
}
