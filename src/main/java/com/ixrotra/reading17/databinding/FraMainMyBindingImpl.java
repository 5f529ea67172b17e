/*
 * Binds fra_main_my: the switch and the privacy-setting row become base fields, and five rows,
 * that row among them, get the listener from setOnClickListener. The switch is not in that set, so
 * a click listener passed here never reaches it.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.lsrawt.csxfw.R;

/** fra_main_my declares no variables: binding only locates views. */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.st_gxh, 1);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 2);
        sViewsWithIds.put(R.id.ll_mine_message, 3);
        sViewsWithIds.put(R.id.ll_mine_about_us, 4);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 5);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 6);
    }
    private final View[] mClickViews;

    public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six ids in slots 1 to 6 plus slot 0 make the 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) bindings[1], (TextView) bindings[2]);
        // Slot 2 is both the llYinsiSetting field and the first click view, so that row takes the
        // listener too.
        mClickViews = new View[] {(View) bindings[2], (View) bindings[3], (View) bindings[4],
                (View) bindings[5], (View) bindings[6]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        setOnClick(onClickListener, mClickViews);
    }
}
