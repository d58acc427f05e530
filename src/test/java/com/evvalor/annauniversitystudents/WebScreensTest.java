package com.evvalor.annauniversitystudents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each web page screen loads its page. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    static String loadedUrl(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void coeLoginLoadsTheRemoteConfigLinkAndItsBarHidesOnlyAt100() {
        Slogin slogin = Robolectric.setupActivity(Slogin.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://coe1.annauniv.edu/home/", loadedUrl(slogin));
        assertEquals("http://coe1.annauniv.edu/home/", slogin.url);
        WebView webView = slogin.findViewById(R.id.webview);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 99);
        assertEquals(View.VISIBLE, slogin.progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, slogin.progressBar.getVisibility());
    }

    @Test
    public void resultsAndPolicyPagesLoadTheirLinks() {
        resultsview menu = Robolectric.setupActivity(resultsview.class);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.button1).performClick();
        Results results = Robolectric.buildActivity(Results.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals("https://aucoe.annauniv.edu/result_a19_grade", loadedUrl(results));
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        assertEquals("http://www.evvalor.com/privacy-policy.html", loadedUrl(policy));
    }

    @Test
    public void syllabusButtonsLeadToTheDepartmentsPage() {
        SyllabusRegulation regulation = Robolectric.setupActivity(SyllabusRegulation.class);
        regulation.findViewById(R.id.button1).performClick();
        Syllabus13 departments = Robolectric.buildActivity(Syllabus13.class, shadowOf(regulation).getNextStartedActivity()).setup().get();
        departments.findViewById(R.id.button2).performClick();
        Intent intent = shadowOf(departments).getNextStartedActivity();
        Syllabuslist page = Robolectric.buildActivity(Syllabuslist.class, intent).setup().get();
        assertEquals("https://cac.annauniv.edu/syllabus/r2013/b7.html",
                shadowOf((WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void annaUniversitySiteShowsRetryOnErrorAndDownloadsFilesOnceAllowed() {
        Auhome auhome = Robolectric.setupActivity(Auhome.class);
        assertEquals("http://www.annauniv.edu/", loadedUrl(auhome));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        auhome.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        WebView webView = auhome.findViewById(R.id.webview);
        shadowOf(webView).getDownloadListener().onDownloadStart("http://www.annauniv.edu/pdf/notice.pdf",
                "", "", "application/pdf", 10);
        DownloadManager downloads = (DownloadManager) auhome.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "http://www.annauniv.edu/");
        assertEquals(View.VISIBLE, auhome.findViewById(R.id.ErrorLayout).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }
}
