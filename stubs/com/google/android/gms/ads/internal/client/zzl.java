// Stand-in for Mobile Ads' client utilities: a(Context) is this device's test ad id.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public class zzl {
   private static final zzl INSTANCE = new zzl();

   public static zzl a() {
      return INSTANCE;
   }

   public String a(Context context) {
      String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
      return id == null ? "emulator" : id;
   }
}
