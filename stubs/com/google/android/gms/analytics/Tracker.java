// Stand-in for Analytics' tracker: a hit is logged under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
   public void send(Map<String, String> hit) {
      Log.i("Tracker", String.valueOf(hit));
   }
}
