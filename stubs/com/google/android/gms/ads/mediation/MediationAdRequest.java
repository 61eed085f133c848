// Stand-in for Mobile Ads' mediation request.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {
   Date a(); // birthday

   int b(); // gender

   Set<String> c(); // keywords

   Location d(); // location

   int e(); // child-directed: -1 unset, 1 true, else false

   boolean f(); // testing

   boolean g(); // designed for families
}
