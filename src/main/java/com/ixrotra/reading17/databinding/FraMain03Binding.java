package com.ixrotra.reading17.databinding;

import android.view.View;


/** Data-binding class for fra_main_03: an empty page. */
public abstract class FraMain03Binding extends StaticBinding {
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
