// Stand-in for Mobile Ads' content ad: a blank ad.
package com.google.android.gms.ads.formats;

public class NativeContentAd {
}
