// Stand-in for Mobile Ads' native ad loader: a load answers with a blank ad of a requested format.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
   public final Builder builder;

   AdLoader(Builder builder) {
      this.builder = builder;
   }

   /**
    * Unlike Mobile Ads, which loads over the network and calls back later, this answers before
    * returning and prefers app install when both formats are asked.
    */
   public void loadAd(AdRequest request) {
      if(builder.appInstallListener != null) {
         builder.appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
      } else if(builder.contentListener != null) {
         builder.contentListener.onContentAdLoaded(new NativeContentAd());
      } else {
         builder.listener.onAdFailedToLoad(0);
      }
   }

   public static class Builder {
      public AdListener listener;
      public NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
      public NativeContentAd.OnContentAdLoadedListener contentListener;

      public Builder(Context context, String adUnitId) {
      }

      public Builder withAdListener(AdListener listener) {
         this.listener = listener;
         return this;
      }

      public Builder withNativeAdOptions(NativeAdOptions options) {
         return this;
      }

      public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
         this.appInstallListener = listener;
         return this;
      }

      public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
         this.contentListener = listener;
         return this;
      }

      public AdLoader build() {
         return new AdLoader(this);
      }
   }
}
