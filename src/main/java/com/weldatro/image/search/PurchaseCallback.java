/*
 * Handles the end of the remove-ads purchase for PurchaseActivity: a failed result is logged and
 * closes the activity, while any other result is logged as a success.
 */
package com.weldatro.image.search;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.BillingResult;
import com.weldatro.image.search.util.MyApp;
import com.weldatro.image.search.util.Purchase;
import com.weldatro.image.search.util.PurchaseFinishedListener;

class PurchaseCallback
	implements PurchaseFinishedListener
{

	final PurchaseActivity activity;

	PurchaseCallback(PurchaseActivity purchaseactivity)
	{
		super();
		activity = purchaseactivity;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase)
	{
		if (result.isFailure())
		{
			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "remove_ads_failure").setLabel(result.toString()).build());
			// A failure before the store screen opens brings no activity result, so the activity closes here.
			activity.finish();
			return;
		}
		// Only a no_ads purchase that consumePurchase accepts clears MainActivity's limit; other
		// SKUs leave it set but are still logged as success.
		if (purchase.getSku().equals("no_ads") && activity.consumePurchase(purchase))
		{
			MainActivity.actionLimited = false;
		}
		MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "remove_ads_success").setLabel("Success Remove Ads").build());
	}
}
