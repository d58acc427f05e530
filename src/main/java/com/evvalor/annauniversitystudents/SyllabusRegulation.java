package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lists the regulations. Its one button opens the Regulation 2013 departments.
 */
public class SyllabusRegulation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus_regulation);
        findViewById(R.id.button1).setOnClickListener(new RegulationClickListener(this));
    }
}
