// Stand-in for Mobile Ads' app install ad: a blank ad, and its load listener.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd {
   public interface OnAppInstallAdLoadedListener {
      void onAppInstallAdLoaded(NativeAppInstallAd ad);
   }
}
