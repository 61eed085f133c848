/*
 * A Runnable that calls startPurchase on the PurchaseActivity it was built with.
 */
package com.weldatro.image.search;

class PurchaseUiRunnable
	implements Runnable
{

	final PurchaseActivity activity;

	PurchaseUiRunnable(PurchaseActivity purchaseactivity)
	{
		super();
		activity = purchaseactivity;
	}

	@Override
	public void run()
	{
		activity.startPurchase();
	}
}
