/*
 * Abstract binding for activity_readshelf holding the title bar binding, a RecyclerView, a warning
 * text, a LinearLayout bottom bar and four more texts, each set once by the constructor. Only the
 * title bar binding is registered as contained; the click setter is left to the subclass, which
 * also wires views that have no field here.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for activity_readshelf: the title bar, the shelf grid and the edit bar. */
public abstract class ActivityReadshelfBinding extends StaticBinding {
  public final LayoutTitleBar01Binding include;
  public final RecyclerView recyclerReadShelf;
  public final TextView tvWarn;
  public final LinearLayout clBottom;
  public final TextView tvName;
  public final TextView tvAllSelect;
  public final TextView tvChangeTheCover;
  public final TextView tvChangeTheBook;

  protected ActivityReadshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding include, RecyclerView recyclerReadShelf, TextView tvWarn,
      LinearLayout clBottom, TextView tvName, TextView tvAllSelect, TextView tvChangeTheCover,
      TextView tvChangeTheBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Runs after this.include is assigned, since it passes that field.
    setContainedBinding(this.include);
    this.recyclerReadShelf = recyclerReadShelf;
    this.tvWarn = tvWarn;
    this.clBottom = clBottom;
    this.tvName = tvName;
    this.tvAllSelect = tvAllSelect;
    this.tvChangeTheCover = tvChangeTheCover;
    this.tvChangeTheBook = tvChangeTheBook;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
