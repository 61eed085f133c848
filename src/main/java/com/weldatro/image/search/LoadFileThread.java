/*
 * Uploads the file behind the activity's camera URI off the UI thread, and does nothing when the
 * URI is null.
 */
package com.weldatro.image.search;

class LoadFileThread extends Thread
{
	final MainActivity activity;

	LoadFileThread(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		if (activity.cameraUri != null)
		{
			activity.uploadImage(activity.cameraUri.getPath());
		}
	}
}
