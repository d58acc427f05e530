/*
 * Click handler for the regulation list's button: it starts Syllabus13 from the SyllabusRegulation
 * activity it was built with, passing no extras.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;
import android.view.View;

class RegulationClickListener implements View.OnClickListener {
    final SyllabusRegulation activity;

    RegulationClickListener(SyllabusRegulation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Syllabus13.class));
    }
}
