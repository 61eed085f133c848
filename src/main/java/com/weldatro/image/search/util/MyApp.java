/*
 * Builds one Tracker at startup and hands it out statically; getTracker returns null until
 * onCreate has run.
 */
package com.weldatro.image.search.util;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

public class MyApp extends Application
{

	private static Tracker tracker;

	public static Tracker getTracker()
	{
		return tracker;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		tracker = new Tracker();
	}
}
