// Stand-in for Mobile Ads' app install ad: a blank ad.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd {
}
