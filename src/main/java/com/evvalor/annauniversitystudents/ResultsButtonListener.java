/*
 * One listener, shared by the seven results-menu buttons, tells them apart by view id. The first
 * four pass one of the resultsview's link fields to Results through openPage; the other three
 * start a lookup screen.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;

/**
 * Buttons 1 to 4 open a results server's page, 5 to 7 the regular, revaluation and reappear
 * lookups. Every press then counts toward the interstitial.
 */
class ResultsButtonListener implements View.OnClickListener {
    final resultsview activity;

    ResultsButtonListener(resultsview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The link is read at click time, so a value stored by ResultsLinkLoader after a
                // successful fetch is the one that is sent.
                openPage(activity.gradeUrl);
                break;
            case R.id.button2:
                openPage(activity.markUrl);
                break;
            case R.id.button3:
                openPage(activity.coe1ResultUrl);
                break;
            case R.id.button4:
                openPage(activity.questbixUrl);
                break;
            case R.id.button5:
                activity.startActivity(new Intent(activity, DirectResult.class));
                break;
            case R.id.button6:
                activity.startActivity(new Intent(activity, RevalResults.class));
                break;
            case R.id.button7:
                activity.startActivity(new Intent(activity, ReviewResults.class));
                break;
        }
        activity.showInterstitialAd();
    }

    private void openPage(String url) {
        // Results reads this url extra and loads that page.
        Intent intent = new Intent(activity, Results.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
