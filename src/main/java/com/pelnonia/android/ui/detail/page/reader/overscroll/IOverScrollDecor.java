/*
 * Handle for an over-scroll effect attached to a view: it reports the current state, takes update
 * and state listeners, and can be detached.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.view.View;

public interface IOverScrollDecor {
  int getCurrentState();

  void setOverScrollUpdateListener(final IOverScrollUpdateListener listener);

  void setOverScrollStateListener(final IOverScrollStateListener listener);

  View getView();

  void detach();
}
