/*
 * Screen where the user types a registration number and submits it, with a banner ad and an
 * interstitial ad. The interstitial starts loading in onCreate and gets a DirectResultAdListener
 * built with this activity. showInterstitialAd increments the static counter in AppDefaults, so
 * every instance and class that uses the counter shares its pacing. RegNoSubmitListener handles
 * the submit, receiving the activity and the input field.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

public class DirectResult extends AppCompatActivity {
    /**
     * Created in onCreate; showInterstitialAd calls isLoaded on it, so it must not run before
     * onCreate has run.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Counts calls in the shared AppDefaults.interstitialCount. If the counter starts at 0, calls 1, 3,
     * 6, 9 and so on try to show the ad.
     */
    final void showInterstitialAd() {
        AppDefaults.interstitialCount = AppDefaults.interstitialCount+1;
        // The counter is incremented before this check, so when the ad isn't loaded yet a
        // qualifying call is still spent; the next qualifying count comes three calls later.
        if(AppDefaults.interstitialCount%3==0 || AppDefaults.interstitialCount==1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("adsx", "The interstitial wasn't loaded yet.");
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_result);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);

        // The listener is set after loadAd is called, on the same instance that showInterstitialAd
        // later shows.
        interstitialAd.setAdListener(new DirectResultAdListener(this));
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest1 = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);
        EditText regnoInput = findViewById(R.id.m1);
        Button submitButton = findViewById(R.id.bn);
        // The listener keeps the EditText itself, so it reads whatever text is there at the moment
        // of the click.
        submitButton.setOnClickListener(new RegNoSubmitListener(this,regnoInput));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
