package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/** Data-binding class for fra_main_my: the personalised-content switch and the link rows. */
public abstract class FraMainMyBinding extends StaticBinding {
  public final SwitchCompat stGxh;
  public final TextView llYinsiSetting;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat stGxh, TextView llYinsiSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
    this.llYinsiSetting = llYinsiSetting;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
