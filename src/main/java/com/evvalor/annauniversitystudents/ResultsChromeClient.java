/*
 * Copies WebView load progress, from 0 to 100, into the Results activity's progressBar field and
 * hides the bar once a load reports 100.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ResultsChromeClient extends WebChromeClient {
    final Results results;

    ResultsChromeClient(Results results) {
        this.results = results;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        results.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            results.progressBar.setVisibility(View.GONE);
        }
    }
}
