/*
 * Copies WebView load progress, from 0 to 100, into the Slogin activity's progressBar field and
 * hides the bar once a load reports 100.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SloginChromeClient extends WebChromeClient {
    final Slogin slogin;

    SloginChromeClient(Slogin slogin) {
        this.slogin = slogin;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        slogin.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            slogin.progressBar.setVisibility(View.GONE);
        }
    }
}
