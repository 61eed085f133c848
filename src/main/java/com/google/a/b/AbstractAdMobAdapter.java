package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.a.b.a.MediationNetworkAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdLoader$Builder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import com.google.android.gms.ads.formats.NativeContentAd$OnContentAdLoadedListener;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter$zza;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.internal.zzha;
import com.google.android.gms.internal.zzjy;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Base mediation adapter that serves banner, interstitial and native ads. Subclasses only supply
 * the extras bundle that is attached to every request.
 */
@zzha
public abstract class AbstractAdMobAdapter implements MediationBannerAdapter, MediationNativeAdapter, zzjy {
   private AdLoader adLoader;
   protected AdView adView;
   protected InterstitialAd interstitialAd;

   /**
    * Called once per request from buildAdRequest. The result is attached under
    * MediationNetworkAdapter.
    */
   protected abstract Bundle buildExtras(Bundle networkExtras, Bundle serverParameters);

   /**
    * Copies targeting from the mediation request into a new AdRequest. Fields left unset are
    * skipped: a null date, gender 0, null keywords or a null location.
    */
   AdRequest buildAdRequest(Context context, MediationAdRequest request, Bundle networkExtras, Bundle serverParameters) {
      AdRequest$Builder builder = new AdRequest$Builder();
      Date date = request.a();
      if(date != null) {
         builder.a(date);
      }

      int gender = request.b();
      if(gender != 0) {
         builder.a(gender);
      }

      Set keywords = request.c();
      if(keywords != null) {
         Iterator iterator = keywords.iterator();

         while(iterator.hasNext()) {
            String keyword = (String)iterator.next();
            builder.a(keyword);
         }
      }

      Location location = request.d();
      if(location != null) {
         builder.a(location);
      }

      if(request.f()) {
         builder.b(zzl.a().a(context));
      }

      // A value of -1 leaves the child-directed flag unset. A value of 1 sets it true, and any
      // other value sets it false.
      if(request.e() != -1) {
         boolean childDirected;
         if(request.e() == 1) {
            childDirected = true;
         } else {
            childDirected = false;
         }

         builder.a(childDirected);
      }

      builder.b(request.g());
      Class<MediationNetworkAdapter> adapterClass = MediationNetworkAdapter.class;
      // Extras are rebuilt for each request, so every load uses the current server parameters.
      Bundle extras = this.buildExtras(networkExtras, serverParameters);
      builder.a(adapterClass, extras);
      return builder.a();
   }

   AdLoader$Builder createAdLoaderBuilder(Context context, String adUnitId) {
      return new AdLoader$Builder(context, adUnitId);
   }

   /**
    * Drops all held ad objects so they are not kept after destruction. Only the banner view gets a
    * call before it is released.
    */
   @Override
   public void a() {
      if(this.adView != null) {
         this.adView.c();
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
    * Returns null when the server parameters lack "pubid". The value is used as the ad unit ID.
    */
   public String getPublisherId(Bundle serverParameters) {
      return serverParameters.getString("pubid");
   }

   @Override
   public void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size, MediationAdRequest request, Bundle networkExtras) {
      // Each call builds a new banner view and overwrites the field. The size is copied from its
      // two dimensions.
      this.adView = new AdView(context);
      AdView bannerView = this.adView;
      int width = size.b();
      int height = size.a();
      AdSize adSize = new AdSize(width, height);
      bannerView.setAdSize(adSize);
      AdView unitView = this.adView;
      String publisherId = this.getPublisherId(serverParameters);
      unitView.setAdUnitId(publisherId);
      AdView listenerView = this.adView;
      AdListener adListener = new BannerListenerAdapter(this, listener);
      listenerView.setAdListener(adListener);
      AdView loadView = this.adView;
      AdRequest adRequest = this.buildAdRequest(context, request, networkExtras, serverParameters);
      loadView.a(adRequest);
   }

   @Override
   public void a(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle networkExtras) {
      this.interstitialAd = new InterstitialAd(context);
      InterstitialAd unitAd = this.interstitialAd;
      String publisherId = this.getPublisherId(serverParameters);
      unitAd.a(publisherId);
      InterstitialAd listenerAd = this.interstitialAd;
      AdListener adListener = new InterstitialListenerAdapter(this, listener);
      listenerAd.a(adListener);
      InterstitialAd loadAd = this.interstitialAd;
      AdRequest adRequest = this.buildAdRequest(context, request, networkExtras, serverParameters);
      loadAd.a(adRequest);
   }

   @Override
   public void a(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle networkExtras) {
      // One listener instance serves as the general listener and as the install and content ad
      // listener.
      NativeListenerAdapter nativeListener = new NativeListenerAdapter(this, listener);
      // Reads "pubid" directly instead of calling getPublisherId, so an override of that method
      // does not apply to native ads.
      String publisherId = serverParameters.getString("pubid");
      AdLoader$Builder builder = this.createAdLoaderBuilder(context, publisherId).a((AdListener)nativeListener);
      NativeAdOptions options = request.h();
      if(options != null) {
         builder.a(options);
      }

      // Only the requested native formats get a listener. If neither is requested, the loader has
      // no format listener.
      if(request.i()) {
         builder.a((NativeAppInstallAd$OnAppInstallAdLoadedListener)nativeListener);
      }

      if(request.j()) {
         builder.a((NativeContentAd$OnContentAdLoadedListener)nativeListener);
      }

      AdLoader loader = builder.a();
      this.adLoader = loader;
      AdLoader currentLoader = this.adLoader;
      AdRequest adRequest = this.buildAdRequest(context, request, networkExtras, serverParameters);
      currentLoader.a(adRequest);
   }

   @Override
   public void b() {
      if(this.adView != null) {
         this.adView.b();
      }

   }

   @Override
   public void c() {
      if(this.adView != null) {
         this.adView.a();
      }

   }

   /**
    * Returns null when no banner was requested, or after a() released it.
    */
   @Override
   public View d() {
      return this.adView;
   }

   /**
    * Throws NullPointerException if called before an interstitial was requested, or after a()
    * cleared it.
    */
   @Override
   public void e() {
      this.interstitialAd.c();
   }

   @Override
   public Bundle f() {
      return (new MediationAdapter$zza()).a(1).a();
   }
}
