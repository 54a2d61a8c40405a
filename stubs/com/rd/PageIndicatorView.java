/*
 * Stand-in for PageIndicatorView of com.romandanylyk:pageindicatorview (not served here; asked for 1.0.3 as aar
 * and jar). Only the members that the project calls: a row of dots, one a page, the current one filled; it follows
 * the ViewPager that it is given.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() != null) setCount(pager.getAdapter().getCount());
        selection = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selection = position;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 3;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == selection ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == selection ? Color.DKGRAY : Color.GRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
