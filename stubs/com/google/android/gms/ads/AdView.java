// Stand-in for Mobile Ads' banner: an empty frame; a load answers with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
   public AdSize adSize;
   public String adUnitId;
   public AdListener adListener;
   public AdRequest request;
   public boolean paused;
   public boolean destroyed;

   public AdView(Context context) {
      super(context);
   }

   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setAdSize(AdSize adSize) {
      this.adSize = adSize;
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   /**
    * The listener hears onAdLoaded before loadAd returns, while Mobile Ads calls back only after a
    * network load.
    */
   public void loadAd(AdRequest request) {
      if(!destroyed) {
         this.request = request;
         if(adListener != null) {
            adListener.onAdLoaded();
         }
      }
   }

   public void resume() {
      paused = false;
   }

   public void pause() {
      paused = true;
   }

   public void destroy() {
      destroyed = true;
   }
}
