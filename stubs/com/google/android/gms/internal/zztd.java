// Stand-in for protobuf-nano's output buffer; protobuf-javanano encodes.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public class zztd {
   private final CodedOutputByteBufferNano output;

   public zztd(byte[] buffer) {
      this.output = CodedOutputByteBufferNano.newInstance(buffer);
   }

   public static int b(int field, String value) {
      return CodedOutputByteBufferNano.computeStringSize(field, value);
   }

   public void a(int field, String value) throws zztd$zza {
      try {
         output.writeString(field, value);
      } catch (IOException e) {
         throw new zztd$zza(e);
      }
   }
}
