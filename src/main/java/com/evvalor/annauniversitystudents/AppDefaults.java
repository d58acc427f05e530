package com.evvalor.annauniversitystudents;

/**
 * Values shared by the screens. interstitialCount counts the calls that may show an interstitial ad.
 */
class AppDefaults {
    static int interstitialCount;
}
