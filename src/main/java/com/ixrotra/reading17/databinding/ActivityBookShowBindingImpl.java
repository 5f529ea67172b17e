/*
 * Builds the activity_book_show binding: mapBindings fills an 8-slot array from the inflated root,
 * taking the title bar from sIncludes and six views from sViewsWithIds, and the private
 * constructor casts each slot in order to the parent's parameter types. Clicks are wired only
 * through the title bar.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrawt.csxfw.R;

/** activity_book_show declares no variables: binding only locates views. */
public class ActivityBookShowBindingImpl extends ActivityBookShowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = titleBarIncludes(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-to-slot map: slot 1 is the included title bar, so the views start at 2, and the
        // highest, 7, fits within the count of 8.
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_author, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    public ActivityBookShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityBookShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LayoutTitleBar01Binding) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[7]);
        // Clears the root's plain tag after mapBindings, then setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        include.setOnClickListener(onClickListener);
    }
}
