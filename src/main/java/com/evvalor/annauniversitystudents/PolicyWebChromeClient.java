/*
 * Copies WebView loading progress, 0 to 100, onto the privacy policy screen's progress bar.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PolicyWebChromeClient extends WebChromeClient {
    final PrivacyPolicy policyActivity;
    PolicyWebChromeClient(PrivacyPolicy policyActivity) {
        this.policyActivity = policyActivity;
    }
    @Override
    public void onProgressChanged(WebView view, int progress)
    {
        policyActivity.progressBar.setProgress(progress);
        // Only a full 100 hides the bar, and nothing here makes it visible again.
        if(progress==100) {
            policyActivity.progressBar.setVisibility(View.GONE);
        }
    }
}
