package com.evvalor.annauniversitystudents;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class DirectResultAdListener extends AdListener {
    final DirectResult activity;

    DirectResultAdListener(DirectResult activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Loads the next interstitial as soon as this one is closed.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
