// Stand-in for Mobile Ads' adapter lifecycle, and its adapter info builder.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public interface MediationAdapter {
   void onDestroy();

   void onPause();

   void onResume();

   class zza {
      private final Bundle bundle = new Bundle();

      public zza setCapabilities(int capabilities) {
         bundle.putInt("capabilities", capabilities);
         return this;
      }

      public Bundle build() {
         return bundle;
      }
   }
}
