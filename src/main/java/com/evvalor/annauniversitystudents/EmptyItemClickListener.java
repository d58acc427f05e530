/*
 * Item click callback that does nothing on a click; it only keeps the adapter it was built with.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

class EmptyItemClickListener implements ItemClickListener {
    final SubjectAdapter adapter;
    EmptyItemClickListener(SubjectAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(View v, int pos) {

    }
}
