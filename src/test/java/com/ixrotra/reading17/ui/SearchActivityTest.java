/*
 * Tests SearchActivity opened from the home page (rb_one, fragment "f0") and from the shelf page
 * (rb_two, fragment "f1"). openSearch stores four books, two of whose titles contain 寒江, and
 * builds the search screen from the Intent fired by that page's tv_search. search types a key,
 * taps iv_search, runs idle and returns the result list.
 */
package com.ixrotra.reading17.ui;

import static com.ixrotra.reading17.ui.UiTestUtil.idle;
import static com.ixrotra.reading17.ui.UiTestUtil.toasted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;
import com.ixrotra.reading17.ui.mime.main.search.SearchActivity;
import com.lsrawt.csxfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 7: search over the stored books, opened from the home page and from the shelf. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Stores books, opens the main screen, optionally switches tab, taps that page's search entry. */
    private static SearchActivity openSearch(int tab) {
        List<BookEntity> books = new ArrayList<>();
        for (String t : new String[] {"青石镇旧事", "剑起寒江", "山河长歌", "寒江孤影"}) {
            BookEntity b = new BookEntity();
            b.title = t;
            b.author = "作者" + t;
            b.score = 8.0;
            books.add(b);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getBookDao().insert(books);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        idle();
        // Any tab other than rb_two is looked up as "f0", the home page.
        View page = main.getSupportFragmentManager().findFragmentByTag(tab == R.id.rb_two ? "f1" : "f0").requireView();
        page.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    private static RecyclerView search(SearchActivity a, String key) {
        ((EditText) a.findViewById(R.id.et_search)).setText(key);
        a.findViewById(R.id.iv_search).performClick();
        idle();
        return a.findViewById(R.id.recycler);
    }

    @Test
    public void homeSearchFindsByTitleAndOpensTheBook() {
        SearchActivity a = openSearch(R.id.rb_one);
        RecyclerView grid = search(a, "寒江");
        // 寒江 matches 剑起寒江 and 寒江孤影, so the list holds 2 items and the no-result text stays hidden.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_search_nothing).getVisibility());

        // the keyboard's search action searches too
        EditText input = a.findViewById(R.id.et_search);
        input.setText("山河");
        // The IME search action runs the same query: 山河 matches only 山河长歌.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());

        // getChildAt(0) is the first bound row, the only result here.
        grid.getChildAt(0).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(BookShowActivity.class.getName(), show.getComponent().getClassName());
        // The tapped book is passed under the serializable extra "data".
        assertEquals("山河长歌", ((BookEntity) show.getSerializableExtra("data")).title);
        BookShowActivity detail = Robolectric.buildActivity(BookShowActivity.class, show).setup().get();
        // The detail screen built from that Intent shows the title.
        assertNotNull(UiTestUtil.findByText(detail.getWindow().getDecorView(), "山河长歌"));
    }

    @Test
    public void shelfSearchNoMatchClearsResultsAndBlankInputQueriesNothing() {
        SearchActivity a = openSearch(R.id.rb_two);
        RecyclerView grid = search(a, "寒江");
        assertEquals(2, grid.getAdapter().getItemCount());

        search(a, "无此书");
        // A query with no match toasts, shows tv_search_nothing and empties the list instead of
        // keeping the two earlier results.
        assertTrue(toasted("未搜索到相关内容."));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_search_nothing).getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());

        // blank: a query with "" would list every book
        search(a, "   ");
        // Input that is blank after trimming is refused with a toast, and the list stays empty.
        assertTrue(toasted("请先输入内容"));
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
