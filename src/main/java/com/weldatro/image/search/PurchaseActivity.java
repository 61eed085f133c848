/*
 * Runs the in-app purchase of "no_ads". onCreate creates a BillingHelper from the public key
 * resource and starts setup with a PurchaseSetupListener, whose completion reaches onSetupDone.
 * startPurchase opens the purchase flow, and PurchaseCallback receives its outcome. The purchase
 * screen's result returns through onActivityResult, which hands it to the helper and then finishes
 * this activity. onDestroy disposes the helper.
 */
package com.weldatro.image.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.weldatro.image.search.util.BillingHelper;
import com.weldatro.image.search.util.MyApp;
import com.weldatro.image.search.util.Purchase;
import com.weldatro.image.search.util.PurchaseFinishedListener;

public class PurchaseActivity extends Activity {
	BillingHelper iabHelper;
	private final PurchaseFinishedListener purchaseListener = new PurchaseCallback(this);

	final void startPurchase() {
		// The request code 10001 is the one the helper compares against in onActivityResult. The
		// developer payload is the empty string.
		iabHelper.launchPurchaseFlow(this, "no_ads", 10001, purchaseListener, "");
	}

	final boolean consumePurchase(Purchase purchase) {
		// The payload is read, but its value does not affect the result, which is true for every
		// purchase.
		purchase.getDeveloperPayload();
		return true;
	}

	final void onSetupDone() {
		runOnUiThread(new PurchaseUiRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("SearchByImage", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		if (this.iabHelper != null) {
			// The helper gets the result first, and the superclass handles it only when the helper
			// returns false.
			if (!this.iabHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				Log.d("SearchByImage", "onActivityResult handled by IABUtil.");
			}

			MyApp.getTracker().send(new HitBuilders.EventBuilder("action", "remove_ads_result").setLabel("on Activity Result Remove Ads").build());
			// The activity finishes after any result that arrives while a helper exists, whether
			// the purchase went through or not.
			this.finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("SearchByImage", "Destroying helper.");
		// Disposes any previous helper before a new one replaces it.
		if (this.iabHelper != null) {
			this.iabHelper.dispose();
			this.iabHelper = null;
		}

		String publicKey = this.getString(R.string.base64EncodedPublicKey);
		Log.d("SearchByImage", "Creating IAB helper.");
		// Setup starts right after construction. Purchases need onSetupDone to have run, which
		// happens through the setup listener.
		this.iabHelper = new BillingHelper(this, publicKey);
		this.iabHelper.setDebugLogging(true);
		Log.d("SearchByImage", "Starting setup.");
		this.iabHelper.startSetup(new PurchaseSetupListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("SearchByImage", "Destroying helper.");
		if (this.iabHelper != null) {
			this.iabHelper.dispose();
			this.iabHelper = null;
		}

	}
}
