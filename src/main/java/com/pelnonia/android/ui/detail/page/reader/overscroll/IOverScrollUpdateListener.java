/*
 * Callback that receives the decor, its current state code and a float offset.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

public interface IOverScrollUpdateListener {
  void onOverScrollUpdate(IOverScrollDecor decor,
                          int state,
                          float offset);
}
