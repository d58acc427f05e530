/*
 * Checks the registration number typed on the ReviewResults screen and, when it is exactly 12
 * characters, opens DirectResultView with that number and type 3.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ReappearClickListener implements View.OnClickListener {
    final ReviewResults activity;
    final EditText regnoInput;
    ReappearClickListener(ReviewResults activity,EditText regnoInput) {
        this.activity = activity;
        this.regnoInput = regnoInput;
    }
    @Override
    public void onClick(View v){
        // Empty text gets the toast that ends with a period; any other length than 12, such as 11
        // characters, gets the one without. Text is not trimmed, so spaces count toward the
        // length.
        if(regnoInput.getText().toString().compareTo("")!=0) {
            String regno = regnoInput.getText().toString();
            if(regno.length()==12) {
                Intent intent=new Intent(activity.getApplicationContext(), DirectResultView.class);
                intent.putExtra("regno",regno);
                // Type 3 makes DirectResultView switch to its get_reappear endpoint.
                intent.putExtra("type",3);
                activity.startActivity(intent);
            }
            else {
                Toast.makeText(activity.getApplicationContext(),"Wrong Registration Number",Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(activity.getApplicationContext(),"Wrong Registration Number.",Toast.LENGTH_LONG).show();
        }
    }
}
