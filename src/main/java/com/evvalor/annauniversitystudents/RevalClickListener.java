/*
 * Checks the registration number typed on the RevalResults screen and, when it is exactly 12
 * characters, opens DirectResultView with that number and type 2.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class RevalClickListener implements View.OnClickListener {
    final RevalResults activity;
    final EditText regnoInput;
    RevalClickListener(RevalResults activity, EditText regnoInput) {
        this.activity = activity;
        this.regnoInput = regnoInput;
    }
    @Override
    public void onClick(View v){
        // Empty text gets the toast that ends with a period; any other length than 12, such as 13
        // characters, gets the one without. Text is not trimmed, so spaces count toward the
        // length.
        if(regnoInput.getText().toString().compareTo("")!=0) {
            String regno = regnoInput.getText().toString();
            if(regno.length()==12) {
                Intent intent=new Intent(activity.getApplicationContext(), DirectResultView.class);
                intent.putExtra("regno",regno);
                // Type 2 makes DirectResultView switch to its get_reeval endpoint.
                intent.putExtra("type",2);
                activity.startActivity(intent);
            }
            else {
                Toast.makeText(activity.getApplicationContext(),"Wrong Registration Number", Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(activity.getApplicationContext(),"Wrong Registration Number.",Toast.LENGTH_LONG).show();
        }
    }

}
