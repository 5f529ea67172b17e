/*
 * Abstract binding for activity_main holding a ViewPager2 and three RadioButtons, all final and
 * set once by the constructor; it has no included layout and declares no click setter.
 */
package com.ixrotra.reading17.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

/** Data-binding class for activity_main: the page holder and the three tab buttons. */
public abstract class ActivityMainBinding extends StaticBinding {
  public final ViewPager2 mainPage;
  public final RadioButton rbOne;
  public final RadioButton rbTwo;
  public final RadioButton rbMy;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainPage, RadioButton rbOne, RadioButton rbTwo, RadioButton rbMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbMy = rbMy;
  }
}
