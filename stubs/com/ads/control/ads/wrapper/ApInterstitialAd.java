// Stand-in for the Apero ad library's ApInterstitialAd (com.ads.control; not served by any
// registry here). The stand-in ad service never loads an ad, so no instance is ever made: the
// project only uses this class as a type (fields and callback parameters).
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
}
