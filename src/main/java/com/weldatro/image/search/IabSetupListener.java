/*
 * Receives the billing setup result. On success it queries the inventory with a
 * PremiumCheckListener, and on failure it disposes the helper.
 */
package com.weldatro.image.search;

import com.weldatro.image.search.util.BillingHelper;
import com.weldatro.image.search.util.BillingResult;
import com.weldatro.image.search.util.SetupFinishedListener;

class IabSetupListener implements SetupFinishedListener
{

	final MainActivity activity;
	final BillingHelper helper;

	IabSetupListener(MainActivity mainactivity, BillingHelper helper)
	{
		super();
		activity = mainactivity;
		this.helper = helper;
	}

	@Override
	public void onSetupFinished(BillingResult result)
	{
		if (!result.isSuccess())
		{
			// A failed setup stops here. actionLimited is not updated, and no inventory query
			// runs.
			helper.dispose();
		} else
		{
			helper.queryInventory(new PremiumCheckListener(this));
			return;
		}
	}
}
