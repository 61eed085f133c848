// Stand-in for Mobile Ads' client utilities: this device's id, for test ads.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public class zzl {
   private static final zzl INSTANCE = new zzl();

   public static zzl getInstance() {
      return INSTANCE;
   }

   public String getDeviceId(Context context) {
      String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
      return id == null ? "emulator" : id;
   }
}
