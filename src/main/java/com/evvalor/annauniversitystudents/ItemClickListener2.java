/*
 * Callback for a grid item tap, given its view, position and long-press flag.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

public interface ItemClickListener2 {
    void onItemClick(View view, int pos, boolean isLongClick);
}
