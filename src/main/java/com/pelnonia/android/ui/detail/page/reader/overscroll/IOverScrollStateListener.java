/*
 * Callback that receives the decor together with its previous and new integer state codes.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

public interface IOverScrollStateListener {
  void onOverScrollStateChange(IOverScrollDecor decor,
                               int oldState,
                               int newState);
}
