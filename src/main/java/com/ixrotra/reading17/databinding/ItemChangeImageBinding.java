/*
 * Declares the four child views of the item_change_image layout (a rounded image, a bold title
 * text, a cancel image and a right-hand text) and static factories that create a binding for that
 * layout through the data binding library. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to the library and cast the result to this type.
 */
package com.ixrotra.reading17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsrawt.csxfw.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public abstract class ItemChangeImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * Subclasses pass in the views they have already located; ItemChangeImageBindingImpl passes zero
   * for _localFieldCount because it tracks no observable fields.
   */
  protected ItemChangeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImage, MediumBoldTextView mediumBoldTextView, ImageView tvCancel,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.mediumBoldTextView = mediumBoldTextView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  public static ItemChangeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_change_image, whose id is passed so the library can pick the
    // binding class for it.
    return (ItemChangeImageBinding)bind(component, view, R.layout.item_change_image);
  }

  @Deprecated
  @NonNull
  public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChangeImageBinding)inflateInternal(inflater, R.layout.item_change_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflate with a null root and attachToRoot false.
    return (ItemChangeImageBinding)inflateInternal(inflater, R.layout.item_change_image, null, false, component);
  }
}
