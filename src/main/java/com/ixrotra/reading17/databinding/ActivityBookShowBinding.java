/*
 * Abstract binding type for activity_book_show holding the included title bar binding, a cover
 * ImageView, four TextViews and a FrameLayout, each final and set once by the constructor from
 * views a subclass has already located. The title bar binding is registered as contained in this
 * binding, and the click setter is left to the subclass.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


/** Data-binding class for activity_book_show: title bar, cover, texts, banner container. */
public abstract class ActivityBookShowBinding extends StaticBinding {
  public final LayoutTitleBar01Binding include;
  public final ImageView ivImage;
  public final TextView tvTitle;
  public final TextView tvAuthor;
  public final TextView tvScore;
  public final TextView tvContent;
  public final FrameLayout container5;

  protected ActivityBookShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBar01Binding include, ImageView ivImage, TextView tvTitle, TextView tvAuthor,
      TextView tvScore, TextView tvContent, FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must run after the field is assigned, since it is passed this.include.
    setContainedBinding(this.include);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvScore = tvScore;
    this.tvContent = tvContent;
    this.container5 = container5;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
