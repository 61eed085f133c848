/*
 * Passes BillingHelper's setup outcome to PurchaseActivity, which goes on to onSetupDone only when
 * the response code is 0.
 */
package com.weldatro.image.search;

import com.weldatro.image.search.util.BillingResult;
import com.weldatro.image.search.util.SetupFinishedListener;

class PurchaseSetupListener
	implements SetupFinishedListener
{

	final PurchaseActivity activity;

	PurchaseSetupListener(PurchaseActivity purchaseactivity)
	{
		super();
		activity = purchaseactivity;
	}

	@Override
	public void onSetupFinished(BillingResult result)
	{
		// Without billing there is nothing to buy, so the activity closes.
		if (result.isSuccess())
		{
			activity.onSetupDone();
		} else
		{
			activity.finish();
		}
	}
}
