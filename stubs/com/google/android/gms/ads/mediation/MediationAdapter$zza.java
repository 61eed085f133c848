// Stand-in for Mobile Ads' adapter info builder.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationAdapter$zza {
   private final Bundle bundle = new Bundle();

   public MediationAdapter$zza a(int capabilities) {
      bundle.putInt("capabilities", capabilities);
      return this;
   }

   public Bundle a() {
      return bundle;
   }
}
