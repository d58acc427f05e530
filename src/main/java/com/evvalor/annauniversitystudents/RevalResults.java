/*
 * Sets up a lookup screen on the shared direct-result layout: Up arrow, banner ad, and a submit
 * listener chosen by submitListener. ReviewResults overrides that hook to send a different lookup
 * type on the same layout.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

/**
 * Revaluation result lookup: a registration number field and a submit button.
 */
public class RevalResults extends AppCompatActivity {

    /**
     * Subclasses return their own listener here. onCreate calls this once, passing the
     * registration field.
     */
    View.OnClickListener submitListener(EditText regnoInput) {
        return new RevalClickListener(this, regnoInput);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_result);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is used without a null check, so the screen's theme must provide an
        // action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        EditText regnoInput = findViewById(R.id.m1);
        findViewById(R.id.bn).setOnClickListener(submitListener(regnoInput));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to the screen below; the item is still passed to super afterwards.
            super.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
