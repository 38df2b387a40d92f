/*
 * First-run tests: with no stored "intro" flag the activity opens FragmentIntro, and pressing
 * start stores the flag and shows FragmentHome; a later launch goes straight home with the intro
 * off the back stack.
 */
package com.galrilor.phonecleaner;

import com.galrilor.phonecleaner.fragments.FragmentHome;
import com.galrilor.phonecleaner.fragments.FragmentIntro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTestBase {
    @Test
    public void firstLaunchShowsIntroThenNextStoresFlagAndOpensHome() {
        launch();
        assertTrue(screen() instanceof FragmentIntro);
        assertTrue(texts(view(R.id.viewPager)).contains("Delete Junk Files and cache and Empty Files"));
        assertEquals("Next", text(R.id.start));
        // The flag starts unset, which is why the intro shows.
        assertFalse(prefs().getBoolean("intro", false));

        click(R.id.start);

        assertTrue(prefs().getBoolean("intro", false));
        assertTrue(screen() instanceof FragmentHome);
        // A non-empty free-storage text shows home has finished drawing its data.
        assertFalse(text(R.id.free_storage).isEmpty());
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        launchHome();
        assertTrue(screen() instanceof FragmentHome);
        // Back from home leaves the app: the intro is not on the back stack.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
