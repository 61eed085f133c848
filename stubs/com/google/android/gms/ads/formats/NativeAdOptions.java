// Stand-in for Mobile Ads' native ad options.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
}
