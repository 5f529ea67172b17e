package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for fra_main_02: recently read, books, banner container. */
public abstract class FraMain02Binding extends StaticBinding {
  public final RecyclerView recycler01;
  public final TextView ivNothing;
  public final RecyclerView recycler02;
  public final FrameLayout container;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler01, TextView ivNothing, RecyclerView recycler02, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler01 = recycler01;
    this.ivNothing = ivNothing;
    this.recycler02 = recycler02;
    this.container = container;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
