/*
 * Fetches the notices with one Volley GET started in onCreate, with NoticesLoadListener and
 * NoticesErrorListener receiving the answer or the failure. parseItems turns the array into
 * NoticeItem rows for a NoticeAdapter. The progress bar and loading layout are looked up here so
 * those listeners can hide them. The queue is stopped in onDestroy.
 */
package com.evvalor.annauniversitystudents;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications from the notices server, a JSON array of {"title", "date"}.
 */
public class Notifi extends AppCompatActivity {
    /**
     * Static, so it can be read without an instance; it holds the view of the most recently
     * created Notifi.
     */
    static View loadItemsLayout;
    ProgressBar progressBar;
    JSONArray jsonItems;
    RecyclerView recyclerView;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifi);
        loadItemsLayout = findViewById(R.id.loadItemsLayout);
        progressBar = findViewById(R.id.progressBar1);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(new StringRequest(Request.Method.GET,
                "https://aucoe.annauniv.edu/confaucoe/get_notifications.php",
                new NoticesLoadListener(this), new NoticesErrorListener(this)));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads when the screen goes away.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Each element must be an object with string title and date; a missing key or a non-object
     * throws JSONException before any adapter is set. Index i is the array position, so the third
     * notice gets index 2. An empty array sets an adapter with no rows.
     */
    void parseItems(JSONArray items) throws JSONException {
        List<NoticeItem> notices = new ArrayList<NoticeItem>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject object = items.getJSONObject(i);
            NoticeItem item = new NoticeItem();
            item.setIndex(i);
            item.setTitle(object.getString("title"));
            item.setDateTime(object.getString("date"));
            notices.add(item);
        }
        // A new adapter replaces any earlier list as a whole.
        recyclerView.setAdapter(new NoticeAdapter(notices, this));
    }
}
