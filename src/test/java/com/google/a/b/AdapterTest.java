/*
 * Drives MediationNetworkAdapter through banner, interstitial and native requests under
 * Robolectric, with dynamic proxies as listeners and as the ad request. Each listener call must
 * name the adapter and is recorded in heard, so the tests compare exact event sequences. The
 * request's getters answer from answers, which tests change between loads, and a last test checks
 * StringMessage's encoding.
 */
package com.google.a.b;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.Bundle;

import com.google.a.a.a.StringMessage;
import com.google.a.b.a.MediationNetworkAdapter;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.mediation.*;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
   final MediationNetworkAdapter adapter = new MediationNetworkAdapter();
   final Bundle server = new Bundle();
   final List<String> heard = new ArrayList<>();
   /**
    * Defaults for getters with primitive return types: a proxy returning null for an int or
    * boolean throws NullPointerException, so these keys must stay; object getters may be absent
    * and read as null.
    */
   final Map<String, Object> answers = new HashMap<>(Map.of("getGender", 0, "taggedForChildDirectedTreatment", -1, "isTesting", false, "isDesignedForFamilies", false, "isAppInstallAdRequested", false, "isContentAdRequested", false));
   final NativeMediationAdRequest request = proxy(NativeMediationAdRequest.class);

   // A listener records each event, which must name the adapter; the request answers from answers.
   <T> T proxy(Class<T> type) {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
         // Only listener callbacks take arguments, and their first must be the adapter; the
         // request's getters take none, so they are neither checked nor recorded.
         if(args != null) {
            assertSame(adapter, args[0]);
            heard.add(method.getName());
         }

         return answers.get(method.getName());
      }));
   }

   AdRequest loadBanner(Bundle networkExtras) {
      adapter.requestBannerAd(RuntimeEnvironment.getApplication(), proxy(MediationBannerListener.class), server, new AdSize(320, 50), request, networkExtras);
      // Reads back the AdRequest the banner view was loaded with, so tests can inspect how the
      // adapter built it.
      return ((AdView)adapter.getBannerView()).request;
   }

   @Test
   public void bannerLoadsAndFollowsLifecycle() {
      server.putString("pubid", "unit-1");
      loadBanner(null);
      AdView view = (AdView)adapter.getBannerView();
      // The server's pubid becomes the ad unit id, and the requested 320 by 50 size passes
      // through.
      assertTrue(view.adUnitId.equals("unit-1") && view.adSize.getWidth() == 320 && view.adSize.getHeight() == 50);
      assertEquals(List.of("onAdLoaded"), heard);
      adapter.onPause();
      assertTrue(view.paused);
      adapter.onResume();
      adapter.onDestroy();
      assertTrue(!view.paused && view.destroyed && adapter.getBannerView() == null);
   }

   @Test
   public void interstitialLoadsAndShows() {
      adapter.requestInterstitialAd(RuntimeEnvironment.getApplication(), proxy(MediationInterstitialListener.class), server, request, null);
      adapter.showInterstitial();
      assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClosed"), heard);
      assertEquals(1, adapter.getInterstitialAdapterInfo().getInt("capabilities"));
   }

   @Test
   public void nativeAdReachesListenerOnlyForARequestedFormat() {
      // With neither native format requested the first load fails; once app-install ads are
      // requested the second succeeds, so heard holds one event from each.
      adapter.requestNativeAd(RuntimeEnvironment.getApplication(), proxy(MediationNativeListener.class), server, request, null);
      answers.put("isAppInstallAdRequested", true);
      adapter.requestNativeAd(RuntimeEnvironment.getApplication(), proxy(MediationNativeListener.class), server, request, null);
      assertEquals(List.of("onAdFailedToLoad", "onAdLoaded"), heard);
   }

   @Test
   public void requestCarriesTargetingAndExtras() {
      AdRequest unset = loadBanner(null);
      // With the defaults, -1 for child-directed treatment leaves childDirected null, and
      // isTesting false adds no test device.
      assertTrue(unset.birthday == null && unset.childDirected == null && unset.testDevices.isEmpty());
      Location location = new Location("gps");
      answers.putAll(Map.of("getBirthday", new Date(0), "getGender", 2, "getKeywords", Set.of("cats"), "getLocation", location, "taggedForChildDirectedTreatment", 1, "isTesting", true, "isDesignedForFamilies", true));
      Bundle networkExtras = new Bundle();
      networkExtras.putString("color", "blue");
      AdRequest built = loadBanner(networkExtras);
      // Each answer reaches the request: birthday, gender 2, keywords and the same Location
      // object, while isTesting adds exactly one test device.
      assertTrue(built.birthday.getTime() == 0 && built.gender == 2 && built.keywords.equals(Set.of("cats")) && built.location == location);
      assertTrue(built.testDevices.size() == 1 && built.childDirected && built.designedForFamilies);
      Bundle extras = built.networkExtras.get(MediationNetworkAdapter.class);
      // The adapter's extras are keyed by its class and hold both the network extra and the very
      // server bundle.
      assertTrue(extras.getString("color").equals("blue") && extras.getBundle("serverParameters") == server);
      answers.put("taggedForChildDirectedTreatment", 0);
      // A 0 gives false rather than null, unlike the -1 default.
      assertFalse(loadBanner(null).childDirected);
   }

   @Test
   public void stringMessageWritesOnlyANonEmptyValue() throws Exception {
      StringMessage message = new StringMessage();
      message.value = "abc";
      // A set value is written, and clear() empties the message so it encodes to no bytes.
      assertArrayEquals(new byte[] {0x0a, 3, 'a', 'b', 'c'}, MessageNano.toByteArray(message));
      assertEquals(0, MessageNano.toByteArray(message.clear()).length);
   }
}
