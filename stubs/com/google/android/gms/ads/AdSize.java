// Stand-in for Mobile Ads' ad size.
package com.google.android.gms.ads;

public class AdSize {
   private final int width;
   private final int height;

   public AdSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public int getHeight() {
      return height;
   }

   public int getWidth() {
      return width;
   }
}
