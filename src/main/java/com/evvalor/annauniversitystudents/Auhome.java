/*
 * Shows the university home page in a WebView, with a banner ad, a progress bar and an error
 * layout that replaces the page when a load fails. onCreate sets up the views and turns on
 * JavaScript and DOM storage. It sends every link back into the same WebView through
 * PageWebViewClient, then loads the home page. PageWebViewClient shares the activity's fields: it
 * shows the progress bar as a page starts, and on an error it shows the error layout and blanks
 * and hides the WebView. The download listener is set only once write-storage permission is held,
 * either straight away in onCreate or later when the permission answer arrives.
 */
package com.evvalor.annauniversitystudents;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

/**
 * Webview for anna univ home site
 * Shows an error layout when a page fails to load
 */

public class Auhome extends AppCompatActivity {

    /**
     * Read by onKeyDown, PageWebViewClient and onRequestPermissionsResult, so it must be assigned
     * in onCreate before the permission check can lead to the callback.
     */
    WebView webView;
    Button retryButton;
    RelativeLayout errorLayout;
    /**
     * PageWebViewClient makes it visible on every page start, and nothing in this file hides it
     * again.
     */
    ProgressBar progressBar;

    /**
     * Checks the storage write permission and requests it at runtime when missing.
     * Below marshmallow the permission is granted at install time.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Returns false at once; the user's answer arrives later in
                // onRequestPermissionsResult, which ignores the request code and reads only the
                // first grant result.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auhome);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // Assumes the theme gives the activity an action bar; the up arrow shown here is handled
        // in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        errorLayout=findViewById(R.id.ErrorLayout);
        retryButton=findViewById(R.id.re);
        retryButton.setOnClickListener(new AuhomeRetryListener(this));
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        progressBar = findViewById(R.id.pb);

        webView=findViewById(R.id.webview);
        // JavaScript and DOM storage are switched on before loadUrl runs, so the home page's
        // scripts work on the first load as well.
        webView.getSettings().setJavaScriptEnabled(true);
        PageWebViewClient pageWebViewClient = new PageWebViewClient();
        webView.setWebViewClient(pageWebViewClient);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl("http://www.annauniv.edu/");
        webView.setWebChromeClient(new AuhomeChromeClient(this));

        //DownloadListener is listener that listens to the file download
        //when setDownloadListener is called, it listens to the downloads happening in webview
        //Without the permission, onRequestPermissionsResult sets it once the user answers
        if (checkStoragePermission()) {
            webView.setDownloadListener(new AuhomeDownloadListener(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array comes from a cancelled request; like a denial, it only
        // toasts "Download Failed" and leaves downloads without a listener.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webView.setDownloadListener(new AuhomeDownloadListener(this));
        } else {
            Toast.makeText(getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
        }
    }

    //On back button click, it checks whether it canGoBack, if its true it does webview.goBack()
    //else if it false it does super.onKeyDown()
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise the default handling runs
        // and, as usual, finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            super.finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Keeps navigation inside this WebView and swaps in the error layout when a load fails.
     */
    public class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the url here and returning true keeps every link in this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The numeric error code is used as the log tag and the description as the message.
            Log.e(String.valueOf(errorCode), description);
            errorLayout.setVisibility(View.VISIBLE);
            // The failed page is replaced with a blank page before the view is hidden; nothing in
            // this class makes the WebView visible again.
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Only calls super, so the progress bar is not hidden here.
            super.onPageFinished(view, url);
        }
    }
}
