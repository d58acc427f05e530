package com.evvalor.annauniversitystudents;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ResultsAdListener extends AdListener {
    final resultsview activity;

    ResultsAdListener(resultsview activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial as soon as this one is closed.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
