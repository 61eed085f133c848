// Stand-in for Mobile Ads' native ad loader: a load answers with a blank ad of a requested format.
package com.google.android.gms.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
   public final AdLoader$Builder builder;

   AdLoader(AdLoader$Builder builder) {
      this.builder = builder;
   }

   public void a(AdRequest request) {
      if(builder.appInstallListener != null) {
         builder.appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
      } else if(builder.contentListener != null) {
         builder.contentListener.onContentAdLoaded(new NativeContentAd());
      } else {
         builder.listener.onAdFailedToLoad(0);
      }
   }
}
