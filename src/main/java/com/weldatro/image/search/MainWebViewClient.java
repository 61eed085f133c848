package com.weldatro.image.search;

import android.graphics.Bitmap;
import android.view.View;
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
		// The bar shows only while a page is loading.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(WebView webview, String s, Bitmap bitmap)
	{
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedError(WebView webview, int i, String s, String s1)
	{
		// s holds the error description, shown in a short toast.
		Toast.makeText(activity, (new StringBuilder("Oh no! ")).append(s).toString(), Toast.LENGTH_SHORT).show();
	}
}
