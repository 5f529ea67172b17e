/*
 * Builds the activity_readshelf binding: mapBindings fills an 11-slot array with the title bar in
 * slot 1 and views in slots 2 to 10, the private constructor passes slots 1 to 8 to the parent,
 * and slots 6 to 10 go into mClickViews. setOnClickListener then hands one listener to both the
 * title bar and those five views.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** activity_readshelf declares no variables: binding only locates views. */
public class ActivityReadshelfBindingImpl extends ActivityReadshelfBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_read_shelf, 2);
        sViewsWithIds.put(R.id.tv_warn, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_all_select, 6);
        sViewsWithIds.put(R.id.tv_ChangeTheCover, 7);
        sViewsWithIds.put(R.id.tv_changeTheBook, 8);
        // Slots 9 and 10 have no field; they are reachable only through mClickViews.
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
    }
    private final View[] mClickViews;

    public ActivityReadshelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityReadshelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (RecyclerView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Slots 6 to 8 are both fields and click targets, so the all-select text and the two
        // change texts receive the same listener as the delete views.
        mClickViews = new View[] {(View) bindings[6], (View) bindings[7], (View) bindings[8],
                (View) bindings[9], (View) bindings[10]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        setOnClick(onClickListener, mClickViews);
    }
}
