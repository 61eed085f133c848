/*
 * Encodes and decodes a protobuf nano message that carries one string in field number 1. clear
 * sets the default state and resets the cached size. computeSerializedSize and writeTo measure and
 * then write the field after the superclass part. mergeFrom reads tags until the input ends, keeps
 * the last value of field 1 and skips anything else.
 */
package com.google.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StringMessage extends MessageNano {
   /**
    * Never null after construction, because clear sets it to the empty string, which both the size
    * check and the write check rely on.
    */
   public String value;

   public StringMessage() {
      this.clear();
   }

   public StringMessage clear() {
      this.value = "";
      // The value -1 marks the cached size as not yet computed, so the next size query computes it
      // again after a reset.
      this.cachedSize = -1;
      return this;
   }

   @Override
   protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // An empty value is the default and is neither counted nor written. The checks in
      // computeSerializedSize and writeTo must stay identical.
      if(!this.value.equals("")) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.value);
      }

      return size;
   }

   @Override
   public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if(!this.value.equals("")) {
         output.writeString(1, this.value);
      }

      super.writeTo(output);
   }

   @Override
   public StringMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         // A tag of 0 means the input has no more bytes, so the merged message is returned.
         if(tag == 0) {
            return this;
         } else if(tag == 10) {
            // A protobuf tag is the field number shifted left by three, plus the wire type, so
            // field 1 with length-delimited type 2 gives (1 << 3) | 2 = 10. A later occurrence of
            // the field replaces an earlier one.
            this.value = input.readString();
         } else if(!WireFormatNano.parseUnknownField(input, tag)) {
            // parseUnknownField skips a field it does not know and returns false when the tag ends
            // a group, which ends this merge without consuming further input.
            return this;
         }
      }
   }
}
