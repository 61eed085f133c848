// Stand-in for Mobile Ads' ad size: b() width, a() height.
package com.google.android.gms.ads;

public class AdSize {
   private final int width;
   private final int height;

   public AdSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public int a() {
      return height;
   }

   public int b() {
      return width;
   }
}
