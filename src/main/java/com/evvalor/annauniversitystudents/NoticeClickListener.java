/*
 * Receives notice-list taps and takes no action for any position.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

class NoticeClickListener implements ItemClickListener {
    final NoticeAdapter adapter;
    NoticeClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }
    @Override public void onItemClick(View view, int position) {
        //Do nothing
    }
}
