/*
 * Builds the fra_book binding without included layouts: mapBindings fills a 10-slot array, slots 1
 * to 6 go to the parent as the image, two texts and three lists, and slots 7 to 9 (cl_book,
 * tv_jrbd, tv_rsbd) have no field and serve only as click views.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrawt.csxfw.R;

/** fra_book declares no variables: binding only locates views. */
public class FraBookBindingImpl extends FraBookBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.recycler01, 4);
        sViewsWithIds.put(R.id.recycler02, 5);
        sViewsWithIds.put(R.id.recycler03, 6);
        sViewsWithIds.put(R.id.cl_book, 7);
        sViewsWithIds.put(R.id.tv_jrbd, 8);
        sViewsWithIds.put(R.id.tv_rsbd, 9);
    }
    private final View[] mClickViews;

    public FraBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots because the highest index in sViewsWithIds is 9; null means nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FraBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
                (RecyclerView) bindings[6]);
        mClickViews = new View[] {(View) bindings[7], (View) bindings[8], (View) bindings[9]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // No title bar here, so only the three views in mClickViews get the listener.
        setOnClick(onClickListener, mClickViews);
    }
}
