// Stand-in for Mobile Ads' content ad listener.
package com.google.android.gms.ads.formats;

public interface NativeContentAd$OnContentAdLoadedListener {
   void onContentAdLoaded(NativeContentAd ad);
}
