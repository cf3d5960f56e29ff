/*
 * Gives over-scroll code the view and whether it sits at either scroll extreme.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.view.View;

public interface IOverScrollDecoratorAdapter {
  View getView();

  boolean isInAbsoluteStart();

  boolean isInAbsoluteEnd();
}
