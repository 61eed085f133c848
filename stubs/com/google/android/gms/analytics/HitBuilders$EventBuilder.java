// Stand-in for Analytics' event hit builder.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders$EventBuilder {
   private final Map<String, String> hit = new LinkedHashMap<>();

   public HitBuilders$EventBuilder(String category, String action) {
      hit.put("category", category);
      hit.put("action", action);
   }

   public HitBuilders$EventBuilder c(String label) {
      hit.put("label", label);
      return this;
   }

   public Map<String, String> a() {
      return hit;
   }
}
