package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for fra_feature: three book lists. */
public abstract class FraFeatureBinding extends StaticBinding {
  public final RecyclerView recycler01;
  public final RecyclerView recycler02;
  public final RecyclerView recycler03;

  protected FraFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler01, RecyclerView recycler02, RecyclerView recycler03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.recycler03 = recycler03;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
