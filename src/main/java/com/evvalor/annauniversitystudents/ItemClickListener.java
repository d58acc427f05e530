package com.evvalor.annauniversitystudents;

import android.view.View;

/**
 * Callback for clicks on RecyclerView items.
 */

public interface ItemClickListener {
    /**
     * Called with the clicked view and an int that identifies the item.
     */
    void onItemClick(View view, int i);
}
