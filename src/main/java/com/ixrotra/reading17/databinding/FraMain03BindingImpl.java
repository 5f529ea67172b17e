/*
 * Binding for a layout with no ids to map: mapBindings gets one slot and no id table, and the
 * constructor only moves the root's tag over to this binding.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** fra_main_03 declares no variables: binding only locates views. */
public class FraMain03BindingImpl extends FraMain03Binding {

    public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is stored, so a listener passed here is never called.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // the layout has no clickable views
    }
}
