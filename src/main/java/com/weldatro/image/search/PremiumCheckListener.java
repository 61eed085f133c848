/*
 * Handles the inventory query started by IabSetupListener. It decides from the "no_ads" purchase
 * whether ads stay active, passes that to the activity, disposes the billing helper in both
 * outcomes, and records the result in analytics.
 */
package com.weldatro.image.search;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.BillingResult;
import com.weldatro.image.search.util.Inventory;
import com.weldatro.image.search.util.InventoryListener;
import com.weldatro.image.search.util.MyApp;

class PremiumCheckListener
	implements InventoryListener
{

	final IabSetupListener parentListener;

	PremiumCheckListener(IabSetupListener iabsetuplistener)
	{
		super();
		parentListener = iabsetuplistener;
	}

	@Override
	public void onInventoryLoaded(BillingResult result, Inventory inventory)
	{
		if (result.isFailure())
		{
			parentListener.helper.dispose();
			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "check_premium_failure").setLabel("Failure Check Premium").build());
		} else
		{
			// Without a "no_ads" purchase the flag becomes true. With one, for example, it becomes
			// false, and initAdView runs below.
			MainActivity.actionLimited = !inventory.hasPurchase("no_ads");
			parentListener.activity.updateAdState(MainActivity.actionLimited);
			// The helper is disposed once the result is read, before the ad work that follows.
			parentListener.helper.dispose();
			if (MainActivity.actionLimited)
			{
				MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "check_premium_success_nonpremium").setLabel("Success Check For Premium [Non Premium]").build());
				return;
			}
			parentListener.activity.initAdView();
			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "check_premium_success_premium").setLabel("Success Check For Premium [Premium]").build());
			return;
		}
	}
}
