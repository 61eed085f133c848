package com.weldatro.image.search;

class SearchThread extends Thread
{
	final MainActivity activity;

	SearchThread(MainActivity activity1)
	{
		super();
		activity = activity1;
	}

	@Override
	public void run()
	{
		// Runs on its own thread once started, keeping the path lookup and upload off the caller's
		// thread.
		String s = activity.getPathFromUri(activity.imageUri);
		activity.uploadImage(s);
	}
}
