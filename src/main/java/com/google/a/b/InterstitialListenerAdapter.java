/*
 * Relays interstitial ad events from an AdListener to a MediationInterstitialListener, with the
 * adapter put first in each call and no filtering or reordering.
 */
package com.google.a.b;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Passes each interstitial ad event on to the mediation listener.
 */
final class InterstitialListenerAdapter extends AdListener {
   final AbstractAdMobAdapter adapter;
   final MediationInterstitialListener listener;

   InterstitialListenerAdapter(AbstractAdMobAdapter adapter, MediationInterstitialListener listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public void onAdLoaded() {
      this.listener.onAdLoaded(this.adapter);
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
      // The error code passes through unchanged, so the listener sees exactly the code this
      // AdListener received.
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
