/*
 * Checks that MainActivity's three bottom radio buttons switch the ViewPager2 and that the
 * matching page fragment is the resumed one. shown looks up that fragment by the tag ViewPager2
 * gives it and fails unless it is resumed.
 */
package com.ixrotra.reading17.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.reading17.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.reading17.ui.mime.main.fra.TwoMainFragment;
import com.lsrawt.csxfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the three pages of the main screen, switched by the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(main) instanceof OneMainFragment);

        // Each click is followed by idle so the pager's switch has run before current item is
        // checked.
        main.findViewById(R.id.rb_two).performClick();
        UiTestUtil.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shown(main) instanceof TwoMainFragment);

        main.findViewById(R.id.rb_my).performClick();
        UiTestUtil.idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(main) instanceof MyMainFragment);

        // Going back to the first tab checks only the pager position.
        main.findViewById(R.id.rb_one).performClick();
        UiTestUtil.idle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The page ViewPager2 shows: its fragment is tagged "f" + item id, which is the position here. */
    private static Fragment shown(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // The resumed check stops a fragment that exists but sits off-screen from passing.
        assertTrue(f.isResumed());
        return f;
    }
}
