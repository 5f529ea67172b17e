package com.ixrotra.reading17.databinding;

import android.view.View;


/** Data-binding class for rec_item_txt: its views are looked up by the adapters. */
public abstract class RecItemTxtBinding extends StaticBinding {
  protected RecItemTxtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
