/*
 * Presses each results-menu button in turn and checks the started screen, its url extra and the
 * interstitial count. A second test drives ResultsLinkLoader with a failed task and then a
 * successful one.
 */
package com.evvalor.annauniversitystudents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The results menu's buttons and the links remote config gives them. */
@RunWith(RobolectricTestRunner.class)
public class ResultsMenuTest {

    @Test
    public void eachButtonOpensItsScreenAndCountsTowardTheInterstitial() {
        resultsview menu = Robolectric.setupActivity(resultsview.class);
        // Runs whatever setup queued on the main looper before the link fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
        Class<?>[] targets = {Results.class, Results.class, Results.class, Results.class,
                DirectResult.class, RevalResults.class, ReviewResults.class};
        // The lookup screens get no url extra, so getStringExtra returns null for them.
        String[] urls = {menu.gradeUrl, menu.markUrl, menu.coe1ResultUrl, menu.questbixUrl, null, null, null};
        // The count is static and shared by every test in the process, so only its rise is
        // checked.
        int counted = AppDefaults.interstitialCount;
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
        }
        // Seven presses should add exactly one each.
        assertEquals(counted + 7, AppDefaults.interstitialCount);
    }

    @Test
    public void onlyASuccessfulFetchReplacesTheLinks() {
        resultsview menu = Robolectric.setupActivity(resultsview.class);
        // A marker value that only a replacement could change.
        menu.gradeUrl = "kept";
        // A task built from an exception is unsuccessful, so the loader leaves the links alone.
        new ResultsLinkLoader(menu).onComplete(Tasks.<Void>forException(new Exception("offline")));
        assertEquals("kept", menu.gradeUrl);
        // A successful task makes the loader activate and copy the remote config values. The
        // assertions compare the grade and coe1 fields with the links config then returns.
        new ResultsLinkLoader(menu).onComplete(Tasks.<Void>forResult(null));
        assertEquals("https://aucoe.annauniv.edu/result_a19_grade", menu.gradeUrl);
        assertEquals("http://coe1.annauniv.edu/result/", menu.coe1ResultUrl);
    }
}
