// Stand-in for Mobile Ads' native adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Unlike the library's, this interface does not extend MediationAdapter.
 */
public interface MediationNativeAdapter {
   void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest request, Bundle networkExtras);
}
