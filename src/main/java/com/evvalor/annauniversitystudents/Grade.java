/*
 * Screen with a banner ad and a single input field; on submit, MarkSubmitListener receives the
 * activity and that field. The up arrow in the action bar finishes the activity.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

public class Grade extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        EditText markInput = findViewById(R.id.m1);
        Button submitButton = findViewById(R.id.bn);
        // The listener keeps the EditText itself, so it reads the mark as it stands at the moment
        // of the click.
        submitButton.setOnClickListener(new MarkSubmitListener(this, markInput));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            super.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
