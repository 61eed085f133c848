// Stand-in for Analytics' hit builders: the event hit builder.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
   public static class EventBuilder {
      private final Map<String, String> hit = new LinkedHashMap<>();

      /**
       * Analytics uses keys &ec, &ea, &el, plus a hit type.
       */
      public EventBuilder(String category, String action) {
         hit.put("category", category);
         hit.put("action", action);
      }

      public EventBuilder setLabel(String label) {
         hit.put("label", label);
         return this;
      }

      public Map<String, String> build() {
         return hit;
      }
   }
}
