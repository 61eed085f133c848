/*
 * Finishes the activity when any dialog button is clicked, whatever its which value.
 */
package com.weldatro.image.search;

import android.content.DialogInterface;

class FinishOnClickListener
	implements android.content.DialogInterface.OnClickListener
{

	final MainActivity activity;

	FinishOnClickListener(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which)
	{
		activity.finish();
	}
}
