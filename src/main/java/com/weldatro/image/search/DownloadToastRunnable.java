/*
 * Runs on the UI thread after DownloadThread and shows a long toast chosen by the activity's
 * downloadSucceeded flag.
 */
package com.weldatro.image.search;

import android.widget.Toast;

class DownloadToastRunnable
	implements Runnable
{

	final DownloadThread downloadThread;

	DownloadToastRunnable(DownloadThread downloadthread)
	{
		super();
		downloadThread = downloadthread;
	}

	@Override
	public void run()
	{
		if (downloadThread.menuListener.activity.downloadSucceeded)
		{
			Toast.makeText(downloadThread.menuListener.activity.getApplicationContext(), "File is saved in ReverseImageSearch directory", Toast.LENGTH_LONG).show();
			return;
		} else
		{
			// Data: URLs and download exceptions both lead here, so both show this same message.
			Toast.makeText(downloadThread.menuListener.activity.getApplicationContext(), "Can't save incomplete image", Toast.LENGTH_LONG).show();
			return;
		}
	}
}
