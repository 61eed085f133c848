/*
 * Serves banner, interstitial and native ads through the Google Mobile Ads SDK for a mediation
 * layer. Each request method creates its SDK object, sets the ad unit id taken from the "pubid"
 * server parameter, and wraps the mediation listener in an adapter listener. It then loads an
 * AdRequest that buildAdRequest assembles from the mediation request. Subclasses supply
 * buildExtras, the bundle attached as network extras. The adView, interstitialAd and adLoader
 * fields hold the current ads until onDestroy drops them, and onPause and onResume reach only the
 * banner.
 */
package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.a.b.a.MediationNetworkAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.internal.zzha;
import com.google.android.gms.internal.zzjy;

import java.util.Date;
import java.util.Set;

@zzha
public abstract class AbstractAdMobAdapter implements MediationBannerAdapter, MediationNativeAdapter, zzjy {
   /**
    * Set only by requestNativeAd and kept so that the loader stays referenced while its ad loads.
    */
   private AdLoader adLoader;
   protected AdView adView;
   protected InterstitialAd interstitialAd;

   /**
    * Called once per ad request. The returned bundle is attached under the MediationNetworkAdapter
    * class key.
    */
   protected abstract Bundle buildExtras(Bundle networkExtras, Bundle serverParameters);

   /**
    * Copies each targeting value only when the mediation request actually set it, so unset values
    * keep the builder's defaults.
    */
   AdRequest buildAdRequest(Context context, MediationAdRequest request, Bundle networkExtras, Bundle serverParameters) {
      AdRequest.Builder builder = new AdRequest.Builder();
      Date date = request.getBirthday();
      if(date != null) {
         builder.setBirthday(date);
      }

      int gender = request.getGender();
      // A gender of 0 is skipped and leaves the builder's gender unset.
      if(gender != 0) {
         builder.setGender(gender);
      }

      Set<String> keywords = request.getKeywords();
      if(keywords != null) {
         for(String keyword : keywords) {
            builder.addKeyword(keyword);
         }
      }

      Location location = request.getLocation();
      if(location != null) {
         builder.setLocation(location);
      }

      if(request.isTesting()) {
         // A testing request registers this device's id, obtained from zzl for the given context,
         // as a test device.
         builder.addTestDevice(zzl.getInstance().getDeviceId(context));
      }

      // -1 leaves child-directed treatment unspecified. 1 tags the request as child-directed, and
      // any other value, for example 0, tags it explicitly as not child-directed.
      if(request.taggedForChildDirectedTreatment() != -1) {
         builder.tagForChildDirectedTreatment(request.taggedForChildDirectedTreatment() == 1);
      }

      builder.setIsDesignedForFamilies(request.isDesignedForFamilies());
      // The extras are built from both bundles on every request, so subclass output can vary per
      // call.
      builder.addNetworkExtrasBundle(MediationNetworkAdapter.class, this.buildExtras(networkExtras, serverParameters));
      return builder.build();
   }

   /**
    * Kept as a separate package-private method so that the native path's loader creation can be
    * replaced without touching requestNativeAd.
    */
   AdLoader.Builder createAdLoaderBuilder(Context context, String adUnitId) {
      return new AdLoader.Builder(context, adUnitId);
   }

   @Override
   public void onDestroy() {
      // Only the banner gets destroy called. The interstitial and the loader are just
      // dereferenced.
      if(this.adView != null) {
         this.adView.destroy();
         this.adView = null;
      }

      if(this.interstitialAd != null) {
         this.interstitialAd = null;
      }

      if(this.adLoader != null) {
         this.adLoader = null;
      }
   }

   /**
    * Returns null when the bundle has no "pubid" key, since Bundle.getString gives null for absent
    * keys.
    */
   public String getPublisherId(Bundle serverParameters) {
      return serverParameters.getString("pubid");
   }

   @Override
   public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size, MediationAdRequest request, Bundle networkExtras) {
      this.adView = new AdView(context);
      // A new AdSize is built from the requested width and height.
      this.adView.setAdSize(new AdSize(size.getWidth(), size.getHeight()));
      this.adView.setAdUnitId(this.getPublisherId(serverParameters));
      this.adView.setAdListener(new BannerListenerAdapter(this, listener));
      this.adView.loadAd(this.buildAdRequest(context, request, networkExtras, serverParameters));
   }

   @Override
   public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle networkExtras) {
      this.interstitialAd = new InterstitialAd(context);
      this.interstitialAd.setAdUnitId(this.getPublisherId(serverParameters));
      this.interstitialAd.setAdListener(new InterstitialListenerAdapter(this, listener));
      this.interstitialAd.loadAd(this.buildAdRequest(context, request, networkExtras, serverParameters));
   }

   @Override
   public void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle networkExtras) {
      NativeListenerAdapter nativeListener = new NativeListenerAdapter(this, listener);
      // Reads "pubid" directly instead of calling getPublisherId, so an override of getPublisherId
      // does not change the native ad unit id.
      String publisherId = serverParameters.getString("pubid");
      AdLoader.Builder builder = this.createAdLoaderBuilder(context, publisherId).withAdListener(nativeListener);
      NativeAdOptions options = request.getNativeAdOptions();
      if(options != null) {
         builder.withNativeAdOptions(options);
      }

      // The same listener object serves as the ad listener and as the callback for each requested
      // format. If neither format is requested, the loader is built with no format registered.
      if(request.isAppInstallAdRequested()) {
         builder.forAppInstallAd(nativeListener);
      }

      if(request.isContentAdRequested()) {
         builder.forContentAd(nativeListener);
      }

      // The loader is stored before loading so that onDestroy can release it.
      this.adLoader = builder.build();
      this.adLoader.loadAd(this.buildAdRequest(context, request, networkExtras, serverParameters));
   }

   @Override
   public void onPause() {
      // Without a banner, pause and resume do nothing.
      if(this.adView != null) {
         this.adView.pause();
      }

   }

   @Override
   public void onResume() {
      if(this.adView != null) {
         this.adView.resume();
      }

   }

   /**
    * Returns null when no banner was requested, or after onDestroy released it.
    */
   @Override
   public View getBannerView() {
      return this.adView;
   }

   /**
    * Throws NullPointerException if called before an interstitial was requested, or after
    * onDestroy cleared it.
    */
   @Override
   public void showInterstitial() {
      this.interstitialAd.show();
   }

   @Override
   public Bundle getInterstitialAdapterInfo() {
      // Reports the capability value 1 through the SDK's info builder.
      return (new MediationAdapter.zza()).setCapabilities(1).build();
   }
}
