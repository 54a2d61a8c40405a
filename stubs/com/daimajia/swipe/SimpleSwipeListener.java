/*
 * Stand-in for SimpleSwipeListener of com.daimajia.swipelayout:library (see SwipeLayout here): a
 * SwipeListener whose callbacks do nothing until overridden.
 */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
  @Override
  public void onStartOpen(SwipeLayout layout) {
  }

  @Override
  public void onOpen(SwipeLayout layout) {
  }

  @Override
  public void onStartClose(SwipeLayout layout) {
  }

  @Override
  public void onClose(SwipeLayout layout) {
  }

  @Override
  public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
  }

  @Override
  public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
  }
}
