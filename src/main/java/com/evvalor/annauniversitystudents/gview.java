package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * For the internal mark (out of 20) in the "username" extra, shows the end-semester mark out of 100
 * needed for each grade. The total out of 100 is the internal mark plus the end-semester mark
 * scaled to 80, and the end-semester mark must be at least 45 to pass.
 */
public class gview extends AppCompatActivity {
    static final String[] GRADES = {"O", "A+", "A", "B+", "B"};
    static final int[] GRADE_TOTALS = {91, 81, 71, 61, 50};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gview);
        int internal = Integer.parseInt(getIntent().getStringExtra("username"));
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < GRADES.length; i++) {
            int needed = Math.max(45, (int) Math.ceil((GRADE_TOTALS[i] - internal) * 100 / 80.0));
            lines.append(GRADES[i]).append(" : ").append(needed > 100 ? "Not possible" : needed + " / 100").append('\n');
        }
        ((TextView) findViewById(R.id.result)).setText(lines);
    }
}
