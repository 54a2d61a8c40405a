/*
 * Same behaviour as AdjustedFrameLayout for a LinearLayout: the top system-window inset is dropped
 * on both inset paths, and the other three sides pass through unchanged.
 */
package ru.torbetra.trainapp.ui.main.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class AdjustedLinearLayout extends LinearLayout {

  public AdjustedLinearLayout(Context context) {
    super(context);
  }

  public AdjustedLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdjustedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public boolean fitSystemWindows(Rect insets) {
    insets.top = 0;
    return super.fitSystemWindows(insets);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // Rebuilds the insets with top forced to 0 and left, right and bottom copied, so this path
    // agrees with fitSystemWindows.
    return super.onApplyWindowInsets(
        insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
  }
}
