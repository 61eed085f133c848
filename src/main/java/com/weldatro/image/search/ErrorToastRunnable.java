/*
 * Shows a short fixed error toast with the activity as context. Toast.makeText needs a thread with
 * a Looper, normally the UI thread.
 */
package com.weldatro.image.search;

import android.widget.Toast;

class ErrorToastRunnable
	implements Runnable
{

	final MainActivity activity;

	ErrorToastRunnable(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		Toast.makeText(activity, "Got error, please try again", Toast.LENGTH_SHORT).show();
	}
}
