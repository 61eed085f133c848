/*
 * Starts image picking on the activity, which it reaches through the runnable and its delay
 * thread, whenever the home button is clicked.
 */
package com.weldatro.image.search;

import android.view.View;

class HomeClickListener
	implements android.view.View.OnClickListener
{

	final HomeLayoutRunnable layoutRunnable;

	HomeClickListener(HomeLayoutRunnable homelayoutrunnable)
	{
		super();
		layoutRunnable = homelayoutrunnable;
	}

	@Override
	public void onClick(View view)
	{
		layoutRunnable.delayThread.activity.pickImage();
	}
}
