/*
 * Opens MainActivity from the splash screen, then finishes the splash activity so that back
 * doesn't return to it.
 */
package com.evvalor.annauniversitystudents;

import android.content.Intent;

class SplashStartRunnable implements Runnable {
    final Splash activity;

    SplashStartRunnable(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
