package com.evvalor.annauniversitystudents;

import android.view.View;
import android.widget.Toast;

class NoticesErrorListener implements b.a.a.r.a_2 {
    final Notifi notifiActivity;
    NoticesErrorListener(Notifi notifi) {
        notifiActivity = notifi;
    }
    @Override public void a(b.a.a.w error) {
        // On any request error, warn the user and hide both loading indicators, as the success
        // path does.
        Toast.makeText(notifiActivity, "Unable to load", Toast.LENGTH_LONG).show();
        Notifi.loadItemsLayout.setVisibility(View.GONE);
        notifiActivity.progressBar.setVisibility(View.GONE);
    }
}
