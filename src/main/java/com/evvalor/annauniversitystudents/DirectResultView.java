/*
 * Fetches a student's details and subject results by POSTing the registration number to the exam
 * server, then shows them in header text views and a RecyclerView of SubjectResult rows. onCreate
 * reads "regno" and "type" from the intent and chooses the results endpoint by type. It then calls
 * fetchStudentDetails before fetchResults, because the first creates the request queue that the
 * second uses. The response listeners are built with this activity; populateDetails and
 * showResults fill the views from JSON arrays. getViewBitmap, the two save methods and
 * shareScreenshot turn a view into an image file on external storage and send it through a share
 * chooser; they pass the file along in screenshotFile.
 */
package com.evvalor.annauniversitystudents;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectResultView extends AppCompatActivity {

    RecyclerView recyclerView;
    SubjectAdapter adapter;
    /**
     * Filled by showResults and never cleared, so each further showResults call appends rows
     * instead of replacing them.
     */
    List<SubjectResult> subjects;
    ProgressBar progressBar;
    ScrollView scrollView;
    TextView nameTextView,regTextView,deptTextView,collegeTextView, subjectCountView,passCountView;
    Button retryButton, saveButton;
    /**
     * resultUrl starts as the regular-results endpoint; onCreate overwrites it when type is 2 or
     * 3.
     */
    String regno,resultUrl="https://aucoe.annauniv.edu/confaucoe/get_regular.php",studentDetailsUrl="https://aucoe.annauniv.edu/confaucoe/get_stu_details.php";
    /**
     * Created in fetchStudentDetails and stopped in onDestroy, so fetchResults and onDestroy both
     * rely on fetchStudentDetails having run first.
     */
    RequestQueue requestQueue;
    LinearLayout resultLayout;
    /**
     * Example: 2 selects get_reeval, 3 selects get_reappear, and a missing extra reads as 0 and
     * keeps the regular endpoint.
     */
    int type;
    /**
     * Set by both save methods and read by shareScreenshot, so a save must run before sharing;
     * until then it is null.
     */
    File screenshotFile;
    final void shareScreenshot() {
        Uri uri = Uri.fromFile(screenshotFile);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_SUBJECT, "AU Result");
        i.putExtra(Intent.EXTRA_TEXT, "Checkout the result @ https://play.google.com/store/apps/details?id=com.evvalor.annauniversitystudents");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(i, "Share via"));
    }
    /**
     * Same rule as in Auhome: true when the permission is granted or the API level is below 23;
     * otherwise it asks with request code 1 and returns false without waiting for the answer.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_result_view);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Default VM policy so that file:// uris can be shared
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        progressBar = findViewById(R.id.progressBar1);
        // Shown while the two requests run; nothing in this file hides it.
        progressBar.setVisibility(View.VISIBLE);
        nameTextView = findViewById(R.id.name);
        scrollView = findViewById(R.id.scr);
        regTextView = findViewById(R.id.reg);
        deptTextView = findViewById(R.id.dept);
        collegeTextView = findViewById(R.id.clg);
        subjectCountView = findViewById(R.id.no);
        passCountView = findViewById(R.id.pass);
        resultLayout = findViewById(R.id.ttx);
        com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), getString(R.string.google_ad_id));
        AdView mAdView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        retryButton = findViewById(R.id.re);
        saveButton = findViewById(R.id.save);
        retryButton.setOnClickListener(new SaveScreenshotListener(this));

        saveButton.setOnClickListener(new ShareScreenshotListener(this));
        // Both buttons start hidden, and nothing in this file shows them.
        retryButton.setVisibility(View.INVISIBLE);
        saveButton.setVisibility(View.INVISIBLE);



        subjects = new ArrayList<SubjectResult>();
        recyclerView = findViewById(R.id.recycler_view);
        // With nested scrolling off, the list moves with the enclosing ScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        android.support.v7.widget.LinearLayoutManager linearLayoutManager = new android.support.v7.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // getExtras() must not be null here, so whoever starts this activity must put "regno";
        // ReappearClickListener and RevalClickListener send a 12-character number with type 3 or
        // 2.
        regno = getIntent().getExtras().getString("regno");
        type=getIntent().getExtras().getInt("type");
        if(type==2){
            resultUrl="https://aucoe.annauniv.edu/confaucoe/get_reeval.php";
        }
        if(type==3){
            resultUrl="https://aucoe.annauniv.edu/confaucoe/get_reappear.php";
        }
        Log.d("fff",regno);
        // This call must come first: it creates requestQueue, which fetchResults adds to on the
        // next line.
        fetchStudentDetails(regno);
        fetchResults(regno);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the bitmap under AuCoeCorner on external storage and toasts the path, or toasts that
     * it could not be saved. The file name is the date as yyyy-MM-dd_hh-mm-ss followed by
     * "screenshot.png".
     */
    public void saveScreenshotWithToast(Bitmap bitmap) {
        // The name has second resolution and uses hh, the 12-hour field with no AM/PM marker, so
        // two saves in the same second, or exactly twelve hours apart on the same day, get the
        // same name and the later one overwrites the file.
        Date now = new Date();
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AuCoeCorner/";
        File folder = new File(folderPath);
        // The result of mkdirs is not checked; if the folder can't be created, the
        // FileOutputStream constructor throws FileNotFoundException and the failure toast appears.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        screenshotFile = new File(folderPath + stamp + "screenshot.png");


        try{

            FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
            // The bytes are JPEG at quality 100 whatever the extension; JPEG keeps no alpha, which
            // is why getViewBitmap paints an opaque fill under the view.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();


            Toast.makeText(getApplicationContext(), "Saved to" + screenshotFile, Toast.LENGTH_LONG).show();
        }catch (FileNotFoundException ex){
            Log.e("GREC", ex.getMessage(), ex);
            Toast.makeText(getApplicationContext(), "Unable to save", Toast.LENGTH_LONG).show();
        } catch (IOException ex){
            Log.e("GREC", ex.getMessage(), ex);
            Toast.makeText(getApplicationContext(), "Unable to save", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Allocates a bitmap of the size the caller gives, paints the view's background or plain
     * white, then draws the view on top from its own origin. Height comes before width here, the
     * reverse of createBitmap's order. At ARGB_8888's 4 bytes per pixel, a 1080 by 3000 capture
     * takes 1080 × 3000 × 4 = 12,960,000 bytes, about 13 MB.
     */
    final Bitmap getViewBitmap(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Same path and naming as saveScreenshotWithToast but without the toast on success. Keep the
     * two in step if the location changes.
     */
    public void saveScreenshot(Bitmap bitmap) {
        Date now = new Date();
        CharSequence stamp = DateFormat.format("yyyy-MM-dd_hh-mm-ss", now);
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AuCoeCorner/";
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        screenshotFile = new File(folderPath + stamp + "screenshot.png");


        try{

            FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

        }catch (FileNotFoundException ex){
            Log.e("GREC", ex.getMessage(), ex);
            Toast.makeText(getApplicationContext(), "Unable to save", Toast.LENGTH_LONG).show();
        } catch (IOException ex){
            Log.e("GREC", ex.getMessage(), ex);
            Toast.makeText(getApplicationContext(), "Unable to save", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Every element overwrites the same four views, so with several elements the last one wins. A
     * missing key throws at that point: the setText calls already made for that element stay, the
     * rest are skipped, and the loop moves on to the next element.
     */
    void populateDetails(JSONArray jsonArray) {

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                nameTextView.setText(jsonObject.getString("name"));
                regTextView.setText(jsonObject.getString("regnum"));
                deptTextView.setText(jsonObject.getString("branch"));
                collegeTextView.setText(jsonObject.getString("college"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }
    private void fetchStudentDetails(String regno) {
        RegNumRequest detailsRequest = new RegNumRequest(this, Request.Method.POST, studentDetailsUrl, new StudentDetailsListener(this),new DirectResultErrorListener(this), regno);
        // Volley adds the current timeout times the multiplier on each retry, so with 3 retries
        // the four attempts wait 30, 60, 120 and 240 seconds before the error listener is called.
        detailsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
        // fetchResults adds to this same queue, which onDestroy stops.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(detailsRequest);
    }

    private void fetchResults(String regno) {
        // Uses the endpoint chosen in onCreate and the same retry policy as the details request,
        // on the queue that fetchStudentDetails created.
        RegNumRequest regNumRequest = new RegNumRequest(this,Request.Method.POST, resultUrl, new SubjectResultsListener(this),new DirectResultErrorListener(this), regno);
        regNumRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f));
        requestQueue.add(regNumRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps it from dispatching further requests once the activity is going
        // away.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Example: for three elements whose fin_result is "P", some other value and "P", the views
     * read "No of Subjects: 3" and "No of Subjects Passed: 2". count rises only after all three
     * fields have been read. An element that throws still adds a SubjectResult holding whatever
     * setters ran before the failure, but it is not counted.
     */
    void showResults(JSONArray jsonArray) {
        int count = 0, pass_count = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            Log.d("ddd",jsonArray.toString());

            SubjectResult subjectResult = new SubjectResult();
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                subjectResult.setSubCode(jsonObject.getString("sub_code"));
                subjectResult.setGrade(jsonObject.getString("grade"));
                String finresult = jsonObject.getString("fin_result");
                subjectResult.setResult(finresult);
                count = count+1;
                if (finresult.equals("P")) {
                    pass_count = pass_count+1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The views are set again on every pass, so only the last pass's values remain; an
            // empty array skips the loop and leaves the layout and counts unchanged.
            resultLayout.setVisibility(View.VISIBLE);
            subjectCountView.setText("No of Subjects: " + count);
            passCountView.setText("No of Subjects Passed: " + pass_count);
            subjects.add(subjectResult);



        }


        // Each call builds a new adapter over the same list, so the RecyclerView shows every row
        // collected so far.
        adapter = new SubjectAdapter(subjects, getApplicationContext());
        recyclerView.setAdapter(adapter);
    }

}
