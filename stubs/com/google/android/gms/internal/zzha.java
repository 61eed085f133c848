// Stand-in for Mobile Ads' marker annotation.
package com.google.android.gms.internal;

public @interface zzha {
}
