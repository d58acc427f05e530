/*
 * Handles a failed Volley request for the direct result screen: it shows an "Unable to load" toast
 * and hides that screen's progress bar.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;
import android.widget.Toast;

class DirectResultErrorListener implements com.android.volley.Response.ErrorListener {
    final DirectResultView resultView;

    DirectResultErrorListener(DirectResultView resultView) {
        this.resultView = resultView;
    }
    @Override public void onErrorResponse(com.android.volley.VolleyError error) {

        Toast.makeText(resultView.getApplicationContext(), "Unable to load", Toast.LENGTH_LONG).show();
        resultView.progressBar.setVisibility(View.GONE);
    }
}
