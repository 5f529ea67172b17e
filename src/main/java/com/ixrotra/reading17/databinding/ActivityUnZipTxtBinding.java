package com.ixrotra.reading17.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for activity_un_zip_txt: the title bar, the archive list and its action bar. */
public abstract class ActivityUnZipTxtBinding extends StaticBinding {
  public final LayoutTitleBar01Binding include;
  public final RecyclerView recycler;

  protected ActivityUnZipTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding include, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recycler = recycler;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
