/*
 * Reads the typed text on each click and either starts the result screen or shows a toast; the
 * text is not trimmed.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Opens DirectResultView with no type, the regular result, for a 12-character registration
 * number, and counts toward the interstitial.
 */
class RegNoSubmitListener implements View.OnClickListener {
    final DirectResult activity;
    final EditText regnoInput;
    RegNoSubmitListener(DirectResult activity, EditText regnoInput) {
        this.activity = activity;
        this.regnoInput = regnoInput;
    }
    @Override
    public void onClick(View v){
        String regno = regnoInput.getText().toString();
        // Only the length is checked, so any 12 characters pass, e.g. 412517104001. Eleven or
        // thirteen characters, or empty input, get the toast.
        if(regno.length()==12) {
            Intent intent=new Intent(activity.getApplicationContext(), DirectResultView.class);
            intent.putExtra("regno",regno);
            activity.startActivity(intent);
            // The ad step is reached only on the accepted path, so a refused number never counts
            // toward the interstitial.
            activity.showInterstitialAd();
        }
        else {
            Toast.makeText(activity.getApplicationContext(),"Wrong Registration Number",Toast.LENGTH_LONG).show();
        }
    }
}
