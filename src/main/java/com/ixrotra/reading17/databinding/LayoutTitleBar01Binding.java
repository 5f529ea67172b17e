/*
 * Declares a title bar binding for layout_title_bar_01. It has six views (a toolbar, back and
 * right images, and three texts) plus four bindable values: a click listener and left, right and
 * main title strings. The setters are abstract, so each concrete subclass decides how a value is
 * stored and applied, while the getters here only read the protected fields. Static factories
 * obtain the binding from the data binding library using the layout id, and overloads without a
 * component use DataBindingUtil's default.
 */
package com.ixrotra.reading17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lsrawt.csxfw.R;

public abstract class LayoutTitleBar01Binding extends StaticBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Shared click listener field. It is null until a subclass setter assigns it, and
   * getOnClickListener returns whatever it holds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Text for the left side of the bar; like the other bindable fields, it starts as null.
   */
  @Bindable
  protected String mTitleLeft;

  @Bindable
  protected String mTitleRight;

  @Bindable
  protected String mTitleStr;

  /**
   * The views arrive already located by the subclass; _localFieldCount is forwarded unchanged to
   * the base class.
   */
  protected LayoutTitleBar01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight, Toolbar toolbar, TextView tvTitle,
      TextView tvTitleBack, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvTitleRight = tvTitleRight;
  }

  public static LayoutTitleBar01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract, so each concrete subclass decides how the listener is stored and applied to
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleLeft(@Nullable String titleLeft);

  @Nullable
  public String getTitleLeft() {
    return mTitleLeft;
  }

  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @Deprecated
  public static LayoutTitleBar01Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleBar01Binding)bind(component, view, R.layout.layout_title_bar_01);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTitleBar01Binding)inflateInternal(inflater, R.layout.layout_title_bar_01, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBar01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, then casts the library's result to this
    // class.
    return (LayoutTitleBar01Binding)inflateInternal(inflater, R.layout.layout_title_bar_01, null, false, component);
  }
}
