/*
 * Runs the bookshelf tab: a horizontal row of every ReadEntity from the read table and a vertical
 * list of up to ten BookEntity rows from getNewestBooks(10). showList is the single refresh path;
 * it re-queries both tables and is called from initView, onResume, after an import result and
 * after a progress update. Tapping a read item records selectedIndex and opens the reader through
 * launcher, whose callback writes the returned progress back to that entity and to the database.
 * Import, unzip and zip first pass through the MANAGE_EXTERNAL_STORAGE request, and import returns
 * through the legacy onActivityResult, which inserts a new row.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.PermissionUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading17.adapter.BookAdapter;
import com.ixrotra.reading17.adapter.ReadAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.FraMain02Binding;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.entitys.ReadEntity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;
import com.ixrotra.reading17.ui.mime.main.read.ReadShelfActivity;
import com.ixrotra.reading17.ui.mime.main.read.TxtImportActivity;
import com.ixrotra.reading17.ui.mime.main.search.SearchActivity;
import com.ixrotra.reading17.ui.mime.main.zip.UnZipTxtActivity;
import com.ixrotra.reading17.ui.mime.main.zip.ZipTxtActivity;
import com.ixrotra.reading17.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:书架
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    // 导入Txt的请求码与结果码
    private static final int IMPORT_TXT_REQUEST = 1;
    /**
     * The import screen must finish with RESULT_FIRST_USER (1), not RESULT_OK, or onActivityResult
     * will not save the book.
     */
    private static final int IMPORT_TXT_RESULT = Activity.RESULT_FIRST_USER;

    /**
     * Both adapters are created in initView around readEntities and bookEntities, and they stay
     * null until then, so bindEvent and showList depend on initView having run first.
     */
    private ReadAdapter readAdapter;
    private BookAdapter bookAdapter;
    private List<ReadEntity> readEntities;
    private List<BookEntity> bookEntities;

    // 用于跟踪当前点击的列表项索引
    private int selectedIndex = -1;

    // 使用 Activity Result API 启动其他 Activity 并接收结果
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a RESULT_OK with an Intent counts, and only after an item has been tapped,
                // since selectedIndex starts at -1; any other outcome leaves progress untouched.
                // The launcher is registered in a field initializer, which meets the framework
                // rule that registerForActivityResult be called before the fragment is started.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && selectedIndex != -1) {
                    // 获取进度并更新对应项的显示
                    float currentProgress = result.getData().getFloatExtra("currentProgress", 0f);
                    // A missing currentProgress extra reads as 0f, and that value is then saved.
                    // For example, a reader returning 0.35f after the third recent item was tapped
                    // stores 0.35 on readEntities.get(2).
                    updateProgressUI(currentProgress);
                }
            }
    );
    /**
     * Wraps an action so that it runs only when the all-files permission callback reports true; on
     * false the user gets a toast and the action is dropped.
     */
    private void checkFilePermissionAndExecute(Runnable action) {
        PermissionUtil.requestPermission(this, true, true, "是否打开所有文件访问权限",
                "\n所有文件访问权限--\n查询手机文件需要跳转设置页面打开所有文件访问权限,开启权限才能查询手机的文件,点击确定跳转设置页面", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtil.RequestCallback() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            action.run(); // 如果权限授予，执行回调操作
                        } else {
                            // 处理权限被拒绝的情况
                            showToast("Permission denied. Cannot access file operations.");
                        }
                    }
                },
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    // 定义方法更新选中项的UI显示
    private void updateProgressUI(float currentProgress) {
        // The bounds check guards against a reload that left fewer rows than the tapped position.
        // The entity is changed in place and written to the database, and showList then re-reads
        // both tables so the row shows the stored value.
        if (selectedIndex != -1 && selectedIndex < readEntities.size()) {
            // 获取对应的书籍实体并更新其显示
            ReadEntity readEntity = readEntities.get(selectedIndex);
            //更改读取的值
            readEntity.setProgress(currentProgress);
            ////更新数据库的进度
            DatabaseManager.getInstance(mContext).getReadDao().update(readEntity);
            showList();
        }
    }

    @Override
    public void bindEvent() {
        // Needs readAdapter and bookAdapter from initView, or these calls throw a
        // NullPointerException.
        binding.setOnClickListener(this::onClickCallback);
        //历史
        readAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The position is kept so that the launcher callback knows which entity the
                // returned progress belongs to.
                selectedIndex = position;
                Intent intent = new Intent(mContext, HwTxtPlayActivity.class)
                        .putExtra("FilePath", readEntities.get(position).getPath());
                launcher.launch(intent);
            }
        });
        //新增的书
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The adapter passes the clicked item as object, so this cast relies on
                // bookAdapter holding BookEntity items.
                BookEntity bookEntity = (BookEntity) object;
                BookShowActivity.start(mContext, bookEntity);
            }
        });
    }

    /**
     * Builds both lists once. Each RecyclerView gets its own layout manager, a decoration with 16
     * spacing and an adapter bound to its backing list; showList then fills them and a banner ad
     * is placed in the container.
     */
    @Override
    public void initView() {

        //最近阅读
        //初始化ReadEntity的集合
        readEntities = new ArrayList<>();
        //创建布局管理器
        LinearLayoutManager infoLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        //设置RecyclerView的布局管理器
        binding.recycler01.setLayoutManager(infoLayoutManager);
        //给RecyclerView添加ItemDecoration
        binding.recycler01.addItemDecoration(new ItemDecorationPading(16));
        //初始化ReadAdapter适配器
        readAdapter = new ReadAdapter(
                mContext,//上下文
                readEntities,//数据集合
                R.layout.item_book_01);//布局文件
        //给recyclerView设置适配器
        binding.recycler01.setAdapter(readAdapter);

        //书架
        //初始化BookEntity的集合
        bookEntities = new ArrayList<>();
        //创建布局管理器
        LinearLayoutManager bookLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        //设置RecyclerView的布局管理器
        binding.recycler02.setLayoutManager(bookLayoutManager);
        //给RecyclerView添加ItemDecoration
        binding.recycler02.addItemDecoration(new ItemDecorationPading(16));
        //初始化BookAdapter适配器
        bookAdapter = new BookAdapter(
                mContext,//上下文
                bookEntities,//数据集合
                R.layout.item_book_05);//布局文件
        //给recyclerView设置适配器
        binding.recycler02.setAdapter(bookAdapter);
        //展示集合
        showList();
        //展示广告
        AdManager.getInstance().showBanner(getActivity(),binding.container);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An import result without an Intent is ignored, because the path and the name both come
        // from its extras.
        if (data == null) {
            return;
        }
        // Both codes must match, or nothing is saved. The new row carries only a name and a path,
        // and no duplicate check is made, so importing the same file twice inserts two rows.
        if (resultCode == IMPORT_TXT_RESULT && requestCode == IMPORT_TXT_REQUEST) {
            String path = data.getStringExtra("fileLink");
            String name = data.getStringExtra("filename");
            ReadEntity readEntity = new ReadEntity();
            readEntity.setName(name);
            readEntity.setPath(path);
            //保存阅读数据
            DatabaseManager.getInstance(mContext)
                    .getReadDao()
                    .insert(readEntity);
            //展示集合
            showList();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Import, unzip and zip go through checkFilePermissionAndExecute, while search and the
        // full shelf open directly; any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_dr:
                //导入Txt
                checkFilePermissionAndExecute(() -> startActivityForResult(new Intent(mContext, TxtImportActivity.class), IMPORT_TXT_REQUEST));
                break;
            case R.id.iv_jy:
                //解压Txt
                checkFilePermissionAndExecute(() -> skipAct(UnZipTxtActivity.class));
                break;
            case R.id.iv_ys:
                //压缩Txt
                checkFilePermissionAndExecute(() -> skipAct(ZipTxtActivity.class));
                break;
            case R.id.tv_search:
                //搜索页
                skipAct(SearchActivity.class);
                break;
            case R.id.tv_qbsj:
                //全部数据页
                skipAct(ReadShelfActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume shows rows that other screens changed in the read or book
        // tables when the tab returns; an interstitial is then requested.
        super.onResume();
        //展示集合
        showList();
        //显示插屏广告
        AdManager.getInstance().showInterstitial(getActivity());
    }

    //展示集合
    public void showList() {
        /*-----------------------展示最近阅读-----------------------*/
        //清空集合
        readEntities.clear();
        //获取Read数据库
        List<ReadEntity> list01 = DatabaseManager.getInstance(mContext)
                .getReadDao()
                .getAll();
        //刷新集合
        readEntities.addAll(list01);
        //告诉适配器集合改变
        readAdapter.addAllAndClear(readEntities);

        //是空的就展示默认图片
        if (readEntities.size() == 0){
            // ivNothing is shown only when the read table returned no rows; the book list has no
            // empty-state view.
            binding.ivNothing.setVisibility(View.VISIBLE);
        }else {
            binding.ivNothing.setVisibility(View.GONE);
        }

        /*-----------------------展示书架-----------------------*/
        //清空集合
        bookEntities.clear();
        //获取Book数据
        List<BookEntity> list02 = DatabaseManager.getInstance(mContext)
                .getBookDao()
                .getNewestBooks(10);
        //刷新集合
        bookEntities.addAll(list02);
        //告诉适配器集合改变
        bookAdapter.addAllAndClear(bookEntities);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }
}
