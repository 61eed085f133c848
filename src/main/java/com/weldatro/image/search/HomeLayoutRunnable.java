/*
 * Runs on the UI thread after DelayThread's wait. It sets the home layout background, shows the
 * image button and attaches a HomeClickListener that starts image picking. It then refreshes the
 * ad view when ads are active.
 */
package com.weldatro.image.search;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.MyApp;

class HomeLayoutRunnable implements Runnable
{

	final DelayThread delayThread;

	HomeLayoutRunnable(DelayThread delaythread)
	{
		super();
		delayThread = delaythread;
	}

	@Override
	public void run()
	{
		RelativeLayout relativelayout;
		relativelayout = delayThread.activity.findViewById(R.id.homeLayout);
		// Failures are reported to analytics, not rethrown. If findViewById found no homeLayout,
		// the resulting NullPointerException is caught here too, and the button setup still runs.
		try
		{
			relativelayout.setBackgroundResource(R.drawable.bg2);
		}
		catch (Exception exception)
		{
			MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "Set bg exception").setLabel(Log.getStackTraceString(exception)).build());
		}
		delayThread.activity.imageButton.setVisibility(View.VISIBLE);
		delayThread.activity.imageButton.setOnClickListener(new HomeClickListener(this));
		// actionLimited is the static flag that PremiumCheckListener sets to true when the user
		// has no "no_ads" purchase.
		if (MainActivity.actionLimited)
		{
			delayThread.activity.refreshAdView();
		}
	}
}
