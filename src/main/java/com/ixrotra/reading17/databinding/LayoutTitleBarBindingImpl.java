/*
 * Creates the binding for layout_title_bar with one slot and no id table; with no views mapped,
 * the constructor's only work is replacing the root's layout tag with this binding.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** layout_title_bar declares no variables: binding only locates views. */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
