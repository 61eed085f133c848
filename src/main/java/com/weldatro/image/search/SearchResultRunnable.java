package com.weldatro.image.search;

import com.google.android.gms.analytics.HitBuilders$EventBuilder;
import com.weldatro.image.search.util.MyApp;

class SearchResultRunnable
	implements Runnable
{

	final MainActivity activity;

	SearchResultRunnable(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		// An empty resultUrl is tracked as a failure, but the search page still loads with an
		// empty image_url.
		if (!activity.resultUrl.equals(""))
		{
			MyApp.getTracker().a(new HitBuilders$EventBuilder("action", "search success").c("Search Success").a());
		} else
		{
			MyApp.getTracker().a(new HitBuilders$EventBuilder("action", "search failure").c("Search Failure").a());
		}
		activity.webView.clearView();
		activity.webView.loadUrl((new StringBuilder("https://images.google.com/searchbyimage?image_url=")).append(activity.resultUrl).toString());
		// Hides the picker button once results are shown.
		activity.imageButton.setVisibility(8);
	}
}
