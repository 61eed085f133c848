/*
 * Binds to the Play Store's billing service and turns each of its calls into a BillingResult.
 * startSetup must run first: its listener hears at once if binding fails, or from
 * onServiceConnected after isBillingSupported, and queryInventory and launchPurchaseFlow use the
 * service stored there. A purchase begun by launchPurchaseFlow ends when the hosting activity
 * hands its result to handleActivityResult, which checks the signature before telling the
 * listener; dispose unbinds.
 */
package com.weldatro.image.search.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

// The Play Store's in-app billing (API 3); only purchases whose signature verifies against the key count.
public class BillingHelper
	implements ServiceConnection
{

	final Context context;
	final String publicKey;
	boolean debugLogging;
	/**
	 * True only when bindService accepted the connection, so dispose never unbinds a connection
	 * that was not made.
	 */
	boolean bound;
	IInAppBillingService service;
	SetupFinishedListener setupListener;
	PurchaseFinishedListener purchaseListener;
	/**
	 * The request code of the purchase in flight, matched in handleActivityResult.
	 */
	int requestCode;

	public BillingHelper(Context context, String base64PublicKey)
	{
		this.context = context;
		publicKey = base64PublicKey;
	}

	public void setDebugLogging(boolean enable)
	{
		debugLogging = enable;
	}

	public void startSetup(SetupFinishedListener listener)
	{
		setupListener = listener;
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// BIND_AUTO_CREATE starts the service if needed; setPackage limits the implicit intent to
		// the store's own package.
		bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		if (!bound)
		{
			listener.onSetupFinished(new BillingResult(3, "Billing service unavailable"));
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder)
	{
		service = IInAppBillingService.Stub.asInterface(binder);
		BillingResult result = new BillingResult(3, "Billing service unavailable");
		try
		{
			if (service != null)
			{
				// API version 3 with in-app items; the service's response code becomes the result,
				// so 0 means supported.
				result = new BillingResult(service.isBillingSupported(3, context.getPackageName(), "inapp"), "Billing support");
			}
		}
		catch (Exception exception)
		{
			// Codes below zero are this helper's own: -1001 marks an exception from a service
			// call, and the listener is told in every case.
			result = new BillingResult(-1001, exception.toString());
		}
		setupListener.onSetupFinished(result);
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		// After this any service call throws on the null reference, and the calling method reports
		// it as an error result.
		service = null;
	}

	public void queryInventory(InventoryListener listener)
	{
		Inventory inventory = new Inventory();
		BillingResult result;
		try
		{
			Bundle bundle = service.getPurchases(3, context.getPackageName(), "inapp", null);
			result = new BillingResult(bundle.getInt("RESPONSE_CODE"), "Purchases");
			ArrayList<String> purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
			// The loop runs only when the response is 0; a purchase is kept only if the signature
			// at the same index verifies, and a later purchase with the same SKU replaces an
			// earlier one.
			for (int i = 0; result.isSuccess() && i < purchases.size(); i++)
			{
				if (verify(purchases.get(i), signatures.get(i)))
				{
					Purchase purchase = new Purchase(purchases.get(i));
					inventory.purchases.put(purchase.getSku(), purchase);
				}
			}
		}
		catch (Exception exception)
		{
			result = new BillingResult(-1001, exception.toString());
		}
		listener.onInventoryLoaded(result, inventory);
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener, String payload)
	{
		try
		{
			Bundle bundle = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", payload);
			int response = bundle.getInt("RESPONSE_CODE");
			// A nonzero response means the store gave no buy screen; the listener hears at once
			// with a null purchase, and nothing is stored.
			if (response != 0)
			{
				listener.onPurchaseFinished(new BillingResult(response, "Unable to buy " + sku), null);
				return;
			}
			// Stored only once the buy screen is about to launch, so handleActivityResult ignores
			// results of any other request.
			this.requestCode = requestCode;
			purchaseListener = listener;
			PendingIntent pendingIntent = bundle.getParcelable("BUY_INTENT");
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		}
		catch (Exception exception)
		{
			listener.onPurchaseFinished(new BillingResult(-1004, exception.toString()), null);
		}
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Returns false for results that are not this purchase's, leaving them to the caller.
		if (purchaseListener == null || requestCode != this.requestCode)
		{
			return false;
		}
		// The result starts as cancelled (-1005); an OK result with data moves it to -1003, and
		// only a verified signature with parseable JSON reaches 0, while bad JSON gives -1002.
		BillingResult result = new BillingResult(-1005, "Purchase cancelled");
		Purchase purchase = null;
		if (resultCode == Activity.RESULT_OK && data != null)
		{
			String json = data.getStringExtra("INAPP_PURCHASE_DATA");
			result = new BillingResult(-1003, "Signature verification failed");
			try
			{
				if (verify(json, data.getStringExtra("INAPP_DATA_SIGNATURE")))
				{
					purchase = new Purchase(json);
					result = new BillingResult(0, "Purchase");
				}
			}
			catch (JSONException exception)
			{
				result = new BillingResult(-1002, exception.toString());
			}
		}
		if (debugLogging)
		{
			Log.d("BillingHelper", "Purchase result: " + result);
		}
		purchaseListener.onPurchaseFinished(result, purchase);
		return true;
	}

	// The data's SHA1withRSA signature checked against the X.509 RSA key in base64; an empty key verifies nothing.
	boolean verify(String data, String signature)
	{
		try
		{
			Signature verifier = Signature.getInstance("SHA1withRSA");
			// The key is decoded and parsed on every call; any failure, such as a malformed key or
			// signature, makes the check false.
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, 0))));
			verifier.update(data.getBytes("UTF-8"));
			return verifier.verify(Base64.decode(signature, 0));
		}
		catch (Exception exception)
		{
			return false;
		}
	}

	public void dispose()
	{
		// A second call unbinds nothing more because bound is already false; clearing service
		// makes later calls fail into error results.
		if (bound)
		{
			context.unbindService(this);
		}
		bound = false;
		service = null;
	}
}
