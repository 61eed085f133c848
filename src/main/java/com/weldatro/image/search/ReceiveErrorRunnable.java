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
		// Shows a short toast, since duration 0 equals Toast.LENGTH_SHORT.
		Toast.makeText(activity, "Receive an error, please try again", 0).show();
	}
}
