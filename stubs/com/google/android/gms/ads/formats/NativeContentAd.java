// Stand-in for Mobile Ads' content ad: a blank ad, and its load listener.
package com.google.android.gms.ads.formats;

public class NativeContentAd {
   public interface OnContentAdLoadedListener {
      void onContentAdLoaded(NativeContentAd ad);
   }
}
