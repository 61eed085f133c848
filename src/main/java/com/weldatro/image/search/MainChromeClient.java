/*
 * Keeps WebChromeClient's default behaviour for every callback and holds the activity it was built
 * for.
 */
package com.weldatro.image.search;

import android.webkit.WebChromeClient;

class MainChromeClient extends WebChromeClient
{
	final MainActivity activity;

	MainChromeClient(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
