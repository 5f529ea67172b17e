/*
 * Abstract binding for activity_search holding the title bar binding, an EditText, a results
 * RecyclerView, a no-results TextView and a FrameLayout container, each set once by the
 * constructor; the title bar binding is registered as contained in this one. Subclasses implement
 * the click setter.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Data-binding class for activity_search: title bar, search box, results, banner container. */
public abstract class ActivitySearchBinding extends StaticBinding {
  public final LayoutTitleBar01Binding include;
  public final EditText etSearch;
  public final RecyclerView recycler;
  public final TextView tvSearchNothing;
  public final FrameLayout container;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding include, EditText etSearch, RecyclerView recycler,
      TextView tvSearchNothing, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must follow the assignment above, because it passes this.include.
    setContainedBinding(this.include);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.tvSearchNothing = tvSearchNothing;
    this.container = container;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
