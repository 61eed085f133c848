package com.google.a.a.a;

import com.google.android.gms.internal.zztd;
import com.google.android.gms.internal.zztd$zza;
import com.google.android.gms.internal.zztk;

public final class StringMessage extends zztk {
   public String value;

   public StringMessage() {
      this.clear();
   }

   public StringMessage clear() {
      this.value = "";
      this.s = -1;
      return this;
   }

   @Override
   protected int b() {
      int size = super.b();
      // An empty value is the default and is neither counted nor written. The checks in b and a
      // must stay identical.
      if(!this.value.equals("")) {
         size += zztd.b(1, this.value);
      }

      return size;
   }

   @Override
   public void a(zztd output) throws zztd$zza {
      if(!this.value.equals("")) {
         output.a(1, this.value);
      }

      super.a(output);
   }
}
