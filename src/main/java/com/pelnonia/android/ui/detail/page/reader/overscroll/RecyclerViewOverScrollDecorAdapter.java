/*
 * Answers the bounce decorator's two edge questions by asking the RecyclerView whether it can
 * still scroll toward -1 (start) or 1 (end) along its layout manager's axis.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Start and end of a RecyclerView along its layout manager's orientation (vertical unless a
 * horizontal LinearLayoutManager is set).
 */
public class RecyclerViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
  private final RecyclerView recyclerView;

  public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  private boolean isHorizontal() {
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    // GridLayoutManager extends LinearLayoutManager, so a horizontal grid counts as horizontal.
    // Other managers, such as flexbox, are treated as vertical.
    return manager instanceof LinearLayoutManager
        && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
  }

  private boolean canScroll(int direction) {
    return isHorizontal() ? recyclerView.canScrollHorizontally(direction) : recyclerView.canScrollVertically(direction);
  }

  @Override
  public View getView() {
    return recyclerView;
  }

  @Override
  public boolean isInAbsoluteStart() {
    return !canScroll(-1);
  }

  @Override
  public boolean isInAbsoluteEnd() {
    return !canScroll(1);
  }
}
