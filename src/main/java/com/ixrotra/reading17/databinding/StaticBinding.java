package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lsrawt.csxfw.R;

/**
 * Base of the bindings whose layouts bind no expressions: the views are only located, so there is
 * nothing to rebind.
 */
public abstract class StaticBinding extends ViewDataBinding {

  protected StaticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** The includes of a layout whose title bar (layout_title_bar_01) takes binding slot 1. */
  protected static IncludedLayouts titleBarIncludes(int bindingCount) {
    IncludedLayouts includes = new IncludedLayouts(bindingCount);
    includes.setIncludes(0, new String[] {"layout_title_bar_01"}, new int[] {1},
        new int[] {R.layout.layout_title_bar_01});
    return includes;
  }

  /** Puts one click listener on each of the views. */
  protected static void setOnClick(View.OnClickListener onClickListener, View... views) {
    for (View view : views) {
      view.setOnClickListener(onClickListener);
    }
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() { return false; }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {}
}
