package com.evvalor.annauniversitystudents;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Student details answer: a JSON array handed to populateDetails.
 */
class ProductsResponseListener implements com.android.volley.Response.Listener<String> {
    final DirectResultView resultView;

    ProductsResponseListener(DirectResultView resultView) {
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
