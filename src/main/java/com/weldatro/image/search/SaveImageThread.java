package com.weldatro.image.search;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.MyApp;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageThread extends Thread
{

	final ContextMenuListener menuListener;

	SaveImageThread(ContextMenuListener contextmenulistener)
	{
		super();
		menuListener = contextmenulistener;
	}

	@Override
	public void run()
	{
		// shareReady stays false for data: URLs, URLs without a dot and failed downloads.
		menuListener.activity.shareReady = false;
		if (!menuListener.activity.imageUrl.substring(0, 5).equals("data:"))
		{
			Bitmap bitmap;
			String timestamp = (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")).format(new Date());
			if (menuListener.activity.imageUrl.contains("."))
			{
				// The suffix is a dot and the extension of the URL's path, if any. For example, a URL
				// ending in photo.jpg?s=1.5 gives ReverseImageSearch_ + timestamp + .jpg.
				String fileName = "ReverseImageSearch_" + timestamp + "." + MimeTypeMap.getFileExtensionFromUrl(menuListener.activity.imageUrl);
				bitmap = null;
				try
				{
					bitmap = menuListener.activity.downloadImage();
				}
				catch (IOException e)
				{
					MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "loadBitmap exception").setLabel(Log.getStackTraceString(e)).build());
				}
				menuListener.activity.tempFile = new File(menuListener.activity.saveBitmap(bitmap, fileName));
				menuListener.activity.shareReady = bitmap != null;
			} else
			{
				menuListener.activity.shareReady = false;
			}
		}
		menuListener.activity.activity.runOnUiThread(new ShareImageRunnable(this));
	}
}
