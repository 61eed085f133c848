// Stand-in for Mobile Ads' banner adapter, with every adapter's lifecycle.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public interface MediationBannerAdapter {
   void a(); // destroy

   void b(); // pause

   void c(); // resume

   View d(); // the banner view

   void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size, MediationAdRequest request, Bundle networkExtras);
}
