// Stand-in for Mobile Ads' native mediation listener.
package com.google.android.gms.ads.mediation;

public interface MediationNativeListener {
   void onAdLoaded(MediationNativeAdapter adapter, Object nativeAd);

   void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

   void onAdOpened(MediationNativeAdapter adapter);

   void onAdClosed(MediationNativeAdapter adapter);
}
