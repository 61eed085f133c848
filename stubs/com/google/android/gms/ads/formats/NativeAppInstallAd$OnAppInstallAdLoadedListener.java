// Stand-in for Mobile Ads' app install ad listener.
package com.google.android.gms.ads.formats;

public interface NativeAppInstallAd$OnAppInstallAdLoadedListener {
   void onAppInstallAdLoaded(NativeAppInstallAd ad);
}
