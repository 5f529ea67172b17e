/*
 * Shows a list of books for the category whose name arrives in the "key" extra, which also becomes
 * the screen title. Two ranking names get a vertical list with one row layout; every other key
 * gets a three-column grid with another layout. Books come from the local database DAO in
 * showList, and tapping one opens BookShowActivity for that entry. The back icon finishes the
 * screen.
 */
package com.ixrotra.reading17.ui.mime.main.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.reading17.adapter.BookAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.ActivityBookMoreBinding;
import com.ixrotra.reading17.entitys.BookEntity;

import java.util.ArrayList;
import java.util.List;

public class BookMoreActivity extends WrapperBaseActivity<ActivityBookMoreBinding,BasePresenter> {

    /**
     * Callers should launch through this, because initView calls equals on the key and a missing
     * extra would throw.
     */
    public static void start(Context context, String key) {
        Intent intent = new Intent(context,BookMoreActivity.class);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }

    private List<BookEntity> list;
    private BookAdapter bookAdapter;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book_more);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        key = getIntent().getStringExtra("key");

        binding.include.setTitleStr(key);

        // Ranking lists use a vertical list, other categories a three-column grid
        if(key.equals("高分推荐")||key.equals("热度榜单")){
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            binding.recycler.addItemDecoration(new ItemDecorationPading(16));
            bookAdapter = new BookAdapter(mContext,list,R.layout.item_book_05);
            binding.recycler.setAdapter(bookAdapter);
        }else {
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext,3));
            binding.recycler.addItemDecoration(new ItemDecorationPading(16));
            bookAdapter = new BookAdapter(mContext,list,R.layout.item_book_03);
            binding.recycler.setAdapter(bookAdapter);
        }

        // Loads the data only after bookAdapter has been created in one of the two branches above.
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bookAdapter is assigned in initView, so this must run after it.
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object content) {
                // The item content is cast without a check, so the adapter is expected to hold
                // only BookEntity items.
                BookEntity book = (BookEntity) content;
                BookShowActivity.start(mContext,book);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if(viewId == R.id.iv_title_back){
            finish();
        }
    }

    public void showList(){
        // Clearing first means repeated calls replace the list instead of adding to it; 18 is
        // passed to the DAO as is.
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).getBookDao().getBookList(18));

        bookAdapter.addAllAndClear(list);

    }
}
