/*
 * Runs the screens against one local HTTPS stub that serves the whole class, waiting on progress
 * bars because answers arrive through Volley. Each test builds its activities with Robolectric.
 * Some follow a lookup from submit to result; others call the listeners directly with crafted
 * answers and errors.
 */
package com.evvalor.annauniversitystudents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import aucoe.AucoeServer;

/** Notices, result lookups, save and share against stubs/aucoe's replacement of the university's server. */
@RunWith(RobolectricTestRunner.class)
public class ResultsServerTest {
    /**
     * Static, so the single server outlives each test instance and is still there for stopServer.
     */
    static HttpsServer server;

    /** Started once the sandbox is set up, so that its TLS comes from Robolectric's provider. */
    @Before
    public void startServer() throws Exception {
        // The null check makes this per-test hook start the server only before the first test.
        if (server == null) {
            server = AucoeServer.start(new File("stubs/aucoe/aucoe.tsv"), new File("target/aucoe"));
        }
    }

    @AfterClass
    public static void stopServer() {
        // A delay of zero stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Runs the main looper until the view is gone, as Volley answers on its own threads. */
    static void waitUntilGone(View view) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds. The sleep gives Volley's threads time to
        // answer, and idle runs the callbacks they posted to the main thread.
        for (int i = 0; i < 200 && view.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the view has not gone within that time.
        assertEquals(View.GONE, view.getVisibility());
    }

    /** Types the registration number into a lookup screen and presses submit. */
    static Intent submit(Activity lookup, String regno) {
        ((EditText) lookup.findViewById(R.id.m1)).setText(regno);
        // The click goes through the screen's own submit listener.
        lookup.findViewById(R.id.bn).performClick();
        // This is null when the listener refused the number and started nothing.
        return shadowOf(lookup).getNextStartedActivity();
    }

    @Test
    public void notificationsListTheServersNotices() throws Exception {
        Notifi notifi = Robolectric.setupActivity(Notifi.class);
        // The request starts in onCreate; once the progress bar is gone, its answer has been
        // handled.
        waitUntilGone(notifi.progressBar);
        // Read through the static field, which holds this Notifi's view.
        assertEquals(View.GONE, Notifi.loadItemsLayout.getVisibility());
        RecyclerView list = notifi.findViewById(R.id.recycler_view);
        // The stub serves two notices.
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView bind its rows; before that it has no
        // children to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The first row shows the date the stub gives for its first notice.
        assertEquals("15-12-2026", ((TextView) list.getChildAt(0).findViewById(R.id.datetime)).getText().toString());
    }

    @Test
    public void regularResultShowsDetailsRowsAndCountsThenSavesAndShares() throws Exception {
        // Granted up front so that the save and share permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resultsview menu = Robolectric.setupActivity(resultsview.class);
        // Button five opens DirectResult, as the menu listener maps it.
        menu.findViewById(R.id.button5).performClick();
        DirectResult directResult = Robolectric.buildActivity(DirectResult.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // A 12-character number passes RegNoSubmitListener, and the intent it starts builds the
        // result screen.
        DirectResultView view = Robolectric.buildActivity(DirectResultView.class, submit(directResult, "412517104001")).setup().get();
        // The progress bar is hidden when the subject rows answer is handled.
        waitUntilGone(view.progressBar);
        // The name and the counts are the stub's data for this number: three subjects, two of them
        // passed.
        assertEquals("Priya Raman", view.nameTextView.getText().toString());
        assertEquals("No of Subjects: 3", view.subjectCountView.getText().toString());
        assertEquals("No of Subjects Passed: 2", view.passCountView.getText().toString());
        // Becomes visible once the rows answer has arrived.
        assertEquals(View.VISIBLE, view.saveButton.getVisibility());

        // The button held in retryButton is the one that saves here: after its click, the
        // screenshot file holds bytes.
        view.retryButton.performClick();
        assertTrue(view.screenshotFile.length() > 0);
        // The name is the capture time, with year-month-day and hour-minute-second joined by
        // dashes and an underscore, followed directly by screenshot.png.
        assertTrue(view.screenshotFile.getName().matches("\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\dscreenshot.png"));
        // The button held in saveButton shares: it saves again and, because the file exists,
        // starts a chooser.
        view.saveButton.performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be the saved file's own Uri.
        assertEquals(Uri.fromFile(view.screenshotFile), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void lookupsTakeTwelveCharactersAndSendTheirType() {
        RevalResults reval = Robolectric.setupActivity(RevalResults.class);
        // On the revaluation screen, eleven characters are refused with one toast and empty input
        // with a toast that ends in a period.
        assertEquals(null, submit(reval, "41251710400"));
        assertEquals("Wrong Registration Number", ShadowToast.getTextOfLatestToast());
        assertEquals(null, submit(reval, ""));
        assertEquals("Wrong Registration Number.", ShadowToast.getTextOfLatestToast());
        // An accepted number carries type 2 for revaluation and type 3 for ReviewResults, whose
        // overridden submitListener swaps in its own listener.
        assertEquals(2, submit(reval, "412517104001").getIntExtra("type", 0));
        assertEquals(3, submit(Robolectric.setupActivity(ReviewResults.class), "412517104001").getIntExtra("type", 0));
        DirectResult regular = Robolectric.setupActivity(DirectResult.class);
        // The regular screen refuses thirteen characters as well.
        assertEquals(null, submit(regular, "4125171040012"));
        Intent intent = submit(regular, "412517104001");
        assertEquals("412517104001", intent.getStringExtra("regno"));
        // The regular lookup sends no type extra at all.
        assertTrue(!intent.hasExtra("type"));
    }

    @Test
    public void onlyWellFormedRowsCountAndOnlyPPasses() throws Exception {
        // A reappear lookup, type 3, for a number whose answer leaves the result layout hidden.
        Intent intent = new Intent().putExtra("regno", "000000000000").putExtra("type", 3);
        DirectResultView view = Robolectric.buildActivity(DirectResultView.class, intent).setup().get();
        waitUntilGone(view.progressBar);
        assertEquals(View.GONE, view.resultLayout.getVisibility());
        // Fed in directly: the first row's result is a lowercase p, the second an uppercase P, and
        // the third has only a subject code.
        view.showResults(new org.json.JSONArray("[{\"sub_code\":\"CS6501\",\"grade\":\"A\",\"fin_result\":\"p\"},"
                + "{\"sub_code\":\"CS6502\",\"grade\":\"O\",\"fin_result\":\"P\"},{\"sub_code\":\"CS6503\"}]"));
        // Only the two rows with grade and result are counted, and only the uppercase P passes,
        // giving 2 subjects and 1 passed.
        assertEquals("No of Subjects: 2", view.subjectCountView.getText().toString());
        assertEquals("No of Subjects Passed: 1", view.passCountView.getText().toString());
        // Shown again so that the error listener's effect can be seen.
        view.progressBar.setVisibility(View.VISIBLE);
        // Calling the error listener directly must toast and hide the bar without any network
        // failure taking place.
        new DirectResultErrorListener(view).onErrorResponse(new com.android.volley.VolleyError());
        assertEquals("Unable to load", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view.progressBar.getVisibility());
    }

    @Test
    public void noticesErrorAndMalformedAnswerHideTheLoadingViews() throws Exception {
        Notifi notifi = Robolectric.setupActivity(Notifi.class);
        // Lets the real notices load first, so the list holds the stub's two rows.
        waitUntilGone(notifi.progressBar);
        Notifi.loadItemsLayout.setVisibility(View.VISIBLE);
        // A body that is not JSON still hides the loading layout and leaves the earlier two-row
        // list in place.
        new NoticesLoadListener(notifi).onResponse("not json");
        assertEquals(View.GONE, Notifi.loadItemsLayout.getVisibility());
        assertEquals(2, ((RecyclerView) notifi.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        notifi.progressBar.setVisibility(View.VISIBLE);
        // A failed request shows a toast and hides the progress bar.
        new NoticesErrorListener(notifi).onErrorResponse(new com.android.volley.VolleyError());
        assertEquals("Unable to load", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, notifi.progressBar.getVisibility());
    }
}
