package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for activity_txt_import: the title bar, the file list and its empty text. */
public abstract class ActivityTxtImportBinding extends StaticBinding {
  public final LayoutTitleBar01Binding includeTitleBar;
  public final RecyclerView recycler;
  public final TextView tvDataEmpty;

  protected ActivityTxtImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding includeTitleBar, RecyclerView recycler, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    setContainedBinding(this.includeTitleBar);
    this.recycler = recycler;
    this.tvDataEmpty = tvDataEmpty;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
