/*
 * Waits three seconds on its own monitor and then posts a HomeLayoutRunnable to the UI thread. An
 * interrupt ends the wait early, and the runnable is still posted.
 */
package com.weldatro.image.search;

class DelayThread extends Thread
{
	final MainActivity activity;

	DelayThread(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	@Override
	public void run()
	{
		try
		{
			synchronized (this)
			{
				wait(3000L);
			}
		}
		catch (InterruptedException interruptedexception)
		{ }

		activity.runOnUiThread(new HomeLayoutRunnable(this));
	}
}
