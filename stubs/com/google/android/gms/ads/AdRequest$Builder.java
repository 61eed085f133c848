// Stand-in for Mobile Ads' ad request builder.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

public class AdRequest$Builder {
   private final AdRequest request = new AdRequest();

   public AdRequest$Builder a(Date birthday) {
      request.birthday = birthday;
      return this;
   }

   public AdRequest$Builder a(int gender) {
      request.gender = gender;
      return this;
   }

   public AdRequest$Builder a(String keyword) {
      request.keywords.add(keyword);
      return this;
   }

   public AdRequest$Builder a(Location location) {
      request.location = location;
      return this;
   }

   public AdRequest$Builder b(String testDevice) {
      request.testDevices.add(testDevice);
      return this;
   }

   public AdRequest$Builder a(boolean childDirected) {
      request.childDirected = childDirected;
      return this;
   }

   public AdRequest$Builder b(boolean designedForFamilies) {
      request.designedForFamilies = designedForFamilies;
      return this;
   }

   public AdRequest$Builder a(Class<?> adapterClass, Bundle extras) {
      request.networkExtras.put(adapterClass, extras);
      return this;
   }

   public AdRequest a() {
      return request;
   }
}
