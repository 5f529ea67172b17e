/*
 * Binds fra_main_01 by locating views: the tab layout, pager and container go to the base fields,
 * and the search view is kept only so it can receive clicks.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lsrawt.csxfw.R;

/** fra_main_01 declares no variables: binding only locates views. */
public class FraMain01BindingImpl extends FraMain01Binding {

    /**
     * Maps each id to its slot in the bindings array; slots start at 1 and stay below the 5 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.container5, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
    }
    private final View[] mClickViews;

    public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2],
                (FrameLayout) bindings[3]);
        // tv_search has no public field, so this array is the only reference the binding keeps to
        // it.
        mClickViews = new View[] {(View) bindings[4]};
        // Drops the layout tag that mapBindings reads; setRootTag then ties this binding to the
        // root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClick(onClickListener, mClickViews);
    }
}
