/*
 * Builds the home screen: eight titles and eight drawables in matching positions are handed to
 * HomeGridAdapter and shown in a two-column grid.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home grid. Titles and images are in HomeItemClickListener's order.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Position ties the lists together: index i of titles, of images and of the click handling
        // all mean the same tile, so reordering one list means reordering the others.
        ArrayList<String> titles = new ArrayList<String>(Arrays.asList("COE Portal", "Internal Marks",
                "Notifications", "Syllabus & Regulations", "Results", "Anna University", "Share App", "Privacy Policy"));
        ArrayList<Integer> images = new ArrayList<Integer>(Arrays.asList(R.drawable.coe_portal, R.drawable.internal_marks,
                R.drawable.notifications, R.drawable.syllabus, R.drawable.results, R.drawable.anna_university,
                R.drawable.share_app, R.drawable.privacy_policy));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Two columns lay the eight tiles out as four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new HomeGridAdapter(this, titles, images));
    }
}
