/*
 * Validates a typed mark. When the text parses to an integer below 21 it opens gview with that
 * text, and any other input shows "Enter mark out of 20."
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class MarkSubmitListener implements View.OnClickListener {
    final Grade gradeActivity;
    final EditText markInput;
    MarkSubmitListener(Grade grade, EditText markInput) {
        gradeActivity = grade;
        this.markInput = markInput;
    }
    @Override public void onClick(View v) {
        // Empty text is caught here, before parsing, so it gets the toast rather than a
        // NumberFormatException.
        if(markInput.getText().toString().compareTo("")!=0)
        {
            int mark;
            try {
                mark = Integer.parseInt(markInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(gradeActivity, "Enter mark out of 20.", Toast.LENGTH_LONG).show();
                return;
            }
            if(mark<21) {
                Intent intent = new Intent(gradeActivity, gview.class);
                // The raw text, not the parsed int, goes out under the key "username", so an entry
                // of "07" arrives as "07".
                intent.putExtra("username", markInput.getText().toString());
                gradeActivity.startActivity(intent);
            }
            else
            {
                Toast.makeText(gradeActivity, "Enter mark out of 20.", Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            Toast.makeText(gradeActivity, "Enter mark out of 20.", Toast.LENGTH_LONG).show();
        }
    }
}
