/*
 * Builds the activity_un_zip_txt binding: mapBindings fills a 6-slot array, slot 1 being the title
 * bar and slot 2 the RecyclerView passed to the parent. Slots 3 to 5 have no field and are held in
 * mClickViews, so setOnClickListener reaches them and the title bar with one listener.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** activity_un_zip_txt declares no variables: binding only locates views. */
public class ActivityUnZipTxtBindingImpl extends ActivityUnZipTxtBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_all_select, 3);
        sViewsWithIds.put(R.id.ivZip, 4);
        // ivZip and ivDelete sit in slots 4 and 5 after tv_all_select; mClickViews reads them in
        // that order.
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    private final View[] mClickViews;

    public ActivityUnZipTxtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUnZipTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (RecyclerView) bindings[2]);
        mClickViews = new View[] {(View) bindings[3], (View) bindings[4], (View) bindings[5]};
        root.setTag(null);
        // Clears the root's plain tag after mapBindings, then setRootTag attaches this binding to
        // the root.
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
        setOnClick(onClickListener, mClickViews);
    }
}
