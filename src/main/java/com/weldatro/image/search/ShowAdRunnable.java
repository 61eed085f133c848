package com.weldatro.image.search;

import android.view.View;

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
		// Each run loads a new, untargeted request into the banner.
		MainActivity.adView.setEnabled(true);
		MainActivity.adView.setVisibility(View.VISIBLE);
		MainActivity.adView.loadAd(new AdRequest.Builder().build());
	}
}
