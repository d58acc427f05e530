package com.evvalor.annauniversitystudents;

/**
 * Values shared by the screens. defaultValue counts the calls that may show an interstitial ad.
 */
class AppDefaults {
    static int defaultValue;
}
