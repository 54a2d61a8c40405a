/*
 * Paints one drawable as a divider under every visible RecyclerView child, stretched across the
 * list's width inside its left and right padding.
 */
package ru.torbetra.trainapp.ui.main.search.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public BottomDividerItemDecoration(Context context, int drawableRes) {
        // Loaded once; the same Drawable instance is re-bounded and redrawn for every child.
        mDivider = context.getResources().getDrawable(drawableRes);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: a child with bottom 120, bottom margin 8 and a drawable of intrinsic height
            // 2 gets a divider spanning 128 to 130.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
