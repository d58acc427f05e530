package com.evvalor.annauniversitystudents;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AuhomeChromeClient extends WebChromeClient {
    final Auhome auhome;

    AuhomeChromeClient(Auhome auhome) {
        this.auhome = auhome;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        auhome.progressBar.setProgress(newProgress);
        // The bar is hidden only at exactly 100. Lower values just update it.
        if (newProgress == 100) {
            auhome.progressBar.setVisibility(View.GONE);
        }
    }
}
