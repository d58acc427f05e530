/*
 * On click, refreshes the privacy policy screen by recreating the activity, which tears it down
 * and builds it anew.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

class PrivacyRefreshListener implements View.OnClickListener {
    final PrivacyPolicy policyActivity;
    PrivacyRefreshListener(PrivacyPolicy policyActivity) {
        this.policyActivity = policyActivity;
    }
    @Override public void onClick(View v) {
        policyActivity.recreate();
    }
}
