/*
 * Builds the fra_feature binding without included layouts: mapBindings fills a 6-slot array, slots
 * 1 to 3 become the three RecyclerViews, and slots 4 and 5 (tv_gftj, tv_hpjz) are kept only as
 * click views.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** fra_feature declares no variables: binding only locates views. */
public class FraFeatureBindingImpl extends FraFeatureBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler01, 1);
        sViewsWithIds.put(R.id.recycler02, 2);
        sViewsWithIds.put(R.id.recycler03, 3);
        sViewsWithIds.put(R.id.tv_gftj, 4);
        sViewsWithIds.put(R.id.tv_hpjz, 5);
    }
    private final View[] mClickViews;

    public FraFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots because the highest index in sViewsWithIds is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FraFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3]);
        mClickViews = new View[] {(View) bindings[4], (View) bindings[5]};
        // Clears the root's plain tag after mapBindings, then setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // With no title bar, setOnClick gets just the two click views.
        setOnClick(onClickListener, mClickViews);
    }
}
