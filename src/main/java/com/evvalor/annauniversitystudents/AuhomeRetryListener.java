package com.evvalor.annauniversitystudents;

import android.view.View;

class AuhomeRetryListener implements View.OnClickListener {
    final Auhome auhome;

    AuhomeRetryListener(Auhome auhome) {
        this.auhome = auhome;
    }

    @Override
    public void onClick(View v) {
        // recreate() reruns onCreate, so the error layout is hidden and the page loads again.
        auhome.recreate();
    }
}
