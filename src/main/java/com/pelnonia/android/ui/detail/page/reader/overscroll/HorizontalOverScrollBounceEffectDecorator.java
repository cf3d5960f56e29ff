/*
 * Binds the shared bounce logic to the x axis: positions come from getX and offsets shift the view
 * through setTranslationX, so pulling right at the start edge moves the view right.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.view.MotionEvent;
import android.view.View;

/**
 * Bounce-back over-scroll on the left (start) and right (end) edges.
 */
public class HorizontalOverScrollBounceEffectDecorator extends OverScrollBounceEffectDecorator {

  public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
    super(adapter);
  }

  @Override
  float position(MotionEvent event) {
    return event.getX();
  }

  @Override
  void translate(View view, float offset) {
    view.setTranslationX(offset);
  }
}
