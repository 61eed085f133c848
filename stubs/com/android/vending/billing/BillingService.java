// Stand-in for the Play Store: owns only what a test's addPurchase adds; a buy opens a screen not here.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class BillingService extends IInAppBillingService.Stub {
   private final Context context;
   private final ArrayList<String> purchases = new ArrayList<>();
   private final ArrayList<String> signatures = new ArrayList<>();

   public BillingService(Context context) {
      this.context = context;
   }

   public void addPurchase(String json, String signature) {
      purchases.add(json);
      signatures.add(signature);
   }

   @Override
   public int isBillingSupported(int apiVersion, String packageName, String type) {
      // Always OK, whatever the version or type, unlike the Play Store.
      return 0;
   }

   @Override
   public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
      Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending").putExtra("sku", sku);
      Bundle bundle = new Bundle();
      bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
      return bundle;
   }

   @Override
   public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
      // Unlike the Play Store's, this bundle lacks RESPONSE_CODE and INAPP_PURCHASE_ITEM_LIST, and
      // type is ignored.
      Bundle bundle = new Bundle();
      bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
      bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
      return bundle;
   }
}
