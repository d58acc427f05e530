/*
 * On click, if the storage permission check passes, draws the ScrollView's single child into a
 * bitmap at its laid-out height and width and saves it, with a toast.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

/**
 * Saves the result, the ScrollView's content, as an image.
 */
class SaveScreenshotListener implements View.OnClickListener {
    final DirectResultView resultView;

    SaveScreenshotListener(DirectResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onClick(View v) {
        if (resultView.checkStoragePermission()) {
            // The child is drawn rather than the ScrollView, so parts of the result scrolled out
            // of view are captured too.
            View content = resultView.scrollView.getChildAt(0);
            resultView.saveScreenshotWithToast(resultView.getViewBitmap(content, content.getHeight(), content.getWidth()));
        }
    }
}
