/*
 * Robolectric tests of the home pages. The books are inserted before launch; then each test
 * selects a tab, checks the lists by count and type, clicks headers and items, and reads the
 * Intents those clicks start. Each click starts one activity and next pops it from the shadow's
 * queue, so every click must be matched by one next before the following click, or later checks
 * read the wrong Intent. Opened screens are built from those Intents rather than by the framework.
 */
package com.ixrotra.reading17.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookMoreActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;
import com.lsrawt.csxfw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 4-6: the category pages, the more list and the book detail, reached from the launcher on a later
 * launch (40 books already stored, as the download stores them: type 1 "男频i", type 0 "女频i", scores
 * (50 + i) / 10). The DAO hands books out in random order, so lists are checked by count and type.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPagesTest {
    private MainActivity main;

    @Before
    public void launchWithStoredBooks() {
        // Even i gives type 0 (女频) and odd i type 1 (男频); i = 39 has the top score, (50 + 39) / 10
        // = 8.9, and i = 0 the lowest, 5.0.
        List<BookEntity> books = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            BookEntity b = new BookEntity();
            b.type = i % 2;
            b.title = (b.type == 1 ? "男频" : "女频") + i;
            b.author = "作者" + i;
            b.content = "简介" + i;
            b.score = (50 + i) / 10.0;
            books.add(b);
        }
        // Stored before launching, so the pages find the books when they first load.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getBookDao().insert(books);
        main = FirstRunTest.launch();
    }

    @Test
    public void featurePageListsBooksAndOpensTheMoreListsAndDetails() {
        View page = page(0);
        assertEquals(10, titles(page.findViewById(R.id.recycler01)).size());
        assertEquals(5, titles(page.findViewById(R.id.recycler02)).size());
        assertEquals(18, titles(page.findViewById(R.id.recycler03)).size());

        page.findViewById(R.id.tv_gftj).performClick();
        checkMoreList("高分推荐", true);
        page.findViewById(R.id.tv_hpjz).performClick();
        checkMoreList("好评佳作", false);
        // Each of the three lists must open the book its first item shows.
        for (int id : new int[] {R.id.recycler01, R.id.recycler02, R.id.recycler03}) {
            clickFirstItemOpensItsBook(main, page.findViewById(id));
        }
    }

    @Test
    public void categoryPagesListTheirTypeFirstAndOpenTheMoreListsAndDetails() {
        // Indexed by tab; index 0 is unused because tab 0 is the feature page.
        String[] prefix = {null, "男频", "女频", null}; // 图书 takes any type
        for (int tab = 1; tab <= 3; tab++) {
            View page = page(tab);
            int[] ids = {R.id.recycler01, R.id.recycler02, R.id.recycler03};
            int[] limits = {10, 6, 10}; // books of the page's type up to the limit, then as many of any type
            for (int k = 0; k < 3; k++) {
                List<String> titles = titles(page.findViewById(ids[k]));
                // For example, tab 2's second list has 12 titles, the first 6 starting with 女频;
                // with 20 books of each type, every limit can be met.
                assertEquals(2 * limits[k], titles.size());
                for (String t : titles.subList(0, limits[k])) {
                    assertTrue(t, prefix[tab] == null || t.startsWith(prefix[tab]));
                }
                clickFirstItemOpensItsBook(main, page.findViewById(ids[k]));
            }

            String title = ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
            String score = ((TextView) page.findViewById(R.id.tv_score)).getText().toString();
            // The header must open the book it shows, with the score printed as the double plus
            // "分", e.g. 5.0 gives "5.0分".
            page.findViewById(R.id.cl_book).performClick();
            BookEntity header = openedBook(main);
            assertEquals(header.title, title);
            assertEquals(header.score + "分", score);

            page.findViewById(R.id.tv_jrbd).performClick();
            checkMoreList("今日必读", false);
            page.findViewById(R.id.tv_rsbd).performClick();
            checkMoreList("热度榜单", true);
        }
    }

    @Test
    public void detailShowsTheBook() {
        page(0).findViewById(R.id.tv_gftj).performClick();
        BookMoreActivity more = Robolectric.buildActivity(BookMoreActivity.class, next(main, BookMoreActivity.class)).setup().get();
        ((RecyclerView) more.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        BookShowActivity show = Robolectric.buildActivity(BookShowActivity.class, next(more, BookShowActivity.class)).setup().get();

        // The more list is ordered by score, so its first item is 男频39 with 8.9.
        assertEquals("男频39", text(show.findViewById(R.id.include), R.id.tv_title)); // the best score
        // The title bar and the body both hold a tv_title, so the body is reached as tv_content's
        // parent and searched on its own.
        View body = (View) show.findViewById(R.id.tv_content).getParent();
        assertEquals("男频39", text(body, R.id.tv_title));
        assertEquals("作者：作者39", text(body, R.id.tv_author));
        assertEquals("简介39", text(body, R.id.tv_content));
        assertEquals("8.9分", text(body, R.id.tv_score));

        // The title bar's back image must finish the screen that holds it.
        more.findViewById(R.id.iv_title_back).performClick();
        assertTrue(more.isFinishing());
    }

    /** The home page's tab at position, selected; its page view. */
    private View page(int position) {
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, here the position:
        // "f0" is the main pager's first page, and the home page's own pager uses the same scheme
        // for its tabs.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        ((TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Lets the page change and the fragment transactions run before the page is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = home.getChildFragmentManager().findFragmentByTag("f" + position);
        assertTrue(page.isResumed());
        return page.requireView();
    }

    /** The more list just opened: titled key, the 18 best-scored books, a vertical list or a 3-column grid. */
    private void checkMoreList(String key, boolean vertical) {
        Intent intent = next(main, BookMoreActivity.class);
        assertEquals(key, intent.getStringExtra("key"));
        BookMoreActivity more = Robolectric.buildActivity(BookMoreActivity.class, intent).setup().get();
        assertEquals(key, text(more.findViewById(R.id.include), R.id.tv_title));
        RecyclerView list = more.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // The key names the failing list in the message; a grid is also a LinearLayoutManager, so
        // the orientation cast below works for both.
        assertEquals(key, vertical, !(layout instanceof GridLayoutManager));
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) layout).getOrientation());
        if (!vertical) assertEquals(3, ((GridLayoutManager) layout).getSpanCount());
        List<String> titles = titles(list);
        assertEquals(18, titles.size());
        assertEquals("男频39", titles.get(0)); // best score first
        clickFirstItemOpensItsBook(more, list);
    }

    private static void clickFirstItemOpensItsBook(Activity from, RecyclerView list) {
        // Needs the list laid out, since holders exist only for views RecyclerView has created.
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        String title = text(item, R.id.tv_title);
        item.performClick();
        assertEquals(title, openedBook(from).title);
    }

    private static BookEntity openedBook(Activity from) {
        // The book travels as a Serializable extra named data.
        return (BookEntity) next(from, BookShowActivity.class).getSerializableExtra("data");
    }

    private static Intent next(Activity from, Class<?> opened) {
        // Pops the oldest activity start the shadow recorded, and fails if a different screen was
        // opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The titles a list shows, each item bound in turn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            // Binds each position into a fresh holder of view type 0, so items below the visible
            // area are counted too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, p);
            titles.add(text(holder.itemView, R.id.tv_title));
        }
        return titles;
    }

    private static String text(View parent, int id) {
        // Throws if no view has that id under parent or the view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
