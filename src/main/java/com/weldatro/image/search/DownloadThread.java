/*
 * Downloads the current image URL off the UI thread and then posts DownloadToastRunnable to report
 * the outcome. The activity's downloadSucceeded flag carries the result between the two.
 */
package com.weldatro.image.search;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.MyApp;

class DownloadThread extends Thread
{

	final ContextMenuListener menuListener;

	DownloadThread(ContextMenuListener contextmenulistener)
	{
		super();
		menuListener = contextmenulistener;
	}

	@Override
	public void run()
	{
		// The flag is cleared first, so a data: URL or a failed download both leave it false for
		// the toast.
		menuListener.activity.downloadSucceeded = false;
		if (!menuListener.activity.imageUrl.substring(0, 5).equals("data:"))
		{
			try
			{
				menuListener.activity.downloadFile(menuListener.activity.imageUrl);
				// Reached only when downloadFile returned without throwing.
				menuListener.activity.downloadSucceeded = true;
			}
			catch (Exception exception)
			{
				Log.d("ReverseImageSearch", String.valueOf(exception.getMessage()));
				MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "downloadFile exception").setLabel(Log.getStackTraceString(exception)).build());
			}
		}
		// Posted after every outcome, so each download request ends with exactly one toast.
		menuListener.activity.activity.runOnUiThread(new DownloadToastRunnable(this));
	}
}
