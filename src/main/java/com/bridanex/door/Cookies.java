/*
 * Shows an ad and privacy notice until the user accepts it. app_launched reads the flag
 * "dontshowagain" from the private preferences "regcookiess". If the flag is unset, it builds the
 * dialog and hands over the same editor. The OK button sets the flag and commits it, so the notice
 * stops appearing only after OK is pressed.
 */
package com.bridanex.door;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Cookies {

	public static void app_launched(Context mContext) {
		SharedPreferences regcookies = mContext.getSharedPreferences("regcookiess", Context.MODE_PRIVATE);

		if (regcookies.getBoolean("dontshowagain", false)) {
			return;
		}
		// The editor is shared with the OK handler, which writes the flag through it later.
		SharedPreferences.Editor editor = regcookies.edit();
		showNoticeDialog(mContext, editor);

		// show returns before the user answers, so this commit writes nothing yet. The flag is
		// saved by the OK handler.
		editor.commit();
	}

	public static void showNoticeDialog(final Context mContext,final Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Information");

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);


		final TextView tv2 = new TextView(mContext);
		tv2.setText("Bright Pine Studio (game developer) don’t collect and don’t receive your personal informations (including your IP address, email, device identifiers and any other data).\n");
		tv2.setPadding(4, 0, 4, 10);
		ll.addView(tv2);

		final TextView tv = new TextView(mContext);
		tv.setText("This game show ads (provided by Google AdMob). For European Union users we show non-personalised ads. Although these ads use cookies for frequency capping, aggregated ad reporting and to combat fraud and abuse. So cookies will not be used to ads personalisation.");
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		final TextView tv3 = new TextView(mContext);
		tv3.setTextSize(18);
		tv3.setText("See details\n");
		tv3.setTextColor(Color.CYAN);
		tv3.setPadding(4, 0, 4, 10);
		// The link opens Google's ad technologies page with ACTION_VIEW and leaves the dialog
		// open.
		tv3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/technologies/ads")));
			}
		});
		ll.addView(tv3);

		Button b1 = new Button(mContext);
		b1.setText("OK");
		// OK is the only path that sets the flag. Closing the dialog another way, such as with
		// back, leaves the flag unset, so the notice returns on the next launch.
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		});
		ll.addView(b1);

		dialog.setContentView(ll);
		dialog.show();
	}
}
