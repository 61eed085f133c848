/*
 * Runs on the UI thread after SaveImageThread. If the activity's shareReady flag is set, it opens
 * a share chooser for the saved temp file. Otherwise it shows a toast saying the image is
 * incomplete.
 */
package com.weldatro.image.search;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.MyApp;

class ShareImageRunnable
	implements Runnable
{

	final SaveImageThread saveThread;

	ShareImageRunnable(SaveImageThread saveimagethread)
	{
		super();
		saveThread = saveimagethread;
	}

	@Override
	public void run()
	{
		if (saveThread.menuListener.activity.shareReady)
		{
			try
			{
				// The extension is the text after the last dot of the file name, so a name ending
				// ".jpg" gives "jpg" and MimeTypeMap gives "image/jpeg". An unknown extension
				// yields a null type.
				String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(saveThread.menuListener.activity.tempFile.getName().substring(1 + saveThread.menuListener.activity.tempFile.getName().lastIndexOf(".")));
				Intent intent = new Intent("android.intent.action.SEND");
				intent.setType(mimeType);
				intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(saveThread.menuListener.activity.tempFile));
				Intent chooser = Intent.createChooser(intent, "Share using");
				// Request code 1234 identifies the chooser's result when it comes back to the
				// activity.
				saveThread.menuListener.activity.startActivityForResult(chooser, 1234);
				saveThread.menuListener.activity.progressBar.setVisibility(View.GONE);
				return;
			}
			catch (Exception exception)
			{
				// On an exception the progress bar stays visible, because the line that hides it
				// was not reached.
				MyApp.getTracker().send(new HitBuilders.EventBuilder("exception", "isCanSharing exception").setLabel(Log.getStackTraceString(exception)).build());
				return;
			}
		} else
		{
			// The progress bar is not hidden on this path.
			Toast.makeText(saveThread.menuListener.activity.getApplicationContext(), "Can't share incomplete image", Toast.LENGTH_LONG).show();
			return;
		}
	}
}
