/*
 * Holds empty implementations of both over-scroll listener interfaces. They can be passed wherever
 * a listener object is required but the caller wants no reaction to updates or state changes.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

public interface ListenerStubs {
  class OverScrollUpdateListenerStub implements IOverScrollUpdateListener {
    @Override
    public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
    }
  }

  class OverScrollStateListenerStub implements IOverScrollStateListener {
    @Override
    public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
    }
  }
}
