/*
 * Shows a short fixed error toast with the activity as context. It needs to run on a Looper
 * thread, normally the UI thread.
 */
package com.weldatro.image.search;

import android.widget.Toast;

class ReceiveErrorRunnable
	implements Runnable
{

	final MainActivity activity;

	ReceiveErrorRunnable(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		Toast.makeText(activity, "Receive an error, please try again", Toast.LENGTH_SHORT).show();
	}
}
