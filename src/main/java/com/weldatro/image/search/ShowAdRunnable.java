package com.weldatro.image.search;

import com.google.android.gms.ads.AdRequest;

class ShowAdRunnable
	implements Runnable
{

	final MainActivity activity;

	ShowAdRunnable(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		// Visibility 0 is View.VISIBLE. Each run loads a new, untargeted request into the banner.
		MainActivity.adView.setEnabled(true);
		MainActivity.adView.setVisibility(0);
		MainActivity.adView.loadAd(new AdRequest.Builder().build());
	}
}
