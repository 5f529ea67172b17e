/*
 * Locates the container and masker views of activity_launcher through mapBindings and passes them
 * to the parent; there is no included layout and no click setter.
 */
package com.ixrotra.reading17.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.lsrawt.csxfw.R;

/** activity_launcher declares no variables: binding only locates views. */
public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.masker, 2);
    }

    public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null for the includes; 3 slots cover the highest index, 2, and slot 0 is never read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
