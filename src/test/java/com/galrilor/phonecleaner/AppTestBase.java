/*
 * Gives every Robolectric test the same device: a media provider registered under "media", fixed
 * storage statistics, and then a real MainActivity run through its full lifecycle. Tests start
 * with launch or launchHome, act through click, and wait on background work with await, which
 * keeps draining the paused main looper so that posted results arrive. The screen and view helpers
 * read the nav controller's current fragment and fail with the view's resource name when an id is
 * absent, and texts flattens a view tree into the strings a user would see.
 */
package com.galrilor.phonecleaner;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galrilor.phonecleaner.activitys.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a user would and drives its screens. */
public abstract class AppTestBase {
    protected MainActivity activity;

    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(app.host.MediaStoreProvider.class, "media");
        // 4096-byte blocks: 4 GB in all, 1 GB of it free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 250_000, 250_000);
        // The external volume gets the same figures as the data directory, so both report the same
        // free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 250_000, 250_000);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences(prefs.PreferenceHolder.FILE_NAME, Context.MODE_PRIVATE);
    }

    protected MainActivity launch() {
        // setup() runs create, start, post-create, resume and visible, and the main looper is
        // drained after it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Launches past the intro, on the home screen. */
    protected MainActivity launchHome() {
        // commit, not apply, so the flag is written synchronously before the activity starts.
        prefs().edit().putBoolean("intro", true).commit();
        return launch();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while worker threads go on. */
    protected static void await(BooleanSupplier condition) {
        // The deadline is 20 seconds; each round drains queued main-thread work, tests the
        // condition, and then sleeps 20 ms so worker threads can post more.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here once the deadline has passed.
                fail("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected Object screen() {
        return activity.navController.currentFragment();
    }

    protected void awaitScreen(Class<?> type) {
        await(() -> type.isInstance(screen()));
    }

    protected <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        if (view == null) {
            // Names the missing id and the current screen, so a failure shows which screen lacked
            // the view.
            fail("no view " + activity.getResources().getResourceName(id) + " on " + screen());
        }
        return view;
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Taps a finish screen's "Back to home" row: home shows its cards, and Back there leaves the app. */
    protected void tapBackToHome() {
        click(R.id.tohome);
        assertTrue(screen() instanceof com.galrilor.phonecleaner.fragments.FragmentHome);
        assertEquals(View.VISIBLE, view(R.id.card1).getVisibility());
        // Back on home must finish the activity, so home has to be the only entry left.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The texts of the visible views under a view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with its whole subtree, so text under a GONE
        // parent is left out even when the child itself is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Button and CheckBox extend TextView, so their labels are collected as well.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
