/*
 * Declares the child views of the item_rename layout (an editable text field and three texts)
 * together with static factories that obtain a binding for that layout from the data binding
 * library. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout id to the library and cast the result
 * to this class.
 */
package com.ixrotra.reading17.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsrawt.csxfw.R;

public abstract class ItemRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlbumContent;

  @NonNull
  public final TextView sourceHanFontView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * Receives views already located by a subclass; ItemRenameBindingImpl passes zero for
   * _localFieldCount since it observes no fields.
   */
  protected ItemRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlbumContent, TextView sourceHanFontView, TextView tvCancel, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlbumContent = etAlbumContent;
    this.sourceHanFontView = sourceHanFontView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  public static ItemRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRenameBinding)bind(component, view, R.layout.item_rename);
  }

  @Deprecated
  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one library call; the cast relies on the library
    // choosing the binding class for item_rename.
    return (ItemRenameBinding)inflateInternal(inflater, R.layout.item_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRenameBinding)inflateInternal(inflater, R.layout.item_rename, null, false, component);
  }
}
