/*
 * Results screen: it loads a banner and an interstitial ad, sets hard-coded result links, and then
 * starts a Firebase Remote Config fetch whose completion goes to ResultsLinkLoader. All seven
 * result buttons share one ResultsButtonListener. showInterstitialAd paces ads with a static
 * counter in AppDefaults, so the count carries across visits to this screen within the app
 * process.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class resultsview extends AppCompatActivity {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    String gradeUrl, markUrl, coe1ResultUrl, aucoeUrl, questbixUrl;
    InterstitialAd interstitialAd;
    Intent shareIntent;

    private void fetchRemoteConfig()
    {
        remoteConfig= com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        // Values from the XML defaults are returned for any key that has no fetched value.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        // A cache expiration of zero makes each call go to the server instead of reusing cached
        // values. The activity-scoped listener is dropped when this activity stops.
        remoteConfig.fetch(0L).addOnCompleteListener(this,new ResultsLinkLoader(this));
    }
    // Shows the interstitial on the first call and on every third call after that
    final void showInterstitialAd()
    {
        AppDefaults.interstitialCount++;
        int n=AppDefaults.interstitialCount;
        // With n counted from 1, the ad shows at n = 1, 3, 6, 9 and so on, while n = 2, 4, 5 and 7
        // skip it.
        if(n%3==0 || n==1) {
            // The interstitial loads asynchronously from onCreate, so an early call can find it
            // not ready and only logs.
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
        setContentView(R.layout.activity_resultsview);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ResultsAdListener(this));

        //hard coded links
        gradeUrl="https://aucoe.annauniv.edu/result_a19_grade";
        markUrl="https://aucoe.annauniv.edu/result_a19_mark";
        coe1ResultUrl="http://coe1.annauniv.edu/result/";
        aucoeUrl="http://aucoe.annauniv.edu/";
        questbixUrl="http://questbix.com/Results/results.php";

        //load remote config from firebase
        fetchRemoteConfig();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        MobileAds.initialize(getApplicationContext(),getString(R.string.google_ad_id));
        AdView adView=findViewById(R.id.adView);
        AdRequest adRequest2=new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        Toast.makeText(getApplicationContext(),"Once Results are Published, Servers will be available",Toast.LENGTH_LONG).show();
        // If a button is missing from the layout, the exception is caught and logged, and the
        // buttons after it get no listener.
        try
        {
            final ResultsButtonListener buttonListener=new ResultsButtonListener(this);
            findViewById(R.id.button1).setOnClickListener(buttonListener);
            findViewById(R.id.button2).setOnClickListener(buttonListener);
            findViewById(R.id.button3).setOnClickListener(buttonListener);
            findViewById(R.id.button4).setOnClickListener(buttonListener);
            findViewById(R.id.button5).setOnClickListener(buttonListener);
            findViewById(R.id.button6).setOnClickListener(buttonListener);
            findViewById(R.id.button7).setOnClickListener(buttonListener);
        }
        catch (Exception e)
        {
            Log.e("Error",e.toString());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            // finish closes this screen, and the call still falls through to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
