// Stand-in for Mobile Ads' interstitial: a load answers with a blank ad, a show opens and closes it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
   public String adUnitId;
   public AdListener adListener;

   public InterstitialAd(Context context) {
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      // onAdLoaded comes before loadAd returns; Mobile Ads answers later.
      adListener.onAdLoaded();
   }

   public void show() {
      adListener.onAdOpened();
      adListener.onAdClosed();
   }
}
