package com.evvalor.annauniversitystudents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The app starts at Splash, reaches the home grid, and each item opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartTest {
    static final Class<?>[] TARGETS = {Slogin.class, Grade.class, Notifi.class, SyllabusRegulation.class,
            resultsview.class, Auhome.class, null, PrivacyPolicy.class};

    /** Starts the app as the launcher does and returns the home grid once it shows. */
    static MainActivity startApp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Splash splash = Robolectric.setupActivity(Splash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return main;
    }

    @Test
    public void splashLeadsToTheHomeGridAndEachItemOpensItsScreen() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        assertEquals(8, grid.getChildCount());
        assertEquals("COE Portal", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_species)).getText().toString());
        assertEquals("Privacy Policy", ((TextView) grid.getChildAt(7).findViewById(R.id.tv_species)).getText().toString());
        for (int i = 0; i < 8; i++) {
            // even positions by tap, odd ones by long press, which acts as a tap
            if (i % 2 == 0) {
                grid.getChildAt(i).performClick();
            } else {
                grid.getChildAt(i).performLongClick();
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            if (TARGETS[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Anna university"));
            } else {
                assertEquals(TARGETS[i].getName(), started.getComponent().getClassName());
            }
        }
    }
}
