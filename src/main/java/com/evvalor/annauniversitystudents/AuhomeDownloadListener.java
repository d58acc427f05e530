/*
 * Turns a download that the WebView starts into a DownloadManager job. The request gets the page's
 * MIME type, a notification that stays after the download completes, and a file name guessed from
 * the URL, Content-Disposition and type. The job is then queued and a toast is shown.
 */
package com.evvalor.annauniversitystudents;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * Hands a file that the page offers to the DownloadManager, which saves it under Downloads.
 */
class AuhomeDownloadListener implements DownloadListener {
    final Auhome auhome;

    AuhomeDownloadListener(Auhome auhome) {
        this.auhome = auhome;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // guessFileName falls back on the URL and MIME type when contentDisposition names no file.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype));
        // The system service is looked up through the hosting Auhome activity on each download.
        DownloadManager downloadManager = (DownloadManager) auhome.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        // The toast appears as soon as the job is queued, before the file arrives; the
        // notification reports completion.
        Toast.makeText(auhome.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
    }
}
