/*
 * Wires the eight department buttons to a single Syllabus13ClickListener instance, which receives
 * every press.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Regulation 2013 departments, one button each.
 */
public class Syllabus13 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus13);
        Syllabus13ClickListener listener = new Syllabus13ClickListener(this);
        // Adding a department means adding its id here as well as in the layout; a button left out
        // of this array gets no listener.
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(listener);
        }
    }
}
