/*
 * Runs the app from its launcher under Robolectric and checks what the first start does with the
 * book lists served by a local DataServer. A test starts the server on a data directory and puts
 * its URL in the data.example.url system property; stopServer stops the server and clears the
 * property after every test. launch gets past the consent dialog when no agreement is stored yet
 * and builds MainActivity from the Intent the launcher fired. tabs reads the home page's tab
 * titles. The expected books are parsed from the same JSON files the server serves, so the
 * assertions compare stored rows with served data rather than with fixed counts.
 */
package com.ixrotra.reading17.ui;

import static com.ixrotra.reading17.ui.UiTestUtil.idle;
import static com.ixrotra.reading17.ui.UiTestUtil.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.reading17.dao.BookDao;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.launcher.LauncherActivity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.lsrawt.csxfw.R;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import example.dataserver.DataServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Job 3, the README's start test: the app from its launcher, and the first-run book download. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The test parses these two stub files itself to learn which titles must end up stored as type
     * 1 (MEN) and type 0 (WOMEN).
     */
    private static final String MEN = "stubs/dataserver/EFYIBPEJ985893343684997120.json";
    private static final String WOMEN = "stubs/dataserver/NGRTRSZQ986676658365018112.json";

    /**
     * Gives each test a fresh empty directory, so the server can be started on a folder that holds
     * neither list.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private DataServer server;

    @After
    public void stopServer() {
        // server stays null when a test fails before startServer, so it is checked before
        // stopping.
        if (server != null) server.stop();
        // Cleared so the address does not carry into the next test.
        System.clearProperty("data.example.url");
    }

    private void startServer(File dataDir) throws Exception {
        server = DataServer.start(dataDir);
        // Set only after start returns, so the property always holds the address of a running
        // server.
        System.setProperty("data.example.url", server.url());
    }

    @Test
    public void firstRunStoresBothListsAndShowsTheFourTabs() throws Exception {
        startServer(new File("stubs/dataserver"));
        MainActivity main = launch();
        BookDao dao = DatabaseManager.getInstance(main).getBookDao();
        List<BookEntity> men = read(MEN), women = read(WOMEN);
        // The lists are stored asynchronously, so the test polls until the table holds exactly the
        // sum of both lists: with 3 and 4 served books it waits for a count of 7.
        waitFor(() -> dao.getCount() == men.size() + women.size());

        // 100 caps the rows returned, so the set comparisons below hold only while each list fits
        // under that cap.
        List<BookEntity> type1 = dao.getBooksByType(1, 100), type0 = dao.getBooksByType(0, 100);
        // Titles are compared as sets, so neither order nor repeated titles affect the result.
        assertEquals(titles(men), titles(type1));
        assertEquals(titles(women), titles(type0));
        for (BookEntity b : type1) {
            assertNotNull(b.img);
            // Every stored type 1 book needs an img, and it must equal its imgUrl.
            assertEquals(b.img, b.imgUrl);
        }
        for (BookEntity b : dao.getBooks(100)) {
            // Each score must lie between 5.0 and 10.0 and carry at most one decimal. For 7.3,
            // round(73.0)/10.0 gives 7.3 and passes; for 7.35, round(73.5) gives 74 and the result
            // 7.4 fails.
            assertTrue(b.score + "", b.score >= 5.0 && b.score <= 10.0);
            assertEquals(Math.round(b.score * 10) / 10.0, b.score, 0);
        }
        assertEquals(List.of("精选", "男生", "女生", "图书"), tabs(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog is gone
        // No toast means the download reported no error.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void laterLaunchBuildsTheTabsFromTheTableWithoutARequest() throws Exception {
        startServer(new File("stubs/dataserver"));
        MainActivity first = launch();
        BookDao dao = DatabaseManager.getInstance(first).getBookDao();
        int stored = read(MEN).size() + read(WOMEN).size();
        waitFor(() -> dao.getCount() == stored);
        // The server is stopped before the second launch, so any request that launch made would
        // fail and toast; the zero toast count below shows none was made.
        server.stop();
        // Baseline of the dialogs shown so far; the second launch must add none.
        int dialogs = ShadowDialog.getShownDialogs().size();

        MainActivity later = launch();
        assertEquals(List.of("精选", "男生", "女生", "图书"), tabs(later));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // no loading dialog: nothing was asked for
        // The sleep and idle give any request the second launch might have started time to fail
        // and post its toast before the checks run.
        Thread.sleep(300);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // The row count is unchanged: the second launch neither re-inserted nor cleared the books.
        assertEquals(stored, dao.getCount());
    }

    @Test
    public void aRefusingServerToastsItsMessageAndNothingIsStored() throws Exception {
        startServer(tmp.newFolder()); // holds neither list: answers {"code":40004,"msg":"数据不存在"}
        MainActivity main = launch();
        // The refused download is expected to raise exactly two toasts; the latest must carry the
        // server's msg text.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DatabaseManager.getInstance(main).getBookDao().getCount());
        // With nothing stored, the home page builds no tabs at all.
        assertEquals(List.of(), tabs(main));
    }

    /** Starts the app from the launcher (agreeing to the consent dialog when it shows) and opens MainActivity. */
    public static MainActivity launch() {
        // Read before the launcher is built, because agreeing in the dialog changes the flag. When
        // it is already set, no consent dialog is expected and the launcher starts MainActivity on
        // its own.
        boolean agreed = SharedPreferencesUtil.isAgreed(RuntimeEnvironment.getApplication());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        if (!agreed) {
            // The cast assumes the latest dialog is the consent dialog the launcher just showed.
            PermissionsDialog consent = (PermissionsDialog) ShadowDialog.getLatestDialog();
            UiTestUtil.findByText(consent.getWindow().getDecorView(), "同意").performClick();
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the launcher's own Intent, so it receives whatever extras the
        // launcher put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs idle before returning, so callers inspect the screen after pending work has run.
        idle();
        return main;
    }

    /** The home page's tab titles. */
    public static List<String> tabs(MainActivity main) {
        // "f0" is the tag ViewPager2 gives the fragment at item 0, the home page. Each tab carries
        // a custom view whose tv_title holds the title.
        TabLayout tabs = main.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static List<BookEntity> read(String file) throws Exception {
        try (FileReader r = new FileReader(file)) {
            // The anonymous TypeToken subclass keeps the generic List<BookEntity> type, so Gson
            // builds BookEntity objects instead of maps.
            return new Gson().fromJson(r, new TypeToken<List<BookEntity>>() {}.getType());
        }
    }

    private static Set<String> titles(List<BookEntity> books) {
        return books.stream().map(b -> b.title).collect(Collectors.toSet());
    }
}
