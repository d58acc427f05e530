package com.evvalor.annauniversitystudents;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

/**
 * A screen that shows one web page: Up arrow, banner, the page in a WebView that keeps its links,
 * a progress bar the chrome client drives, and a retry button.
 */
abstract class WebPageActivity extends AppCompatActivity {
    ProgressBar progressBar;

    final void showPage(String url, WebChromeClient chromeClient, View.OnClickListener retryListener) {
        setContentView(R.layout.activity_web);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        progressBar = findViewById(R.id.pb);
        findViewById(R.id.re).setOnClickListener(retryListener);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar Up arrow finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
