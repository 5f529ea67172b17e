package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.FrameLayout;


/** Data-binding class for activity_launcher: the splash container and the touch masker above it. */
public abstract class ActivityLauncherBinding extends StaticBinding {
  public final FrameLayout container;
  public final View masker;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }
}
