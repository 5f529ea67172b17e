/*
 * Drives ReadShelfActivity, reached from the shelf page's tv_qbsj, over three stored ReadEntity
 * rows. It covers opening the reader and storing the progress, edit mode with selection and
 * delete, renaming, and changing a cover. open writes three small text files, stores a row for
 * each, opens the screen through MainActivity and waits until the third list row is bound. The
 * helpers item, check, progress, click and text all read the shelf field, so every test calls open
 * first. names returns ReadDao.getAll order, which the assertions treat as the on-screen order.
 */
package com.ixrotra.reading17.ui;

import static com.ixrotra.reading17.ui.UiTestUtil.idle;
import static com.ixrotra.reading17.ui.UiTestUtil.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.dao.ReadDao;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.entitys.ReadEntity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.ixrotra.reading17.ui.mime.main.read.ReadShelfActivity;
import com.lsrawt.csxfw.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 11: 全部书籍, opened from the shelf page's tv_qbsj. */
@RunWith(RobolectricTestRunner.class)
public class ReadShelfActivityTest {
    /**
     * The assertions read stored state through the same application-scoped DatabaseManager the
     * test used to insert it.
     */
    private final ReadDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getReadDao();
    private ReadShelfActivity shelf;

    /** Stores the books (newest first on screen: C B A) and opens 全部书籍 from the shelf page. */
    private void open() throws Exception {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getBookDao()
                .insert(Collections.singletonList(new BookEntity())); // books present: no download
        for (String n : new String[]{"A", "B", "C"}) {
            ReadEntity e = new ReadEntity();
            e.setName(n);
            // Each row points at a real file on emulated external storage, so the reader has
            // something to open.
            File f = new File(Environment.getExternalStorageDirectory(), n + ".txt");
            Files.writeString(f.toPath(), "第一章 " + n);
            e.setPath(f.getPath());
            dao.insert(e);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        idle();
        main.findViewById(R.id.tv_qbsj).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        shelf = Robolectric.buildActivity(ReadShelfActivity.class, intent).setup().get();
        // Polls until position 2 has a view holder, which means all three rows are bound.
        waitFor(() -> item(2) != null);
    }

    private String progress(int position) {
        return ((TextView) item(position).findViewById(R.id.tv_progress)).getText().toString();
    }

    private View item(int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) shelf.findViewById(R.id.recycler_read_shelf))
                .findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this yields null both for rows not bound yet and for rows past the end.
        return h == null ? null : h.itemView;
    }

    private void click(int id) {
        shelf.findViewById(id).performClick();
        idle();
    }

    /** The check mark's image of a row (shown in edit mode only). */
    private int check(int position) {
        ImageView v = item(position).findViewById(R.id.check);
        assertEquals(View.VISIBLE, v.getVisibility());
        // Returns the resource id the check drawable was created from; a hidden check fails the
        // visibility assertion first.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ReadEntity e : dao.getAll()) names.add(e.getName());
        return names;
    }

    private String text(int id) {
        return ((TextView) shelf.findViewById(id)).getText().toString();
    }

    @Test
    public void tapOpensReaderAndStoresItsProgress() throws Exception {
        open();
        item(1).performClick();
        Intent sent = shadowOf(shelf).getNextStartedActivityForResult().intent;
        // getAll's order matches the screen, so index 1 is the book of the tapped row.
        assertEquals(dao.getAll().get(1).getPath(), sent.getStringExtra("FilePath"));
        HwTxtPlayActivity reader = Robolectric.buildActivity(HwTxtPlayActivity.class, sent).setup().get();
        // Finishing the reader sets its result, and that result carries a currentProgress above 0.
        reader.finish();
        float p = shadowOf(reader).getResultIntent().getFloatExtra("currentProgress", -1);
        assertTrue(p > 0);
        // Hands the reader's result back to the shelf as if the reader had returned.
        shadowOf(shelf).receiveResult(sent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        // The row shows "已读" + p + "%": for p = 12.5 it reads 已读12.5%.
        waitFor(() -> ("已读" + p + "%").equals(progress(1)));
        assertEquals(p, dao.getAll().get(1).getProgress(), 0f);
    }

    @Test
    public void editModeSelectsDeletesAndTogglesAll() throws Exception {
        open();
        // iv_title_right enters edit mode, which shows the cl_bottom bar.
        click(R.id.iv_title_right);
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.cl_bottom).getVisibility());
        // On entering edit mode the first row, C, is selected: tv_name shows its name, aa_sj_xz
        // marks the selected row and aa_sj_wxz the others.
        assertEquals("C", text(R.id.tv_name));
        assertEquals(R.mipmap.aa_sj_xz, check(0));
        assertEquals(R.mipmap.aa_sj_wxz, check(1));
        // Tapping another row moves the single selection to it.
        item(1).performClick();
        idle();
        assertEquals("B", text(R.id.tv_name));
        assertEquals(R.mipmap.aa_sj_wxz, check(0));
        assertEquals(R.mipmap.aa_sj_xz, check(1));
        // Deleting removes only B, toasts and leaves edit mode.
        click(R.id.tv_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("C", "A"), names());
        assertEquals(View.GONE, shelf.findViewById(R.id.cl_bottom).getVisibility());
        // Waits until the list has shrunk to two rows.
        waitFor(() -> item(1) != null && item(2) == null);

        click(R.id.iv_title_right);
        // With all rows selected, the label turns to 取消全选 and cover and rename are disabled.
        click(R.id.tv_all_select);
        assertEquals("取消全选", text(R.id.tv_all_select));
        assertFalse(shelf.findViewById(R.id.tv_ChangeTheCover).isEnabled());
        assertFalse(shelf.findViewById(R.id.tv_changeTheBook).isEnabled());
        // A second tap clears the selection, turns the label back to 全选 and enables rename again.
        click(R.id.tv_all_select);
        assertEquals("全选", text(R.id.tv_all_select));
        assertTrue(shelf.findViewById(R.id.tv_changeTheBook).isEnabled());
        // Deleting with nothing selected only toasts; no row is removed.
        click(R.id.tv_delete);
        assertEquals("请选择书籍", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("C", "A"), names());

        click(R.id.iv_title_right);
        // iv_delete leaves edit mode without deleting anything.
        click(R.id.iv_delete);
        assertEquals(View.GONE, shelf.findViewById(R.id.cl_bottom).getVisibility());

        // Re-entering edit mode selects the first row again, so each delete removes the top book:
        // C first, then A.
        click(R.id.iv_title_right);
        click(R.id.tv_delete);
        waitFor(() -> item(0) != null && item(1) == null);
        click(R.id.iv_title_right);
        click(R.id.tv_delete);
        waitFor(() -> item(0) == null);
        assertEquals(List.of(), names());
        // Baseline dialog: on the empty shelf, tapping cover and rename must open no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.iv_title_right); // the shelf is empty now: cover and rename have no book to open
        click(R.id.tv_ChangeTheCover);
        click(R.id.iv_title_right);
        click(R.id.tv_changeTheBook);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void renameRefusesBlankAndSavesName() throws Exception {
        open();
        click(R.id.iv_title_right);
        // In edit mode, tapping row 2 (A) selects it for renaming.
        item(2).performClick();
        click(R.id.tv_changeTheBook);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.et_album_content);
        // Whitespace-only input is refused and the dialog stays open.
        et.setText("  ");
        d.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        et.setText("新名");
        d.findViewById(R.id.tv_right).performClick();
        waitFor(() -> UiTestUtil.findByText(shelf.findViewById(R.id.recycler_read_shelf), "新名") != null);
        assertFalse(d.isShowing());
        // A is renamed in place at position 2 and the order is unchanged.
        assertEquals(List.of("C", "B", "新名"), names());
    }

    @Test
    public void coverNeedsAPictureThenSavesThePickedPath() throws Exception {
        open();
        click(R.id.iv_title_right);
        // The cover dialog opens for the preselected first row, C.
        click(R.id.tv_ChangeTheCover);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming before a picture has been chosen only toasts.
        d.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // Grants storage permissions before the picker is tapped.
        shadowOf(shelf.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the picker ignores taps within 600 ms of boot time (SystemClock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        d.findViewById(R.id.iv_image).performClick();
        idle();
        // Tapping the image starts the picture selector's activity.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(shelf).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = LocalMedia.create();
        picked.setPath("/sdcard/DCIM/cover.jpg");
        picked.setRealPath("/sdcard/DCIM/cover.jpg");
        // Delivers one picked LocalMedia through the selector config's onResultCallListener; the
        // dialog must take its path from there.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(List.of(picked)));
        d.findViewById(R.id.tv_right).performClick();
        idle();
        assertFalse(d.isShowing());
        // The picked path is saved as the image URL of row 0, C.
        assertEquals("/sdcard/DCIM/cover.jpg", dao.getAll().get(0).getImageUrl());
    }
}
