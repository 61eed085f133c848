// Stand-in for Mobile Ads' banner mediation listener.
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
   void onAdLoaded(MediationBannerAdapter adapter);

   void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

   void onAdOpened(MediationBannerAdapter adapter);

   void onAdClosed(MediationBannerAdapter adapter);
}
