/*
 * Spaces the filter shortcuts of the calendar's row: a gap between two shortcuts and a margin
 * before the first and after the last.
 */
package ru.torbetra.calendar.presentation.list.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CalendarFilterShortcutItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val edge = (16 * density).toInt()
    private val gap = (8 * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) edge else gap / 2
        outRect.right = if (position == count - 1) edge else gap / 2
    }
}
