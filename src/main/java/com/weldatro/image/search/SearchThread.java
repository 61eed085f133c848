/*
 * Resolves the activity's picked image URI to a file path and uploads it off the UI thread.
 */
package com.weldatro.image.search;

class SearchThread extends Thread
{
	final MainActivity activity;

	SearchThread(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		activity.uploadImage(activity.getPathFromUri(activity.imageUri));
	}
}
