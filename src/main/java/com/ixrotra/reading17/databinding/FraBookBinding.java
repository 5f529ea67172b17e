/*
 * Abstract binding for fra_book holding a header ImageView with title and score texts plus three
 * RecyclerViews, each final and set once by the constructor. It includes no title bar, so no
 * binding is registered as contained, and subclasses implement the click setter.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for fra_book: the header book and three lists. */
public abstract class FraBookBinding extends StaticBinding {
  public final ImageView ivImage;
  public final TextView tvTitle;
  public final TextView tvScore;
  public final RecyclerView recycler01;
  public final RecyclerView recycler02;
  public final RecyclerView recycler03;

  protected FraBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTitle, TextView tvScore, RecyclerView recycler01,
      RecyclerView recycler02, RecyclerView recycler03) {
    // _localFieldCount goes straight to the parent; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvScore = tvScore;
    this.recycler01 = recycler01;
    this.recycler02 = recycler02;
    this.recycler03 = recycler03;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
