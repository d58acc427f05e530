/*
 * Builds a WebView in code with JavaScript on and a plain WebViewClient, so links open inside it,
 * then loads the page named by the val extra.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One department's Regulation 2013 syllabus page, picked by the "val" extra (b1 to b8).
 */
public class Syllabuslist extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The extra becomes the file name, so val b3 loads b3.html under the syllabus path. A
        // missing extra concatenates as null.html.
        webView.loadUrl("https://cac.annauniv.edu/syllabus/r2013/" + getIntent().getStringExtra("val") + ".html");
    }
}
