/*
 * Finds archive files on the device and lets the user select some of them to extract into a chosen
 * folder or to delete. Loading goes through a storage permission request and then a scanner that
 * looks for the extensions in ZIP_ARR, whose result replaces the list and adapter contents.
 * Extraction is a three-step chain: a check that something is selected, a confirm dialog, and a
 * folder picker whose callback unpacks each archive in turn and reports results by toast. Deleting
 * removes the selected files and then runs the whole load again, permission request included.
 */
package com.ixrotra.reading17.ui.mime.main.zip;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.kathline.library.util.ZFileScanner;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.LogUtil;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.ixrotra.reading17.adapter.ZipAdapter;
import com.ixrotra.reading17.databinding.ActivityUnZipTxtBinding;
import com.ixrotra.reading17.utils.VTBStringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UnZipTxtActivity extends BaseActivity<ActivityUnZipTxtBinding, BasePresenter> {

    private ZFileSelectFolderDialog dialog;
    private final String TAG = ZFileSelectFolderDialog.class.getSimpleName();
    private ZFileConfiguration zFileConfiguration;
    private ZipAdapter txtAdapter;
    private List<ZFileBean> fileList = new ArrayList<>();
    /**
     * File extensions, without dots, passed to the scanner to decide which files are listed.
     */
    public static final String[] ZIP_ARR = {"zip", "7z", "rar", "apz", "ar", "bz",
            "dar", "cpgz", "ha", "hbc", "hbc2", "hbe", "hpk", "hyp", "rar4", "jar","cab","zipx","bzip2"};

    private void getData(){
        PermissionUtil.requestPermission(this, true, true, "是否打开所有文件访问权限", "\n所有文件访问权限--\n" +
                "查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文本文件,点击确定跳转设置页面", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.RequestCallback() {

            @Override
            public void requestResult(boolean ret) {
                // Only a granted permission starts the scan; a refusal leaves the list as it is
                // and shows a prompt.
                if (ret){
                    new ZFileScanner(mContext, new ZFileScanner.Callback() {

                        @Override
                        public void onResult(List<ZFileBean> result) {
                            // A null result leaves the current list as it was; an empty one empties it
                            // (after deleting the last archives).
                            if (result != null) {
                                fileList.clear();
                                fileList.addAll(result);
                                txtAdapter.addAllAndClear(fileList);
                            }
                        }
                    }).start(ZIP_ARR);
                } else{
                    ToastUtils.showShort("请授予存储权限");
                }
            }

        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // txtAdapter is created in initView, so this listener can only be set once initView has
        // run. A tap passes the row to the adapter's selection, and the full refresh redraws every
        // row's state.
        txtAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                LogUtil.d("-------", "点击了" + position);
                txtAdapter.setSelectedPosition(position);
                txtAdapter.notifyDataSetChanged();
            }
        });
    }

    public void deleteSelectedFiles() {
        List<ZFileBean> selectedFiles = txtAdapter.getSelectedFiles();
        for (ZFileBean file : selectedFiles) {
            // Each selected path is deleted with no result check; the list is then rebuilt by a
            // fresh scan rather than by removing rows, so it matches what is left on disk.
            FileUtils.delete(file.getFilePath());
        }
        getData();
    }


    @Override
    public void initView() {

        binding.include.setTitleStr("文件解压");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        txtAdapter = new ZipAdapter(mContext, fileList, R.layout.rec_item_txt);
        binding.recycler.setAdapter(txtAdapter);
         // Files load on opening only when all-files access (which the shelf asks for before opening
         // this screen) is already granted. Otherwise the list stays empty here.
         if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R || android.os.Environment.isExternalStorageManager()) {
                getData();
            }

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_all_select:
               txtAdapter.toggleSelectAll();
                txtAdapter.notifyDataSetChanged();
                break;
            case R.id.ivZip:
                unzipSelectedFiles();
                break;
            case R.id.ivDelete:
                deleteSelectedFiles();
                break;
        }
    }

    private void unzipSelectedFiles() {
        // The selection is read once here; the folder callback later works on this same list even
        // if rows change while the dialogs are open.
        List<ZFileBean> selectedFiles = txtAdapter.getSelectedFiles();
        if (selectedFiles.isEmpty()) {
            ToastUtils.showShort("请选择要解压的文件");
            return;
        }
        ConfirmDialog.show(mContext, "解压", "是否解压选中的文件?", new ConfirmDialog.Callback() {
            @Override
            public void confirm() {
                dialog = ZFileSelectFolderDialog.newInstance("解压");

                dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
                    @Override
                    public void invoke(String selectedPath) {
                        List<String> successFiles = new ArrayList<>();
                        for (ZFileBean file : selectedFiles) {
                            try {
                                // Each archive gets its own subfolder named after it with every
                                // ".zip" and ".rar" removed: "books.zip" extracted into /x goes to
                                // /x/books, while "notes.7z" keeps its extension and goes to
                                // /x/notes.7z.
                                String destDir = selectedPath + "/" + file.getFileName().replace(".zip","").replace(".rar","");
                            List<File> unzippedFiles = ZipUtils.unzipFile(file.getFilePath(), destDir);
                                // An archive counts as a success when the call returns a list; an
                                // IOException instead shows a toast naming that file, and the loop
                                // goes on with the next archive.
                                if (unzippedFiles != null) {
                                    successFiles.add(file.getFileName());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showShort(file.getFileName() + " 解压失败");
                            }
                        }

                        // Successful names are gathered and shown together in one toast, one per
                        // line, after all archives have been tried.
                        if (!successFiles.isEmpty()) {
                            ToastUtils.showShort("以下文件解压成功：\n" + String.join("\n", successFiles));
                        }
                    }
                });

                dialog.show(mContext.getSupportFragmentManager(), "----------------");
            }

            @Override
            public void cancel() {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_un_zip_txt);
    }
}
