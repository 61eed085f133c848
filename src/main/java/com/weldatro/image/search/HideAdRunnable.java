package com.weldatro.image.search;

import android.view.View;

class HideAdRunnable
	implements Runnable
{

	final MainActivity activity;

	HideAdRunnable(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		// Hidden with GONE, so the banner takes no layout space.
		MainActivity.adView.setEnabled(false);
		MainActivity.adView.setVisibility(View.GONE);
	}
}
