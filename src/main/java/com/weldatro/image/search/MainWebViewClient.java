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
	public void onPageFinished(WebView webview, String url)
	{
		// The bar shows only while a page is loading.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(WebView webview, String url, Bitmap bitmap)
	{
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
	{
		// The error description is shown in a short toast.
		Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
	}
}
