/*
 * Covers the shelf page, item 1 of MainActivity's pager (fragment "f1"). The tests import a TXT
 * file through TxtImportActivity, open it in HwTxtPlayActivity, store the returned progress and
 * show it in ReadShelfActivity. Others open a stored book's detail, check the empty import list
 * and refuse all-files access. shelf inserts one BookEntity titled 书名 and switches to the shelf
 * tab; page finds views only inside that fragment; row runs idle before fetching a bound item.
 * Results between activities are passed by hand with receiveResult, using the Intent each activity
 * was started with.
 */
package com.ixrotra.reading17.ui;

import static com.ixrotra.reading17.ui.UiTestUtil.idle;
import static com.ixrotra.reading17.ui.UiTestUtil.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.entitys.ReadEntity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;
import com.ixrotra.reading17.ui.mime.main.read.ReadShelfActivity;
import com.ixrotra.reading17.ui.mime.main.read.TxtImportActivity;
import com.lsrawt.csxfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Jobs 8-10: the shelf page, TXT import and the reader's progress. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @Test
    public void importedBookOpensInTheReaderAndKeepsItsProgress() throws Exception {
        // Two .txt files and a .pdf; only the two .txt files may be listed.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/books");
        dir.mkdirs();
        Files.write(new File(dir, "a.txt").toPath(), "first".getBytes("UTF-8"));
        Files.write(new File(dir, "b.txt").toPath(), "second book".getBytes("UTF-8"));
        Files.write(new File(dir, "c.pdf").toPath(), "no".getBytes("UTF-8"));
        MainActivity main = shelf();

        page(main, R.id.iv_dr).performClick();
        idle();
        // iv_dr starts the import screen for a result.
        IntentForResult fired = shadowOf(main).getNextStartedActivityForResult();
        TxtImportActivity imp = Robolectric.buildActivity(TxtImportActivity.class, fired.intent).setup().get();
        RecyclerView files = imp.findViewById(R.id.recycler);
        // The list is filled asynchronously, so the test waits for rows before counting them.
        waitFor(() -> files.getAdapter().getItemCount() > 0);
        assertEquals(2, files.getAdapter().getItemCount());
        // The first row starts selected.
        assertEquals(View.VISIBLE, row(files, 0).findViewById(R.id.check).getVisibility());
        new File(dir, "a.txt").delete(); // removed elsewhere while listed: its row binds again below
        // Tapping row 1 moves the selection to b.txt.
        row(files, 1).performClick();
        idle();
        assertEquals(View.INVISIBLE, row(files, 0).findViewById(R.id.check).getVisibility());
        assertEquals(View.VISIBLE, row(files, 1).findViewById(R.id.check).getVisibility());
        // Confirming finishes the import screen with result code 1 and the picked file's name and
        // path.
        imp.findViewById(R.id.tv_title_right).performClick();
        assertTrue(imp.isFinishing());
        assertEquals(1, shadowOf(imp).getResultCode());
        Intent picked = shadowOf(imp).getResultIntent();
        assertEquals("b.txt", picked.getStringExtra("filename"));
        assertEquals(new File(dir, "b.txt").getPath(), picked.getStringExtra("fileLink"));

        shadowOf(main).receiveResult(fired.intent, 1, picked);
        idle();
        // iv_nothing is hidden once the shelf holds a book.
        assertEquals(View.GONE, page(main, R.id.iv_nothing).getVisibility());
        RecyclerView read = page(main, R.id.recycler01);
        View book = row(read, 0);
        assertNotNull(UiTestUtil.findByText(book, "b.txt"));

        book.performClick();
        IntentForResult toReader = shadowOf(main).getNextStartedActivityForResult();
        HwTxtPlayActivity reader = Robolectric.buildActivity(HwTxtPlayActivity.class, toReader.intent).setup().get();
        // The reader shows the file's content.
        assertNotNull(UiTestUtil.findByText(reader.getWindow().getDecorView(), "second book"));
        reader.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        float progress = shadowOf(reader).getResultIntent().getFloatExtra("currentProgress", -1f);
        assertTrue(progress > 0);
        shadowOf(main).receiveResult(toReader.intent, Activity.RESULT_OK, shadowOf(reader).getResultIntent());
        idle();
        // Exactly one row: the progress result updates the imported b.txt instead of adding
        // another row.
        List<ReadEntity> rows = DatabaseManager.getInstance(main).getReadDao().getAll();
        assertEquals(1, rows.size());
        assertEquals(progress, rows.get(0).getProgress(), 0f);

        page(main, R.id.tv_qbsj).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadShelfActivity.class.getName(), all.getComponent().getClassName());
        ReadShelfActivity shelf = Robolectric.buildActivity(ReadShelfActivity.class, all).setup().get();
        idle();
        // The full shelf shows the stored progress as "已读" + progress + "%".
        assertNotNull(UiTestUtil.findByText(shelf.getWindow().getDecorView(), "已读" + progress + "%"));
    }

    @Test
    public void aBookOfTheTableOpensItsDetail() {
        MainActivity main = shelf();
        // recycler02 lists the table's books; the only one is 书名.
        row(page(main, R.id.recycler02), 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("书名", ((BookEntity) detail.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void noTxtFileShowsTheEmptyTextAndImportAsksToPickOne() {
        // No TXT files exist in this test, so the empty text shows and confirming only toasts and
        // keeps the screen open.
        TxtImportActivity imp = Robolectric.buildActivity(TxtImportActivity.class).setup().get();
        waitFor(() -> imp.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        imp.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请选择书籍文件", ShadowToast.getTextOfLatestToast());
        assertFalse(imp.isFinishing());
    }

    @Test
    public void refusedAllFilesAccessOpensNoScreen() {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Setting the MANAGE_EXTERNAL_STORAGE app op to MODE_IGNORED for the app's uid refuses
        // all-files access.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowEnvironment.addExternalDir("sdcard");
        MainActivity main = shelf();
        // Import (iv_dr) and the iv_jy and iv_ys entries must each hit the same refusal.
        for (int id : new int[]{R.id.iv_dr, R.id.iv_jy, R.id.iv_ys}) {
            // Resetting toasts for each entry makes the latest toast belong to this pass.
            ShadowToast.reset();
            page(main, id).performClick();
            idle();
            View explain = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(UiTestUtil.findByText(explain, "所有文件访问权限"));
            // Cancelling the explanation dialog must toast the refusal and start no screen.
            UiTestUtil.findByText(explain, "取消").performClick();
            idle();
            assertEquals("Permission denied. Cannot access file operations.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** The main screen on the shelf page, with one book in the table. */
    private static MainActivity shelf() {
        BookEntity b = new BookEntity();
        b.title = "书名";
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getBookDao().insert(Collections.singletonList(b));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        idle();
        return main;
    }

    /** A view of the shelf page (ids such as recycler01 recur on the other pages). */
    private static <T extends View> T page(MainActivity main, int id) {
        // "f1" is ViewPager2's tag for position 1, the shelf page.
        return main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for an unbound position, so this throws if
        // the row is not laid out after idle.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
