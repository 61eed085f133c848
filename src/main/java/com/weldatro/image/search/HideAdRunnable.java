package com.weldatro.image.search;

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
		// Visibility 8 is View.GONE, so the banner takes no layout space.
		MainActivity.adView.setEnabled(false);
		MainActivity.adView.setVisibility(8);
	}
}
