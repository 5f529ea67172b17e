/*
 * Lists text files found on the device and lets the user compress a selection of them into a
 * chosen folder or delete them. The list comes from the same text-file scan used for importing,
 * which replaces fileList and refills the adapter. Selection lives in the adapter and is read back
 * whenever an action runs. Compression opens a folder picker and, once a folder is chosen, passes
 * the paths of the selected files and that folder to ZipUtil.zipFile.
 */
package com.ixrotra.reading17.ui.mime.main.zip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.kathline.library.ui.dialog.ZFileSelectFolderDialog;
import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.LogUtil;
import com.ixrotra.reading17.adapter.ZipTxtAdapter;
import com.ixrotra.reading17.databinding.ActivityZipTxtBinding;
import com.ixrotra.reading17.utils.EBookSourceProvider;
import com.ixrotra.reading17.utils.ZipUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipTxtActivity extends BaseActivity<ActivityZipTxtBinding, BasePresenter> {

    private ZFileSelectFolderDialog dialog;
    private final String TAG = ZFileSelectFolderDialog.class.getSimpleName();
    private ZFileConfiguration zFileConfiguration;

    private ZipTxtAdapter txtAdapter;
    private List<File> fileList = new ArrayList<>();
    private int selectedPosition = -1; // 当前选中的位置

    private void scanEBook() {
        EBookSourceProvider.scanEBookByMineTypes(this, "txt", new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Throwable {
                // The field is pointed at the scan result, so later reads of fileList see the same
                // list the adapter was just filled with.
                fileList = files;
                txtAdapter.addAllAndClear(fileList);

                if (txtAdapter.getItemCount() > 0) {
                    selectedPosition = 0; // 默认选中第一项
                }
            }

        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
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
        List<File> selectedFiles = txtAdapter.getSelectedFiles();
        for (File file : selectedFiles) {
            // Each File.delete result is ignored; the rescan that follows rebuilds the list from
            // disk, so a file that could not be deleted simply reappears.
            file.delete();
        }
        scanEBook();
    }


    @Override
    public void initView() {

        binding.include.setTitleStr("文件压缩");
        scanEBook();


        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        txtAdapter = new ZipTxtAdapter(mContext, fileList, R.layout.rec_item_txt);
        binding.recycler.setAdapter(txtAdapter);

        AdManager.getInstance().showInterstitial(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_all_select:
                // Selection is toggled for all rows inside the adapter, and the full refresh then
                // redraws every row.
                txtAdapter.toggleSelectAll();
                txtAdapter.notifyDataSetChanged();
                break;
            case R.id.ivZip:
                showPass();
                break;
            case R.id.ivDelete:
                deleteSelectedFiles();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_zip_txt);
    }

    public void showPass() {
        zFileConfiguration = new ZFileConfiguration();
        zFileConfiguration.setBoxStyle(0);
        // Called with the same TAG that the dialog is later shown under.
        ZFileContent.checkFragmentByTag(mContext, TAG);
        dialog = ZFileSelectFolderDialog.newInstance("压缩");

        dialog.setSelectFolderListener(new ZFileSelectFolderDialog.SelectFolderListener() {
            @Override
            public void invoke(String dirPath) {

                List<String> pathList = new ArrayList<>();
                // The selection is read when the folder is chosen, not when the compress button
                // was pressed, and each File's path becomes one entry of the list.
                for (File f : txtAdapter.getSelectedFiles()) {
                    pathList.add(f.getPath());
                }
                ZipUtil.zipFile(mContext, pathList, dirPath);

            }
        });


        dialog.show(getSupportFragmentManager(), TAG);
    }
}
