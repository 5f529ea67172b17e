/*
 * Binds activity_book_more: the public constructor has mapBindings fill a 3-slot array from the
 * inflated root, and the private one casts slot 1 to the title bar binding and slot 2 to the
 * RecyclerView before calling the parent.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** activity_book_more declares no variables: binding only locates views. */
public class ActivityBookMoreBindingImpl extends ActivityBookMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public ActivityBookMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBookMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (RecyclerView) bindings[2]);
        // Clears the root's plain tag after mapBindings; setRootTag then attaches this binding to
        // the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The title bar is the only click target here.
        include.setOnClickListener(onClickListener);
    }
}
