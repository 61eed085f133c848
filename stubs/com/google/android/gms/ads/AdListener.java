// Stand-in for Mobile Ads' ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
   public void onAdLoaded() {
   }

   public void onAdFailedToLoad(int errorCode) {
   }

   public void onAdOpened() {
   }

   public void onAdClosed() {
   }
}
