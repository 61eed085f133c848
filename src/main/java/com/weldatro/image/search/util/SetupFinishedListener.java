/*
 * Called by BillingHelper when binding fails outright, or once the service connects and billing
 * support is checked.
 */
package com.weldatro.image.search.util;

public interface SetupFinishedListener
{
	void onSetupFinished(BillingResult result);
}
