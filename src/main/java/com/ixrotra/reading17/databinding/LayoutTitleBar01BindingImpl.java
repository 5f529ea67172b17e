/*
 * Binding of the title bar: the constructor maps six views, and the setters write straight to
 * them. setTitleStr, setTitleLeft and setTitleRight each keep the string and set it as the text of
 * the centre, back and right labels. setOnClickListener keeps the listener and sets it on the back
 * image, the right image and the right label. Nothing is deferred, so each setter can be called
 * before or after the bar is shown, and a later call replaces the earlier value.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.lsrawt.csxfw.R;

/**
 * The setters store their value and show it at once: the titles as texts, the click listener on
 * the back and right views.
 */
public class LayoutTitleBar01BindingImpl extends LayoutTitleBar01Binding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_title_back, 2);
        sViewsWithIds.put(R.id.tv_title_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.tv_title_right, 6);
    }

    public LayoutTitleBar01BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutTitleBar01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 2, 5, 1, 4, 3, 6.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5],
                (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        ivTitleBack.setOnClickListener(onClickListener);
        ivTitleRight.setOnClickListener(onClickListener);
        tvTitleRight.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitleLeft(String titleLeft) {
        mTitleLeft = titleLeft;
        // A null title clears the label, since setText(null) shows empty text.
        tvTitleBack.setText(titleLeft);
    }

    @Override
    public void setTitleRight(String titleRight) {
        mTitleRight = titleRight;
        tvTitleRight.setText(titleRight);
    }

    @Override
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
        tvTitle.setText(titleStr);
    }
}
