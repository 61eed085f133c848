package com.weldatro.image.search;

class LoadFileThread extends Thread
{
	final MainActivity activity;

	LoadFileThread(MainActivity activity1)
	{
		super();
		activity = activity1;
	}

	@Override
	public void run()
	{
		// Does nothing when no camera URI has been set.
		if (activity.cameraUri != null)
		{
			String s = activity.cameraUri.getPath();
			activity.uploadImage(s);
		}
	}
}
