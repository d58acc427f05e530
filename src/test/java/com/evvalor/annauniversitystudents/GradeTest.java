/*
 * Uses the Grade screen as a user would: types a mark, presses submit, then builds the gview it
 * starts and compares its text. A second test checks that refused marks start nothing and show the
 * prompt toast.
 */
package com.evvalor.annauniversitystudents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The internal mark leads to the end-semester mark each grade needs. */
@RunWith(RobolectricTestRunner.class)
public class GradeTest {

    /**
     * gview parses the mark from the started intent's username extra, so this helper only works if
     * Grade puts the mark there.
     */
    static String gradeLines(Grade grade, String mark) {
        ((EditText) grade.findViewById(R.id.m1)).setText(mark);
        grade.findViewById(R.id.bn).performClick();
        Intent intent = shadowOf(grade).getNextStartedActivity();
        gview view = Robolectric.buildActivity(gview.class, intent).setup().get();
        return ((TextView) view.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void markShowsTheNeededEndSemesterMarks() {
        Grade grade = Robolectric.setupActivity(Grade.class);
        // With 20 internal, O needs (91-20)*100/80 = 88.75, rounded up to 89. B needs 37.5,
        // rounded up to 38 and then raised to the 45 floor.
        assertEquals("O : 89 / 100\nA+ : 77 / 100\nA : 64 / 100\nB+ : 52 / 100\nB : 45 / 100\n", gradeLines(grade, "20"));
        // With 0 internal, O needs 113.75 and A+ needs 101.25, both over 100, so both read Not
        // possible. B needs 62.5, rounded up to 63.
        assertEquals("O : Not possible\nA+ : Not possible\nA : 89 / 100\nB+ : 77 / 100\nB : 63 / 100\n", gradeLines(grade, "0"));
    }

    @Test
    public void emptyOver20AndOverlongMarksAreRefused() {
        Grade grade = Robolectric.setupActivity(Grade.class);
        for (String mark : new String[] {"", "21", "99999999999"}) {
            // Reset so that each round checks its own toast, not one left over from the previous
            // mark.
            ShadowToast.reset();
            ((EditText) grade.findViewById(R.id.m1)).setText(mark);
            grade.findViewById(R.id.bn).performClick();
            assertEquals(null, shadowOf(grade).getNextStartedActivity());
            assertEquals("Enter mark out of 20.", ShadowToast.getTextOfLatestToast());
        }
    }
}
