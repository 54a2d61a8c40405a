/*
 * Draws a full-width divider at the bottom of each visible child whose next item has view type 3.
 * The drawable is loaded once in the constructor. onDraw hands off to drawDivider, which walks the
 * attached children in order. For each match it places the drawable inside the child's decorated
 * bounds, shifted by the child's translationY.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getNextChildViewType

/**
 * Декоратор отрисовывает Divider под элементом, за которым следует заголовок группы (тип 3).
 */
class FilterRecyclerViewDividerDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * requireNotNull throws at construction if the drawable can't be loaded, so drawing never has
     * to handle a null.
     */
    private val divider = requireNotNull(
        AppCompatResources.getDrawable(context, R.drawable.fdfs_bg_filter_group_divider)
    )

    /**
     * One Rect is reused for every child and every frame, and getDecoratedBoundsWithMargins
     * overwrites it each time.
     */
    private val bounds = Rect()

    /**
     * onDraw paints before the item views, so a child whose area overlaps the divider is drawn on
     * top of it.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDivider(canvas, parent)
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val width = parent.width
        for (child in parent.children) {
            // A null next type ends the whole loop, not just the check for this child.
            val nextChildViewType = parent.getNextChildViewType(child) ?: break
            if (nextChildViewType == 3) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The divider fills the last intrinsicHeight pixels of the bounds. For example,
                // bottom 500, translationY 2.4 and height 2 give bottom 502 and top 500.
                val dividerBottom = bounds.bottom + child.translationY.roundToInt()
                val dividerTop = dividerBottom - divider.intrinsicHeight
                divider.setBounds(0, dividerTop, width, dividerBottom)
                divider.draw(canvas)
            }
        }

        canvas.restore()
    }
}
