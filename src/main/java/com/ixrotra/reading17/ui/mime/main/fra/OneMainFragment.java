/*
 * Hosts the home screen: a search entry and a tab strip over a ViewPager2 with one featured tab
 * and three book tabs. When the book table is empty, initView asks the presenter to fetch two JSON
 * lists. Each success parses the books, tags them with a type, gives each a random score, stores
 * them and rebuilds the tabs. With stored data, the tabs are built straight away. initTabs can run
 * several times; it reuses the pager adapter and replaces the TabLayoutMediator each time.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsrawt.csxfw.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.ixrotra.reading17.dao.DatabaseManager;
import com.ixrotra.reading17.databinding.FraMain01Binding;
import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.ui.mime.main.MainPresenter;
import com.ixrotra.reading17.ui.mime.main.MainPresenterImpl;
import com.ixrotra.reading17.ui.mime.main.MainView;
import com.ixrotra.reading17.ui.mime.main.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressLint("NotifyDataSetChanged")
public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    /**
     * Created once in initTabs and reused on later rebuilds; while it is null, the pager and the
     * tab listener are not set up yet.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Kept so that the previous mediator can be detached before a new one links the tabs to the
     * pager.
     */
    private TabLayoutMediator mMediator;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        createPresenter(new MainPresenterImpl(this));

        // An empty table leads to requests for both sources, and the tabs are then built in
        // queryJsonSuccess; with stored books, the tabs are built right away.
        if (DatabaseManager.getInstance(mContext).getBookDao().getCount() == 0){
            //拉取数据
            presenter.queryJson("http://data.example/data/getOssUrlByDataId?dataId=EFYIBPEJ985893343684997120");
            presenter.queryJson("http://data.example/data/getOssUrlByDataId?dataId=NGRTRSZQ986676658365018112");
        }else {
            initTabs();
        }

        // CoreManager fills the container whichever branch ran.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_search://跳转到搜索页
                skipAct(SearchActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.HOME);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void queryJsonSuccess(String url, String info) {
        // Called once per fetched source, and the url tells the two sources apart. Books from the
        // first source get imgUrl copied from img and type 1, which the 男生 book tab queries; the
        // others get type 0 for the 女生 tab.
        Gson gson = new Gson();
        List<BookEntity> books = gson.fromJson(info, new TypeToken<List<BookEntity>>() {
        }.getType());
        // A null or empty result stores nothing but still rebuilds the tabs below.
        if (books != null && !books.isEmpty()) {
            boolean fromFirstUrl = url.equals("http://data.example/data/getOssUrlByDataId?dataId=EFYIBPEJ985893343684997120");
            for (BookEntity entity : books) {
                if (fromFirstUrl) {
                    entity.setImgUrl(entity.getImg());
                    entity.setType(1);
                } else {
                    entity.setType(0);
                }
                //生成5-10的随机评分
                assignRandomScore(entity);
            }

            // The whole batch is inserted at once, after every entity has its type and score.
            DatabaseManager.getInstance(mContext).getBookDao().insert(books);
        }

        // Runs after each success, so with two sources the tabs are rebuilt twice; the second call
        // clears and re-adds the fragments.
        initTabs();
    }

    private void assignRandomScore(BookEntity entity) {
        entity.setScore(generateRandomScore(5, 10));
    }

    //获取随机数1位小数
    private double generateRandomScore(int min, int max) {
        Random random = new Random();
        // Uniform value in [min, max): with 5 and 10 and nextDouble 0.537, 5 + 5 × 0.537 = 7.685.
        // Rounding it times ten gives 77, and 77 / 10 = 7.7; values from 9.95 up round to 10.0.
        double randomScore = min + (max - min) * random.nextDouble();
        // 保留一位小数
        return Math.round(randomScore * 10.0) / 10.0;
    }

    private void initTabs() {
        // Pager setup and the selection listener happen only on the first call, so rebuilds do not
        // stack listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setAdapter(v2Adapter);
            setupTabLayout();
        }
        // Drops the old tab fragments before adding the four new ones, so a rebuild does not
        // double them.
        v2Adapter.clearAllFragment();
        addTabFragments();
        // 断开先前的关联
        if (mMediator != null) {
            mMediator.detach();
        }
        // Swiping is turned off, so pages change only through the tabs; the stock indicator is
        // hidden because the custom tab views show the selection.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        // configureTab gives each tab its custom view, and attach creates the tabs from the
        // adapter's fragments.
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position));
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    //添加fragment
    private void addTabFragments() {
        // The order here must match getTabTitle, because tabs read their title by position: 0 is
        // the featured tab and 1 to 3 are the book tabs.
        List<String> titles = new ArrayList<>();
        titles.add("精选");
        v2Adapter.addFragment(FeatureFragment.newInstance("精选"));

        titles.add("男生");
        v2Adapter.addFragment(BookFragment.newInstance("男生"));

        titles.add("女生");
        v2Adapter.addFragment(BookFragment.newInstance("女生"));

        titles.add("图书");
        v2Adapter.addFragment(BookFragment.newInstance("图书"));
    }

    //配置tab
    private void configureTab(TabLayout.Tab tab, int position) {
        String title = getTabTitle(position);
        // Inflated with no parent; the layout supplies tv_title and iv_icon, which the selection
        // styles below look up.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tab.setCustomView(view);
    }

    //监听器
    private void setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelectedStyle(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnselectedStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重新选择Tab无需处理
            }
        });
    }

    //获取标题
    private String getTabTitle(int position) {
        switch (position) {
            case 0:
                return "精选";
            case 1:
                return "男生";
            case 2:
                return "女生";
            case 3:
                return "图书";
            default:
                // Any position past 3 gets an empty title.
                return "";
        }
    }

    //样式
    private void setTabSelectedStyle(TabLayout.Tab tab) {
        // Relies on configureTab having given every tab a custom view before the selection
        // changes.
        View customView = tab.getCustomView();
        ImageView iv_icon = customView.findViewById(R.id.iv_icon);
        TextView tv_title = customView.findViewById(R.id.tv_title);

        iv_icon.setVisibility(View.VISIBLE);
        // Selected style: icon shown, title white at 20sp.
        tv_title.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white));
        tv_title.setTextSize(20f);
    }

    private void setTabUnselectedStyle(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tv_title = customView.findViewById(R.id.tv_title);
        ImageView iv_icon = customView.findViewById(R.id.iv_icon);

        iv_icon.setVisibility(View.GONE);
        // Unselected style: icon hidden, title white at alpha 0x66 (about 40%) and 14sp.
        tv_title.setTextColor(Color.parseColor("#66FFFFFF"));
        tv_title.setTextSize(14f);
    }


}
