/*
 * A FrameLayout that ignores the top system-window inset on both the legacy and the WindowInsets
 * dispatch paths. When it fits system windows, it gets no status-bar padding, while left, right
 * and bottom insets still apply.
 */
package ru.torbetra.trainapp.ui.main.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class AdjustedFrameLayout extends FrameLayout {

  public AdjustedFrameLayout(Context context) {
    super(context);
  }

  public AdjustedFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdjustedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean fitSystemWindows(Rect insets) {
    // This mutates the caller's Rect in place; for example, (0, 63, 0, 126) becomes (0, 0, 0, 126)
    // before the superclass uses it.
    insets.top = 0;
    return super.fitSystemWindows(insets);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    return super.onApplyWindowInsets(
        insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
  }
}
