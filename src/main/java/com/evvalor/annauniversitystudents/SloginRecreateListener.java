/*
 * Calls recreate on the Slogin activity for every click, so the activity is rebuilt and runs
 * onCreate again.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

class SloginRecreateListener implements View.OnClickListener {
    final Slogin slogin;

    SloginRecreateListener(Slogin slogin) {
        this.slogin = slogin;
    }

    @Override
    public void onClick(View v) {
        slogin.recreate();
    }
}
