/*
 * Feeds native ad results and lifecycle events to a MediationNativeListener, always with the
 * adapter first. The app-install and content format callbacks both land in the same onAdLoaded,
 * carrying the loaded ad object. AdListener's no-argument onAdLoaded is not overridden here, so a
 * load reaches the listener only through the two format callbacks.
 */
package com.google.a.b;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.mediation.MediationNativeListener;

/**
 * Passes each loaded native ad and ad event on to the mediation listener.
 */
final class NativeListenerAdapter extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener, NativeContentAd.OnContentAdLoadedListener {
   final AbstractAdMobAdapter adapter;
   final MediationNativeListener listener;

   NativeListenerAdapter(AbstractAdMobAdapter adapter, MediationNativeListener listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
      this.listener.onAdLoaded(this.adapter, ad);
   }

   @Override
   public void onContentAdLoaded(NativeContentAd ad) {
      this.listener.onAdLoaded(this.adapter, ad);
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      this.listener.onAdFailedToLoad(this.adapter, errorCode);
   }

   @Override
   public void onAdOpened() {
      this.listener.onAdOpened(this.adapter);
   }

   @Override
   public void onAdClosed() {
      this.listener.onAdClosed(this.adapter);
   }
}
