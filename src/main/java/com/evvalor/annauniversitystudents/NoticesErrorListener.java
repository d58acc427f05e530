/*
 * On a failed notices request, shows an "Unable to load" toast. It then hides Notifi's static
 * loadItemsLayout and that activity's progress bar.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;
import android.widget.Toast;

class NoticesErrorListener implements com.android.volley.Response.ErrorListener {
    final Notifi notifiActivity;
    NoticesErrorListener(Notifi notifi) {
        notifiActivity = notifi;
    }
    @Override public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(notifiActivity, "Unable to load", Toast.LENGTH_LONG).show();
        Notifi.loadItemsLayout.setVisibility(View.GONE);
        notifiActivity.progressBar.setVisibility(View.GONE);
    }
}
