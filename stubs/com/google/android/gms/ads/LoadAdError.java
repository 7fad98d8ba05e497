// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads; not served by any
// registry here): the failure the stand-in ad service reports for every load, there being no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
