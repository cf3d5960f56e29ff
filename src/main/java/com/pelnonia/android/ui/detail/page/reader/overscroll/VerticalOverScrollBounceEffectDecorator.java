/*
 * Binds the shared bounce logic to the y axis: positions come from getY and offsets shift the view
 * through setTranslationY, so pulling down at the top moves the view down.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.view.MotionEvent;
import android.view.View;

/**
 * Bounce-back over-scroll on the top (start) and bottom (end) edges.
 */
public class VerticalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecorator {

  public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
    super(adapter);
  }

  @Override
  float position(MotionEvent event) {
    return event.getY();
  }

  @Override
  void translate(View view, float offset) {
    view.setTranslationY(offset);
  }
}
