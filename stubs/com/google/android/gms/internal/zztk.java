// Stand-in for protobuf-nano's message: s the cached size, b() the size, a(zztd) the write.
package com.google.android.gms.internal;

public abstract class zztk {
   protected volatile int s = -1;

   protected int b() {
      return 0;
   }

   public void a(zztd output) throws zztd$zza {
   }

   public static byte[] toByteArray(zztk message) throws zztd$zza {
      byte[] bytes = new byte[message.s = message.b()];
      message.a(new zztd(bytes));
      return bytes;
   }
}
