/*
 * Drives the unzip and zip pages end to end under Robolectric and checks their effect on real
 * files. Each test writes fixtures under the shared storage root, opens the page from
 * MainActivity's shelf button, waits for the page's off-thread scan to fill the RecyclerView, then
 * clicks rows and toolbar buttons and answers the dialogs. Results are judged by files on disk,
 * row counts and toasts. The helpers must run in order: open, then listOf (which lays rows out),
 * then row or press, with pickFolder only after a press that brings up the folder picker.
 */
package com.ixrotra.reading17.ui;

import static com.ixrotra.reading17.ui.UiTestUtil.idle;
import static com.ixrotra.reading17.ui.UiTestUtil.toasted;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.zip.UnZipTxtActivity;
import com.ixrotra.reading17.ui.mime.main.zip.ZipTxtActivity;
import com.lsrawt.csxfw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Jobs 12-13: unzip and zip, opened from the shelf page's 解压 / 压缩 after the all-files permission. */
@RunWith(RobolectricTestRunner.class)
public class ZipActivitiesTest {
    /**
     * Fixtures and expected outputs are all resolved against this root.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Test
    public void unzipsSelectedArchivesIntoThePickedFolderAndDeletes() throws Exception {
        File a = archive("Download/a.zip", "x.txt", "hello"), b = archive("Download/b.zip", "y.txt", "bye");
        // It has a .zip name but plain text inside, so its extraction must fail while the others
        // go on.
        File c = write("Download/c.zip", "not an archive");
        new File(root, "out").mkdirs();
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager() reads it; access stays allowed as on the shelf
        Activity page = open(R.id.iv_jy, UnZipTxtActivity.class);
        RecyclerView list = listOf(page, 3);
        // Kept so later checks can tell that no new dialog was opened.
        android.app.Dialog before = ShadowDialog.getLatestDialog();

        // With nothing selected, the zip button only toasts and opens no dialog.
        press(page, R.id.ivZip);
        assertTrue(toasted("请选择要解压的文件"));
        assertSame(before, ShadowDialog.getLatestDialog());
        // 全选 toggles, so two presses leave nothing selected, which the same no-dialog check
        // proves.
        press(page, R.id.tv_all_select);
        press(page, R.id.tv_all_select);
        press(page, R.id.ivZip);
        assertSame("全选 twice selects none", before, ShadowDialog.getLatestDialog());

        // Rows 0 and 2 are a.zip and c.zip here, leaving b.zip out; that is why out/b must not
        // exist.
        row(list, 0);
        row(list, 2);
        press(page, R.id.ivZip);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickFolder("out");
        // Each archive goes into a folder named after it inside the picked folder: a.zip gives
        // out/a/x.txt.
        assertEquals("hello", read(new File(root, "out/a/x.txt")));
        assertFalse(new File(root, "out/b").exists());
        assertTrue(toasted("c.zip 解压失败"));
        assertTrue(toasted("以下文件解压成功：\na.zip"));

        // One press now selects all three rows, so the delete removes the broken archive too and
        // the list empties.
        press(page, R.id.tv_all_select);
        press(page, R.id.ivDelete);
        assertFalse(a.exists() || b.exists() || c.exists());
        listOf(page, 0);
    }

    @Test
    public void zipsSelectedTxtFilesIntoOneArchiveAndDeletes() throws Exception {
        write("books/one.txt", "first");
        write("books/two.txt", "second");
        File three = write("books/three.txt", "third");
        Activity page = open(R.id.iv_ys, ZipTxtActivity.class);
        RecyclerView list = listOf(page, 3); // sorted: one, three, two

        // The test confirms the picker at its starting folder before checking the toast; no .zip
        // may appear in the root.
        press(page, R.id.ivZip);
        pickFolder(null);
        assertTrue(toasted("请选择要压缩的文件"));
        assertEquals(0, root.list((d, n) -> n.endsWith(".zip")).length);

        // In sorted order rows 0 and 2 are one.txt and two.txt.
        row(list, 0);
        row(list, 2);
        press(page, R.id.ivZip);
        pickFolder(null);
        // The archive is named after the first selected file and written to the root the picker
        // started in.
        try (ZipFile zip = new ZipFile(new File(root, "one.zip"))) {
            List<String> names = new ArrayList<>();
            Collections.list(zip.entries()).forEach(e -> names.add(e.getName()));
            assertEquals(List.of("one.txt", "two.txt"), names);
            assertEquals("second", new String(zip.getInputStream(zip.getEntry("two.txt")).readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(toasted("已压缩到：" + new File(root, "one.zip").getPath()));

        // Clear the selection, then pick row 1 alone (three.txt), so only that file is deleted and
        // two rows remain.
        press(page, R.id.tv_all_select);
        press(page, R.id.tv_all_select);
        row(list, 1);
        press(page, R.id.ivDelete);
        assertFalse(three.exists());
        listOf(page, 2);
        new File(root, "books/one.txt").delete(); // removed elsewhere while listed: its row binds again
        row(list, 1);
    }

    /** The shelf page's button, then the activity the Intent it fired names. */
    private static Activity open(int button, Class<? extends Activity> expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rb_two switches to the shelf page; idle lets it attach before its button is looked up.
        main.findViewById(R.id.rb_two).performClick();
        idle();
        main.findViewById(button).performClick();
        idle();
        // The shadow only records the Intent, so the test builds the activity from that Intent to
        // hand over its extras.
        android.content.Intent fired = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), fired.getComponent().getClassName());
        return Robolectric.buildActivity(expected, fired).setup().get();
    }

    /** Waits for the off-thread scan to show n rows, then lays them out. */
    private static RecyclerView listOf(Activity page, int n) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recycler);
        // Polls up to 500 times at 20 ms (about 10 s); the sleep gives the scan thread time to
        // post, and idle runs what it posted.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != n; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(n, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only during layout; without it
        // findViewHolderForAdapterPosition gives null for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void row(RecyclerView list, int i) {
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    private static void press(Activity page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /** In the folder picker: open the sub-folder (if any) and press 确定. */
    private static void pickFolder(String sub) {
        // Idle first so a dialog shown through a fragment transaction is attached before it is
        // looked up.
        idle();
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (sub != null) {
            // Opens the first list entry whose text equals sub, moving the picker into that
            // folder.
            ListView folders = UiTestUtil.find(box, ListView.class);
            for (int i = 0; i < folders.getAdapter().getCount(); i++)
                if (sub.equals(folders.getAdapter().getItem(i))) folders.performItemClick(null, i, i);
        }
        // 确定 is two characters long, so findByText matches only a view whose whole text is 确定.
        UiTestUtil.findByText(box, "确定").performClick();
        idle();
    }

    private File archive(String path, String entry, String text) throws Exception {
        File f = new File(root, path);
        // Creates the parent folders so nested paths such as Download/a.zip can be written.
        f.getParentFile().mkdirs();
        // Closing the stream writes the archive's central directory; without it ZipFile could not
        // read the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private File write(String path, String text) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
