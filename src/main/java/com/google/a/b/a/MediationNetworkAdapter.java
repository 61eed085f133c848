/*
 * Implements AbstractAdMobAdapter's buildExtras hook, starting from a fresh bundle on every call.
 */
package com.google.a.b.a;

import android.os.Bundle;

import com.google.a.b.AbstractAdMobAdapter;

/**
 * The concrete adapter: extras are the network extras and, under "serverParameters", the server parameters.
 */
public final class MediationNetworkAdapter extends AbstractAdMobAdapter {
   @Override
   protected Bundle buildExtras(Bundle networkExtras, Bundle serverParameters) {
      Bundle extras = new Bundle();
      // Null network extras leave only the server parameters in the result.
      if(networkExtras != null) {
         extras.putAll(networkExtras);
      }

      // Nested rather than merged; AdapterTest expects this very instance back.
      extras.putBundle("serverParameters", serverParameters);
      return extras;
   }
}
