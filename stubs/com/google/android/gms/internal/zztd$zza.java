// Stand-in for protobuf-nano's out-of-space error.
package com.google.android.gms.internal;

import java.io.IOException;

public class zztd$zza extends IOException {
   public zztd$zza(Throwable cause) {
      super(cause);
   }
}
