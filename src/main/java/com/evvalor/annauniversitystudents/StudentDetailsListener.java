package com.evvalor.annauniversitystudents;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Student details answer: a JSON array handed to populateDetails.
 */
class StudentDetailsListener implements com.android.volley.Response.Listener<String> {
    final DirectResultView resultView;

    StudentDetailsListener(DirectResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onResponse(String response) {
        // A malformed answer only prints a stack trace.
        try {
            resultView.populateDetails(new JSONArray(response));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
