/*
 * Shows the featured tab: two horizontal rows and a three-column grid of stored books, each
 * opening the detail screen on tap, plus two section headers that open the more-books screen.
 * initView caches the database manager and builds the adapters and RecyclerViews. bindEvent
 * attaches item listeners, and the first onResume loads every list through showList. Unlike the
 * book tabs, every list here comes from the unfiltered getBooks query, and only the limit differs
 * between them.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading17.adapter.BookAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.FraFeatureBinding;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.book.BookMoreActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;

import java.util.ArrayList;
import java.util.List;

public class FeatureFragment extends BaseFragment<FraFeatureBinding, BasePresenter> {
    private List<BookEntity> bookList01 = new ArrayList<>();
    private List<BookEntity> bookList02 = new ArrayList<>();
    private List<BookEntity> bookList03 = new ArrayList<>();
    /**
     * Cached in initView and used by loadDataForRecycler, so initView has to run before the first
     * onResume.
     */
    private DatabaseManager databaseManager;
    private BookAdapter adapter1, adapter2, adapter3;
    /**
     * Guards showList so that the lists are queried only once per fragment instance.
     */
    private boolean isDataLoaded = false;

    private String type;



    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
        // The adapters come from initView, so this must run after initView.
        setItemClickListener(adapter1);
        setItemClickListener(adapter2);
        setItemClickListener(adapter3);
    }

    @Override
    public void initView() {
        // 1. 初始化数据库管理器
        databaseManager = DatabaseManager.getInstance(mContext);
        
        // 2. 初始化适配器
        adapter1 = createBookAdapter(R.layout.item_book_01);
        // Each list gets its own item layout; the adapter setup is otherwise identical.
        adapter2 = createBookAdapter(R.layout.item_book_02);
        adapter3 = createBookAdapter(R.layout.item_book_03);

        // 3. 设置RecyclerView
        setupRecyclerView(binding.recycler01, adapter1, 
            new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        setupRecyclerView(binding.recycler02, adapter2,
            new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Three columns, so the limit of 18 passed in showList fills six full rows.
        setupRecyclerView(binding.recycler03, adapter3,
            new GridLayoutManager(mContext, 3));
    }

    /**
     * 创建适配器
     */
    private BookAdapter createBookAdapter(int layoutRes) {
        // Every adapter starts with an empty list; data comes in later through addAllAndClear.
        return new BookAdapter(mContext, new ArrayList<>(), layoutRes);
    }

    /**
     * 通用RecyclerView设置
     */
    private void setupRecyclerView(RecyclerView recyclerView, BookAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Same decoration, adapter and fixed-size setup as the book tabs use.
        recyclerView.addItemDecoration(new ItemDecorationPading(16));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClickCallback(View view) {
        // The two section headers map to the more-books screen with different title strings; other
        // ids do nothing.
        switch (view.getId()) {
            case R.id.tv_gftj:
                BookMoreActivity.start(mContext,"高分推荐");
                break;
            case R.id.tv_hpjz:
                BookMoreActivity.start(mContext,"好评佳作");
                break;
        }
    }

    /**
     * Stores the label under "type", the key onSetLayoutId reads.
     */
    public static FeatureFragment newInstance(String type) {
        FeatureFragment fragment = new FeatureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 数据尚未加载时加载
        if (!isDataLoaded) {
            showList();
        }
    }

    @Override
    public int onSetLayoutId() {
       // Arguments are set only by newInstance, so creating the fragment any other way leaves
       // getArguments() null here.
       type = getArguments().getString("type");
        return R.layout.fra_feature;
    }

    /**
     * 统一的点击监听设置
     */
    private void setItemClickListener(BookAdapter adapter) {
        // Taps in any list cast the item to BookEntity and open its detail screen.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                BookShowActivity.start(mContext, (BookEntity) item);
            }
        });
    }

    /**
     * 显示列表数据
     */
    public void showList() {
        // 加载所有类别的数据
        loadDataForRecycler(adapter1, bookList01, 10);
        // Limits per list: 10 for the first row, 5 for the second, 18 for the grid.
        loadDataForRecycler(adapter2, bookList02, 5);
        loadDataForRecycler(adapter3, bookList03, 18);
        
        // 标记数据已加载
        isDataLoaded = true;
    }
    
    /**
     * 通用数据加载方法
     */
    private void loadDataForRecycler(BookAdapter adapter, List<BookEntity> tempList, int limit) {
        // Clearing first keeps a repeated call from appending new rows to the earlier ones.
        tempList.clear();
        tempList.addAll(databaseManager.getBookDao().getBooks(limit));
        adapter.addAllAndClear(tempList);
    }
}
