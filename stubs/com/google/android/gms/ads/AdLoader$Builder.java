// Stand-in for Mobile Ads' native ad loader builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.android.gms.ads.formats.NativeContentAd$OnContentAdLoadedListener;

public class AdLoader$Builder {
   public AdListener listener;
   public NativeAppInstallAd$OnAppInstallAdLoadedListener appInstallListener;
   public NativeContentAd$OnContentAdLoadedListener contentListener;

   public AdLoader$Builder(Context context, String adUnitId) {
   }

   public AdLoader$Builder a(AdListener listener) {
      this.listener = listener;
      return this;
   }

   public AdLoader$Builder a(NativeAdOptions options) {
      return this;
   }

   public AdLoader$Builder a(NativeAppInstallAd$OnAppInstallAdLoadedListener listener) {
      this.appInstallListener = listener;
      return this;
   }

   public AdLoader$Builder a(NativeContentAd$OnContentAdLoadedListener listener) {
      this.contentListener = listener;
      return this;
   }

   public AdLoader a() {
      return new AdLoader(this);
   }
}
