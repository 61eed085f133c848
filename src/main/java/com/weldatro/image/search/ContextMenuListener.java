/*
 * Handles taps on the context menu items by their numeric id, acting on the image or link URL that
 * the activity last recorded. Id 0 downloads the image on a DownloadThread. Id 3 shows the
 * progress bar and saves the image on a SaveImageThread for sharing. Ids 1 and 5 load the image or
 * link in the web view, and 2 and 4 copy the image or link URL to the clipboard. Any other id only
 * records the selection.
 */
package com.weldatro.image.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

class ContextMenuListener
	implements android.view.MenuItem.OnMenuItemClickListener
{

	final MainActivity activity;

	ContextMenuListener(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuitem)
	{
		// The chosen id is stored on the activity before dispatch, for every id including unknown
		// ones.
		activity.selectedMenuItemId = menuitem.getItemId();
		if (menuitem.getItemId() == 0)
		{
			(new DownloadThread(this)).start();
		} else
		{
			if (menuitem.getItemId() == 1)
			{
				// substring(0, 5) requires imageUrl to hold at least five characters. A URL
				// starting with "data:" holds the image inline and is not loaded.
				if (!activity.imageUrl.substring(0, 5).equals("data:"))
				{
					activity.webView.loadUrl(activity.imageUrl);
				} else
				{
					Toast.makeText(activity.getApplicationContext(), "Can't load incomplete image", Toast.LENGTH_LONG).show();
				}
			} else
			if (menuitem.getItemId() == 2)
			{
				ClipboardManager clipboardmanager = (ClipboardManager)activity.getSystemService("clipboard");
				ClipData clipdata = ClipData.newPlainText("image url", activity.imageUrl);
				clipboardmanager.setPrimaryClip(clipdata);
			} else
			{
				if (menuitem.getItemId() == 3)
				{
					// The progress bar is shown here on the UI thread. ShareImageRunnable hides it
					// again when sharing starts.
					activity.progressBar.setVisibility(View.VISIBLE);
					(new SaveImageThread(this)).start();
				} else
				{
					if (menuitem.getItemId() == 4)
					{
						ClipboardManager clipboardmanager = (ClipboardManager)activity.getSystemService("clipboard");
						ClipData clipdata = ClipData.newPlainText("link url", activity.linkUrl);
						clipboardmanager.setPrimaryClip(clipdata);
					} else
					if (menuitem.getItemId() == 5)
					{
						activity.webView.loadUrl(activity.linkUrl);
					}
				}
			}
		}
		// Returning true marks the click as consumed, so no other handler runs for it.
		return true;
	}
}
