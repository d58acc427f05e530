/*
 * Calls recreate on the Results activity for every click, so the activity is rebuilt and runs
 * onCreate again.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

class RecreateClickListener implements View.OnClickListener {
    final Results results;

    RecreateClickListener(Results results) {
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        results.recreate();
    }
}
