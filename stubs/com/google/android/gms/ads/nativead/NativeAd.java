// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead; not served by
// any registry here). The stand-in ad service never loads one; the project uses it as a type only.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
