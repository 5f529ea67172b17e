/*
 * Shows one book tab: a header card for a single stored book and three book lists (horizontal row,
 * two-column grid, vertical list), where tapping the card or any list item opens the detail
 * screen. The tab label passed to newInstance is read back in onSetLayoutId and decides which book
 * type the lists query. initView builds the header, the adapters and the RecyclerViews. bindEvent
 * then attaches item clicks to those adapters. The first onResume fills the lists through
 * showList, after which isDataLoaded stops further reloads.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading17.adapter.BookAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.FraBookBinding;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.book.BookMoreActivity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment<FraBookBinding, BasePresenter> {
    /**
     * Query limit for the first and third lists; the grid uses the smaller LIMIT_2.
     */
    private static final int LIMIT_1 = 10;
    private static final int LIMIT_2 = 6;
    /**
     * Reusable buffers, one per list, which loadDataForRecycler clears and refills before handing
     * them to the matching adapter.
     */
    private List<BookEntity> bookList01 = new ArrayList<>();
    private List<BookEntity> bookList02 = new ArrayList<>();
    private List<BookEntity> bookList03 = new ArrayList<>();
    private BookAdapter adapter1, adapter2, adapter3;
    /**
     * Tab label from the arguments: loadDataForRecycler maps "男生" to type 1, "女生" to type 0 and
     * any other label, such as "图书", to the unfiltered query.
     */
    private String type;
    /**
     * Book shown in the header card; the header click opens it only when it is non-null.
     */
    private BookEntity bookEntity;
    /**
     * Set by showList so that onResume loads data once per fragment instance; coming back to the
     * tab does not query again.
     */
    private boolean isDataLoaded = false;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
        // The adapters are created in initView, so this has to run after initView or these calls
        // would get null adapters.
        setAdapterItemClickListener(adapter1);
        setAdapterItemClickListener(adapter2);
        setAdapterItemClickListener(adapter3);
    }

    @Override
    public void initView() {
        // 1. 初始化bookEntity - 先获取一本书用于头部显示
        bookEntity = DatabaseManager.getInstance(mContext).getBookDao().getBook();

        // The header reads the book without a check, so getBook() must return a book here; the
        // score gets the 分 suffix, so 7.7 shows as 7.7分.
        binding.tvTitle.setText(bookEntity.getTitle());
        Glide.with(mContext).load(bookEntity.getImgUrl()).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(binding.ivImage);
        binding.tvScore.setText(String.valueOf(bookEntity.getScore()) + "分");


        // 3. 初始化adapter
        adapter1 = new BookAdapter(mContext, new ArrayList<>(), R.layout.item_book_01);
        // Each adapter starts empty with its own item layout; rows arrive later from showList.
        adapter2 = new BookAdapter(mContext, new ArrayList<>(), R.layout.item_book_04);
        adapter3 = new BookAdapter(mContext, new ArrayList<>(), R.layout.item_book_05);

        // 4. 设置RecyclerView
        setupRecyclerView(binding.recycler01, adapter1, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        setupRecyclerView(binding.recycler02, adapter2, new GridLayoutManager(mContext, 2));
        setupRecyclerView(binding.recycler03, adapter3, new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Shared setup for all three lists: layout manager, a spacing decoration of 16, the adapter,
     * and a fixed size so that item changes do not re-measure the RecyclerView itself.
     */
    private void setupRecyclerView(RecyclerView recyclerView, BookAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDecorationPading(16));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks arrive through the binding-level listener; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.cl_book:
                if (bookEntity!=null){
                    BookShowActivity.start(mContext, bookEntity);
                }
                break;
            // Both section headers open the same more-books screen, and only the title string
            // passed tells them apart.
            case R.id.tv_jrbd:
                // 跳转到今日必读页
                BookMoreActivity.start(mContext,"今日必读");
                break;
            case R.id.tv_rsbd:
                BookMoreActivity.start(mContext,"热度榜单");
                break;
        }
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
        // The type must be set before showList first runs in onResume; getArguments() is only
        // non-null when the fragment was built by newInstance.
        type = getArguments().getString("type");
        return R.layout.fra_book;
    }

    /**
     * Stores the tab label under "type", the key onSetLayoutId reads back.
     */
    public static BookFragment newInstance(String type) {
        BookFragment fragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Item taps in any of the three lists cast the tapped item to BookEntity and pass it to the
     * detail screen.
     */
    private void setAdapterItemClickListener(BookAdapter adapter) {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                BookShowActivity.start(mContext, (BookEntity) item);
            }
        });
    }


    public void showList() {
        // 加载列表数据到adapter
        loadDataForRecycler(adapter1, bookList01,LIMIT_1);
        // The grid gets LIMIT_2 (6), while the first and third lists get LIMIT_1 (10).
        loadDataForRecycler(adapter2, bookList02,LIMIT_2);
        loadDataForRecycler(adapter3, bookList03,LIMIT_1);

        // 标记数据已加载
        isDataLoaded = true;
    }

    /**
     * Fills tempList with a type-filtered query followed by an unfiltered getBooks query, each
     * given the same limit; on the 男生 tab with limit 10, the list is the type-1 results followed
     * by the general results, in that order.
     */
    private void loadDataForRecycler(BookAdapter adapter, List<com.ixrotra.reading17.entitys.BookEntity> tempList,int limit) {

        // Clearing first keeps repeated calls from stacking new results onto the old ones.
        tempList.clear();

        // 根据type筛选数据
        if (type.equals("男生")) {
            tempList.addAll(DatabaseManager.getInstance(mContext).getBookDao().getBooksByType(1,limit));
        }
        else if(type.equals("女生")){
            tempList.addAll(DatabaseManager.getInstance(mContext).getBookDao().getBooksByType(0,limit));
        }
        else {
            tempList.addAll(DatabaseManager.getInstance(mContext).getBookDao().getBooks(limit));
        }

        // 再追加不分类型的数据
        tempList.addAll(DatabaseManager.getInstance(mContext).getBookDao().getBooks(limit));


        adapter.addAllAndClear(tempList);
    }
}
