/*
 * Receives a purchase's outcome; in BillingHelper's calls the purchase is null whenever the result
 * is a failure.
 */
package com.weldatro.image.search.util;

public interface PurchaseFinishedListener
{
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
