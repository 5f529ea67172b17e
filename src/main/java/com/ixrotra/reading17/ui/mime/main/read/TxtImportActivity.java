/*
 * Lists text files found on the device, lets the user pick one, and returns that file's name and
 * path to the calling screen. initView starts a scan whose callback fills the adapter and
 * preselects the first row, while item taps move the selection. The import button in the title bar
 * reads the selection and finishes with a result, or shows a prompt when nothing is chosen. The
 * index in selectedPosition and the adapter's highlighted row are kept in step by hand.
 */
package com.ixrotra.reading17.ui.mime.main.read;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.ixrotra.reading17.adapter.TxtAdapter;
import com.ixrotra.reading17.databinding.ActivityTxtImportBinding;
import com.ixrotra.reading17.utils.EBookSourceProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Txt导入页面
 */
public class TxtImportActivity extends BaseActivity<ActivityTxtImportBinding, BasePresenter> {
    
    private TxtAdapter txtAdapter;
    private List<File> fileList = new ArrayList<>();
    /**
     * Index into fileList of the book to import; -1 means nothing is chosen, which is what the
     * import button checks.
     */
    private int selectedPosition = -1; // 当前选中的位置

    private void scanEBook() {
        EBookSourceProvider.scanEBookByMineTypes(this, "txt", new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Throwable {
                // The scan result replaces the field so that indexes used later by the import
                // button refer to the same list the adapter was filled from.
                fileList = files;
                txtAdapter.addAllAndClear(fileList);
                if (txtAdapter.getItemCount() > 0) {
                    selectedPosition = 0; // 默认选中第一项
                    txtAdapter.setSelectedPosition(0);
                }
                // When the scan finds nothing, the empty label shows and selectedPosition stays
                // -1.
                binding.tvDataEmpty.setVisibility(txtAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // 注意：RecyclerView的点击事件已经在initView中设置，这里不需要重复设置
    }

    @Override
    public void initView() {
        // 设置标题
        binding.includeTitleBar.setTitleStr("导入书籍");
        binding.includeTitleBar.tvTitleRight.setVisibility(View.VISIBLE); // 显示"导入"按钮
        binding.includeTitleBar.setTitleRight("导入");
        scanEBook();

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        txtAdapter = new TxtAdapter(mContext, fileList, R.layout.rec_item_txt);
        binding.recycler.setAdapter(txtAdapter);

        txtAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // 点击选中列表项
                txtAdapter.setSelectedPosition(position);
                // Kept in step with the adapter highlight: tapping the third row sets both to 2,
                // and import then reads fileList.get(2).
                selectedPosition = position;
                txtAdapter.notifyDataSetChanged();
            }
        });

        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // 点击"导入"按钮
            if (selectedPosition >= 0) {
                // 有选中的书籍，返回文件信息
                Intent intent = new Intent();
                // filename is only the last path segment, while fileLink is the path the File was
                // built with; for a File built from /sdcard/a/b.txt these are b.txt and
                // /sdcard/a/b.txt.
                intent.putExtra("filename", fileList.get(selectedPosition).getName());
                intent.putExtra("fileLink", fileList.get(selectedPosition).getPath());
                // RESULT_FIRST_USER (1) is not RESULT_OK (-1), so callers must check for it.
                setResult(RESULT_FIRST_USER, intent);
                finish();
            } else {
                // 没有选中，显示提示
                ToastUtil.show("请选择书籍文件");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_txt_import);
    }
}
