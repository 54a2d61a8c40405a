/*
 * Draws dividers between shimmer placeholder items in a RecyclerView on the hotel filters screen.
 * getItemOffsets reserves space below type 10 items, and onDraw paints one shared divider drawable
 * into the space below any child followed by a type 3 or 10 item.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getNextChildViewType

import kotlin.math.roundToInt

/**
 * Декоратор для шиммера экрана фильтров
 */
class HotelFiltersScreenShimmerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * requireNotNull throws when the decorator is built if the drawable cannot be resolved.
     */
    private val divider: Drawable = requireNotNull(
        AppCompatResources.getDrawable(context, R.drawable.fdfs_bg_filter_group_divider))
    /**
     * One scratch Rect is reused for every child instead of being allocated per draw.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.getChildViewHolder(view).itemViewType
        // 10 — тип шиммер айтема группы фильтров
        if (viewType != 10) return
        decorateFilterGroupShimmerItem(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDivider(canvas, parent, state)
    }

    /**
     * Добавляет отступ под divider между шиммер айтемами
     */
    private fun decorateFilterGroupShimmerItem(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // An item with no reported next view type, such as the last one, gets no extra space.
        if (parent.getNextChildViewType(view) == null) return
        // Adds the divider height plus 8 dp. A 2 px divider at density 2.0 adds 2 + 16 = 18 px.
        outRect.bottom += divider.intrinsicHeight + 8.getPx()
    }

    /**
     * Рисует divider над айтемами с типами 3 и 10
     */
    private fun drawDivider(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        // The inset is 16 dp per side: at density 3.0 in a 1080 px list the divider spans x 48 to
        // 1032.
        val left = 16.getPx()
        val right = parent.width - 16.getPx()
        for (index in 0 until parent.childCount) {
            val view = parent.getChildAt(index)
            // The loop stops at the first child with no next type, so later children get no
            // divider.
            val nextItemViewType = parent.getNextChildViewType(view) ?: break
            if (nextItemViewType == 3
                || nextItemViewType == 10
            ) {
                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Adding translationY keeps the divider with its view while the view animates.
                val bottom = bounds.bottom + view.translationY.roundToInt()
                // The divider fills the bottom intrinsicHeight pixels of the decorated bounds.
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun Int.getPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
}
