/*
 * Stand-in for SwipeLayout of com.daimajia.swipelayout:library: the served 1.2.0 is built on the old
 * support library (android.support.v4 ViewDragHelper), which is not on this class path. Only the members
 * that the project calls. The first child is the bottom view, laid out at the end edge; the last child is
 * the surface, which a horizontal drag slides over it. On release the surface opens when dragged past half
 * of the bottom view's width and closes otherwise; listeners hear each step.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

  public interface SwipeListener {
    void onStartOpen(SwipeLayout layout);

    void onOpen(SwipeLayout layout);

    void onStartClose(SwipeLayout layout);

    void onClose(SwipeLayout layout);

    void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

    void onHandRelease(SwipeLayout layout, float xvel, float yvel);
  }

  private final List<SwipeListener> listeners = new ArrayList<>();
  private final int touchSlop;
  private float downX;
  private float startOffset;
  private boolean dragging;
  private boolean open;

  public SwipeLayout(Context context) {
    this(context, null);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void addSwipeListener(SwipeListener listener) {
    listeners.add(listener);
  }

  public void removeSwipeListener(SwipeListener listener) {
    listeners.remove(listener);
  }

  public void open() {
    if (getSurfaceView() == null || open) return;
    for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
    settle(-getBottomWidth());
    open = true;
    for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
  }

  public void close() {
    if (getSurfaceView() == null || !open && getSurfaceView().getTranslationX() == 0f) return;
    for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
    settle(0);
    open = false;
    for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View bottomView = getBottomView();
    if (bottomView != null) {
      int width = bottomView.getMeasuredWidth();
      int parentRight = right - left - getPaddingRight();
      bottomView.layout(parentRight - width, bottomView.getTop(), parentRight, bottomView.getBottom());
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      startOffset = getSurfaceView() == null ? 0f : getSurfaceView().getTranslationX();
      dragging = false;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
      dragging = true;
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    View surface = getSurfaceView();
    if (surface == null) return super.onTouchEvent(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        startOffset = surface.getTranslationX();
        return true;
      case MotionEvent.ACTION_MOVE:
        float offset = Math.max(-getBottomWidth(), Math.min(0f, startOffset + ev.getX() - downX));
        surface.setTranslationX(offset);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) offset, 0);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // Both velocities are always zero here, unlike the library, whose drag helper passes the
        // measured release speed.
        for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0f, 0f);
        if (-surface.getTranslationX() > getBottomWidth() / 2f) {
          open = false;
          open();
        } else {
          open = true;
          close();
        }
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }

  /**
   * Moves the surface at once, with no animation, where the library's open() and close() slide it
   * smoothly by default.
   */
  private void settle(float offset) {
    getSurfaceView().setTranslationX(offset);
    for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) offset, 0);
  }

  private int getBottomWidth() {
    View bottomView = getBottomView();
    return bottomView == null ? 0 : bottomView.getWidth();
  }

  private View getBottomView() {
    return getChildCount() > 1 ? getChildAt(0) : null;
  }

  private View getSurfaceView() {
    return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
  }
}
