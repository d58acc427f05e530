/*
 * Captures the same bitmap as the save button, saves it without a toast, then shares it if the
 * save produced a file.
 */
package com.evvalor.annauniversitystudents;

import android.view.View;

/**
 * Saves the result, the ScrollView's content, as an image and shares it.
 */
class ShareScreenshotListener implements View.OnClickListener {
    final DirectResultView resultView;

    ShareScreenshotListener(DirectResultView resultView) {
        this.resultView = resultView;
    }

    @Override
    public void onClick(View v) {
        if (resultView.checkStoragePermission()) {
            View content = resultView.scrollView.getChildAt(0);
            resultView.saveScreenshot(resultView.getViewBitmap(content, content.getHeight(), content.getWidth()));
            // Sharing is skipped when the save left no file, so the share never points at a file
            // that is absent.
            if (resultView.screenshotFile.exists()) {
                resultView.shareScreenshot();
            }
        }
    }
}
