// Stand-in for Mobile Ads' interstitial adapter.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public interface zzjy {
   void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle networkExtras);

   void showInterstitial();

   Bundle getInterstitialAdapterInfo();
}
