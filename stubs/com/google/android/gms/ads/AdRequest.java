// Stand-in for Mobile Ads' ad request: it keeps its targeting.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
   public Date birthday;
   public int gender;
   public final Set<String> keywords = new HashSet<>();
   public Location location;
   public final Set<String> testDevices = new HashSet<>();
   public Boolean childDirected;
   public boolean designedForFamilies;
   public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

   public static class Builder {
      private final AdRequest request = new AdRequest();

      public Builder setBirthday(Date birthday) {
         request.birthday = birthday;
         return this;
      }

      public Builder setGender(int gender) {
         request.gender = gender;
         return this;
      }

      public Builder addKeyword(String keyword) {
         request.keywords.add(keyword);
         return this;
      }

      public Builder setLocation(Location location) {
         request.location = location;
         return this;
      }

      public Builder addTestDevice(String testDevice) {
         request.testDevices.add(testDevice);
         return this;
      }

      public Builder tagForChildDirectedTreatment(boolean childDirected) {
         request.childDirected = childDirected;
         return this;
      }

      public Builder setIsDesignedForFamilies(boolean designedForFamilies) {
         request.designedForFamilies = designedForFamilies;
         return this;
      }

      public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
         request.networkExtras.put(adapterClass, extras);
         return this;
      }

      /**
       * Every build returns the one request this builder keeps filling, so later builder calls
       * change it; Mobile Ads builds a new request each time.
       */
      public AdRequest build() {
         return request;
      }
   }
}
