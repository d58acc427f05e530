package com.evvalor.annauniversitystudents;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Subject rows answer: hides the progress bar, shows the save and share buttons and hands the
 * JSON array to showResults.
 */
class SubjectResultsListener implements com.android.volley.Response.Listener<String> {
    final DirectResultView resultView;

    SubjectResultsListener(DirectResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onResponse(String response) {
        resultView.progressBar.setVisibility(View.GONE);
        resultView.retryButton.setVisibility(View.VISIBLE);
        resultView.saveButton.setVisibility(View.VISIBLE);
        // A malformed answer only prints a stack trace.
        try {
            resultView.showResults(new JSONArray(response));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
