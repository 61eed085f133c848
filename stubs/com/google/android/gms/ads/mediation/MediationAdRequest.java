// Stand-in for Mobile Ads' mediation request.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
   Date getBirthday();

   int getGender();

   Set<String> getKeywords();

   Location getLocation();

   int taggedForChildDirectedTreatment(); // -1 unset, 1 true, else false

   boolean isTesting();

   boolean isDesignedForFamilies();
}
