package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Data-binding class for fra_main_01: the category tabs, their pages and the ad container. */
public abstract class FraMain01Binding extends StaticBinding {
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final FrameLayout container5;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager, FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.container5 = container5;
  }

  /** Puts the listener on every view that the page's onClickCallback handles. */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
