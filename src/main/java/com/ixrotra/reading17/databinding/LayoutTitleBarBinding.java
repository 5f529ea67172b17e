package com.ixrotra.reading17.databinding;

import android.view.View;


/** Data-binding class for layout_title_bar: no views are used. */
public abstract class LayoutTitleBarBinding extends StaticBinding {
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
