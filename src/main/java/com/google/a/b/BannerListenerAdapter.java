/*
 * Relays banner ad events from an AdListener to a MediationBannerListener, adding the adapter as
 * the first argument of every call; each callback forwards straight through, with no filtering.
 */
package com.google.a.b;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/**
 * Passes each banner ad event on to the mediation listener.
 */
final class BannerListenerAdapter extends AdListener {
   /**
    * Sent as the first argument of each forwarded call; AdapterTest asserts it is the very adapter
    * that made the request.
    */
   final AbstractAdMobAdapter adapter;
   final MediationBannerListener listener;

   BannerListenerAdapter(AbstractAdMobAdapter adapter, MediationBannerListener listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public void onAdLoaded() {
      this.listener.onAdLoaded(this.adapter);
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
