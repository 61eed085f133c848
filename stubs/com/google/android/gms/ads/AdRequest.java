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
}
