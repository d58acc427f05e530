package com.evvalor.annauniversitystudents;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

class NoticesLoadListener implements com.android.volley.Response.Listener<String> {
    final Notifi notifiActivity;
    NoticesLoadListener(Notifi notifi) {
        notifiActivity = notifi;
    }
    @Override public void onResponse(String response) {
        // The loading views are hidden before parsing, so they go away even when the JSON is
        // malformed. That case toasts as a failed load does.
        Notifi.loadItemsLayout.setVisibility(View.GONE);
        notifiActivity.progressBar.setVisibility(View.GONE);
        try{
            notifiActivity.jsonItems=new JSONArray(response);
            notifiActivity.parseItems(notifiActivity.jsonItems);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(notifiActivity, "Unable to load", Toast.LENGTH_LONG).show();
        }
    }
}
