/*
 * Creates the binding for rec_item_txt with one slot and no id table; item views are not mapped
 * here, so callers find them on the root themselves.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** rec_item_txt declares no variables: binding only locates views. */
public class RecItemTxtBindingImpl extends RecItemTxtBinding {

    public RecItemTxtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecItemTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
