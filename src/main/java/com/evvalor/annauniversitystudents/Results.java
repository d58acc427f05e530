package com.evvalor.annauniversitystudents;

import android.os.Bundle;

/**
 * Results server page, the link passed in the "url" extra.
 */
public class Results extends WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(getIntent().getStringExtra("url"), new ResultsChromeClient(this), new RecreateClickListener(this));
    }
}
