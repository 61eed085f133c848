/*
 * Runs on the UI thread after an upload. It logs success when resultUrl is non-empty and failure
 * otherwise, loads the Google search-by-image page for resultUrl in the web view, and hides the
 * image button.
 */
package com.weldatro.image.search;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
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
		if (!activity.resultUrl.equals(""))
		{
			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "search success").setLabel("Search Success").build());
		} else
		{
			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "search failure").setLabel("Search Failure").build());
		}
		activity.webView.clearView();
		// resultUrl is appended without URL encoding. An empty one still loads the page, with an
		// empty image_url.
		activity.webView.loadUrl("https://images.google.com/searchbyimage?image_url=" + activity.resultUrl);
		activity.imageButton.setVisibility(View.GONE);
	}
}
