/*
 * Turns the decorated view's own touch stream into a resisted edge drag. The constructor installs
 * the decorator as the view's touch listener, and onTouch decides for each event whether to take
 * it or leave it to the view's normal scrolling. Only moveTo and setState change offset and state,
 * and each reports to its listener. The adapter supplies edge detection and the subclass supplies
 * the axis.
 */
package com.pelnonia.android.ui.detail.page.reader.overscroll;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view past its start or end edge (at a third of the finger's pace) once it can scroll
 * no further that way, and springs it back on release. States and offsets go to the listeners.
 */
abstract class OverScrollBounceEffectDecorator implements IOverScrollDecor, IOverScrollState, View.OnTouchListener {
  /**
   * Finger travel is divided by this, so a 30 px pull moves the view 10 px.
   */
  private static final float DRAG_RATIO = 3f;
  private static final long BOUNCE_BACK_MILLIS = 200;

  private final IOverScrollDecoratorAdapter adapter;
  private IOverScrollUpdateListener updateListener = new ListenerStubs.OverScrollUpdateListenerStub();
  private IOverScrollStateListener stateListener = new ListenerStubs.OverScrollStateListenerStub();
  private int state = STATE_IDLE;
  /**
   * Set on every event, ACTION_DOWN included, so the first move's delta is measured from where the
   * finger went down.
   */
  private float lastPosition;
  private float offset;

  /**
   * The adapter has to be stored before anything else because getView() reads it. The platform
   * over-scroll mode is turned off so its edge glow does not show alongside the translation.
   */
  @SuppressLint("ClickableViewAccessibility")
  OverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
    this.adapter = adapter;
    getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    getView().setOnTouchListener(this);
  }

  /** The finger's position along the decorated axis. */
  abstract float position(MotionEvent event);

  abstract void translate(View view, float offset);

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    float position = position(event);
    float delta = position - lastPosition;
    lastPosition = position;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        // A drag can begin only while idle or during a spring-back. A spring-back is taken over at
        // its current offset, and its animator then stops moving the view because the state is no
        // longer BOUNCE_BACK.
        if (state == STATE_IDLE || state == STATE_BOUNCE_BACK) {
          // A positive delta pulls away from the start edge (right or down), so it counts only
          // when the content is already at its start. Returning false hands the event to the
          // view's own scrolling.
          if (delta > 0 && adapter.isInAbsoluteStart()) setState(STATE_DRAG_START_SIDE);
          else if (delta < 0 && adapter.isInAbsoluteEnd()) setState(STATE_DRAG_END_SIDE);
          else return false;
        }
        offset += delta / DRAG_RATIO;
        // Trace: on the start side with offset 10, a 45 px move back gives 10 - 15 = -5, which
        // crosses zero, so the view resets and scrolls normally again.
        if (state == STATE_DRAG_START_SIDE ? offset <= 0 : offset >= 0) {
          // Dragged back past the edge: the view scrolls normally again.
          moveTo(0);
          setState(STATE_IDLE);
          return false;
        }
        moveTo(offset);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (state != STATE_DRAG_START_SIDE && state != STATE_DRAG_END_SIDE) return false;
        setState(STATE_BOUNCE_BACK);
        ValueAnimator animator = ValueAnimator.ofFloat(offset, 0).setDuration(BOUNCE_BACK_MILLIS);
        animator.addUpdateListener(a -> {
          if (state == STATE_BOUNCE_BACK) moveTo((float) a.getAnimatedValue());
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(android.animation.Animator animation) {
            // If a new drag took over before the end, its state is kept; only an undisturbed
            // spring-back returns to idle.
            if (state == STATE_BOUNCE_BACK) setState(STATE_IDLE);
          }
        });
        animator.start();
        return true;
      default:
        return false;
    }
  }

  /**
   * Keeps offset equal to what is shown, so a drag that interrupts the spring-back resumes from
   * the animated position.
   */
  private void moveTo(float offset) {
    this.offset = offset;
    translate(getView(), offset);
    updateListener.onOverScrollUpdate(this, state, offset);
  }

  private void setState(int newState) {
    int oldState = state;
    state = newState;
    stateListener.onOverScrollStateChange(this, oldState, newState);
  }

  @Override
  public int getCurrentState() {
    return state;
  }

  @Override
  public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
    updateListener = listener != null ? listener : new ListenerStubs.OverScrollUpdateListenerStub();
  }

  @Override
  public void setOverScrollStateListener(IOverScrollStateListener listener) {
    stateListener = listener != null ? listener : new ListenerStubs.OverScrollStateListenerStub();
  }

  @Override
  public View getView() {
    return adapter.getView();
  }

  @Override
  public void detach() {
    getView().setOnTouchListener(null);
    getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
  }
}
