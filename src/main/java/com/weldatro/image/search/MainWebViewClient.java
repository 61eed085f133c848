package com.weldatro.image.search;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class MainWebViewClient extends WebViewClient
{

	final MainActivity activity;

	MainWebViewClient(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void onPageFinished(WebView webview, String s)
	{
		// 8 is View.GONE and 0 below is View.VISIBLE, so the bar shows only while a page is
		// loading.
		activity.progressBar.setVisibility(8);
	}

	@Override
	public void onPageStarted(WebView webview, String s, Bitmap bitmap)
	{
		activity.progressBar.setVisibility(0);
	}

	@Override
	public void onReceivedError(WebView webview, int i, String s, String s1)
	{
		// s holds the error description, shown in a short toast.
		Toast.makeText(activity, (new StringBuilder("Oh no! ")).append(s).toString(), 0).show();
	}
}
