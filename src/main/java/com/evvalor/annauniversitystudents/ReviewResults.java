package com.evvalor.annauniversitystudents;

import android.view.View;
import android.widget.EditText;

/**
 * Reappear result lookup, on the revaluation screen's layout.
 */
public class ReviewResults extends RevalResults {

    @Override
    View.OnClickListener submitListener(EditText regnoInput) {
        return new ReappearClickListener(this, regnoInput);
    }
}
