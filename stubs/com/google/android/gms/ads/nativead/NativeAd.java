// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead; not served by
// any registry here). The stand-in ad service never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
