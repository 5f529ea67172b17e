/*
 * Binds fra_main_02: two lists, an empty-state text and a container become base fields, and five
 * more views are kept only to receive the click listener. The constructor casts each slot to the
 * type its field needs, so the layout's ids must be on views of those types.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** fra_main_02 declares no variables: binding only locates views. */
public class FraMain02BindingImpl extends FraMain02Binding {

    /**
     * Nine ids take slots 1 to 9, so mapBindings gets 10 slots; slot 0 is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler01, 1);
        sViewsWithIds.put(R.id.iv_nothing, 2);
        sViewsWithIds.put(R.id.recycler02, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.iv_dr, 6);
        sViewsWithIds.put(R.id.iv_jy, 7);
        sViewsWithIds.put(R.id.iv_ys, 8);
        sViewsWithIds.put(R.id.tv_qbsj, 9);
    }
    private final View[] mClickViews;

    public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3], (FrameLayout) bindings[4]);
        // Slots 5 to 9 in map order; setOnClickListener sets all five, and the four field views
        // get no listener from this binding.
        mClickViews = new View[] {(View) bindings[5], (View) bindings[6], (View) bindings[7],
                (View) bindings[8], (View) bindings[9]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClick(onClickListener, mClickViews);
    }
}
