/*
 * Searches saved books by keyword and shows matches in a three-column grid, opening a book's
 * detail screen when one is tapped. A search starts from either the search icon or the keyboard's
 * search action. Both run the same method, which queries the book table, refills the shared list
 * and hands it to the adapter. The layout draws behind a transparent status bar.
 */
package com.ixrotra.reading17.ui.mime.main.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.ixrotra.reading17.adapter.BookAdapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.ActivitySearchBinding;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.book.BookShowActivity;
import com.ixrotra.reading17.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {
    private BookAdapter bookAdapter;
    /**
     * Backing list given to the adapter at creation and rebuilt on every search, so it holds only
     * the latest results.
     */
    private List<BookEntity> list = new ArrayList<>();

    private void search() {
        // Surrounding spaces are dropped, so "  tea " searches for "tea", and input of only spaces
        // counts as empty and stops here with a prompt, leaving the previous results on screen.
        String key = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        List<BookEntity> all = DatabaseManager.getInstance(mContext)
                .getBookDao().queryByKeyword(key);
        Log.e("TAG", "搜索到电影数量: " + all.size());
        // Cleared before the check so that a search with no hits also empties the grid instead of
        // keeping the earlier matches.
        list.clear();
        if (!all.isEmpty()) {
            list.addAll(all);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvSearchNothing.setVisibility(View.GONE);
        } else {
            binding.tvSearchNothing.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        bookAdapter.addAllAndClear(list);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        //  书籍列表点击事件
        bookAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<BookEntity>() {
            @Override
            public void onItemClick(View itemView, int position, BookEntity data) {
                BookShowActivity.start(mContext, data);
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Either constant counts as a search request; returning true marks the action as
            // handled, and the keyboard is closed after the search runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                search();
                VTBStringUtils.closeSoftKeyboard(mContext);
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("搜索");
        bookAdapter = new BookAdapter(mContext, list, R.layout.item_book_03);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(bookAdapter);
        AdManager.getInstance().showBanner(this, binding.container);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                search();
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_search);
        // These flags let the content lay out under the status bar, and with the transparent color
        // set below, the bar shows the layout behind it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 设置状态栏颜色为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
