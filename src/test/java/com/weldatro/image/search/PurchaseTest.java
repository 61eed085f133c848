/*
 * Robolectric tests of buying no_ads. bindStore routes the store's bind intent to an in-process
 * BillingService. Tests then open MainActivity through MainActivityTest.launch, or open
 * PurchaseActivity directly, and idle the main looper so binding and posted work finish before the
 * asserts. Results are read from MainActivity's static actionLimited and adView and from the
 * Tracker log; in every case here actionLimited stays true.
 */
package com.weldatro.image.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.BillingService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest
{

	static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
	static final String NO_ADS = "{\"productId\":\"no_ads\",\"developerPayload\":\"\"}";
	/**
	 * JUnit builds a new test instance for each test, so each test's store starts with no
	 * purchases.
	 */
	final BillingService store = new BillingService(RuntimeEnvironment.getApplication());

	@Before
	public void bindStore()
	{
		Intent bind = new Intent(BIND).setPackage("com.android.vending");
		// Only an intent with this action and package is answered with the store binder.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending", "BillingService"), store);
	}

	static boolean tracked(String action)
	{
		// A hit logs as a map such as {category=..., action=..., label=...}; the comma stops a
		// name from matching a longer action that begins with it.
		return ShadowLog.getLogsForTag("Tracker").stream().anyMatch(log -> log.msg.contains("action=" + action + ","));
	}

	@Test
	public void unverifiedPurchaseKeepsAds()
	{
		store.addPurchase(NO_ADS, "c2lnbmF0dXJl");
		MainActivityTest.launch();
		// Without idling, the service connection and posted work would not have run by the time of
		// the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MainActivity.actionLimited);
		assertTrue(tracked("check_premium_success_nonpremium"));
		assertTrue(MainActivity.adView.getVisibility() == View.VISIBLE && MainActivity.adView.request != null);
	}

	// "Remove ads" asks the store's buy screen for "no_ads", request 10001.
	static PurchaseActivity removeAds()
	{
		MainActivity main = MainActivityTest.launch();
		shadowOf(main).clickMenuItem(2);
		// Robolectric records started activities without creating them, so PurchaseActivity is
		// built from the captured intent.
		PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(10001, request.requestCode);
		// Sending fires the buy PendingIntent from getBuyIntent; the screen it starts is only
		// recorded, so the tests deliver its result by calling onActivityResult themselves.
		request.send();
		assertEquals("no_ads", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("sku"));
		return activity;
	}

	@Test
	public void cancelledPurchaseIsTrackedAndCloses()
	{
		PurchaseActivity activity = removeAds();
		activity.onActivityResult(10001, Activity.RESULT_CANCELED, null);
		assertTrue(tracked("remove_ads_failure") && activity.isFinishing() && MainActivity.actionLimited);
	}

	@Test
	public void unverifiedPurchaseResultGivesNoPremium()
	{
		PurchaseActivity activity = removeAds();
		activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", NO_ADS).putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
		assertTrue(tracked("remove_ads_failure") && MainActivity.actionLimited);
	}

	@Test
	public void purchaseWithoutStoreCloses()
	{
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(BIND);
		PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
