/*
 * Shows the privacy policy page through WebPageActivity's showPage, with this screen's own chrome
 * client and retry listener.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;

public class PrivacyPolicy extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage("http://www.evvalor.com/privacy-policy.html", new PolicyWebChromeClient(this), new PrivacyRefreshListener(this));
    }
}
