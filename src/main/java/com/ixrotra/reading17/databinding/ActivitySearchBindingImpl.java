/*
 * Builds the activity_search binding: mapBindings fills a 7-slot array, slot 1 being the title bar
 * and slots 2 to 6 the views in sViewsWithIds, and the private constructor casts slots 1 to 5 for
 * the parent. Slot 6 has no field and is kept only as the single click view.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** activity_search declares no variables: binding only locates views. */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.tv_search_nothing, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
    }
    private final View[] mClickViews;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (EditText) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4],
                (FrameLayout) bindings[5]);
        // One-element array, so setOnClick gets only the iv_search view besides the title bar.
        mClickViews = new View[] {(View) bindings[6]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        // Title bar first, then the search view; both receive the same listener object.
        setOnClick(onClickListener, mClickViews);
    }
}
