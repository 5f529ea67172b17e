/*
 * Builds the activity_txt_import binding: mapBindings fills a 4-slot array, with the title bar in
 * slot 1 from sIncludes and the RecyclerView and empty text in slots 2 and 3, which the private
 * constructor casts for the parent.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** activity_txt_import declares no variables: binding only locates views. */
public class ActivityTxtImportBindingImpl extends ActivityTxtImportBinding {

    /**
     * The count 4 matches the one passed to mapBindings below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.tv_data_empty, 3);
    }

    public ActivityTxtImportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTxtImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (RecyclerView) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The parent names the title bar includeTitleBar, not include; it is the only click
        // target.
        includeTitleBar.setOnClickListener(onClickListener);
    }
}
