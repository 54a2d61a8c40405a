/*
 * Adds spacing around cards in a horizontal filter-shortcut list: four item view types get 8dp
 * above and below plus a start gap that depends on list position, one type gets no spacing, and
 * any other type keeps the rect it was given. The first item starts 8dp in, later items 4dp after
 * their neighbour, and the last also gets an 8dp end gap.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getItemPosition
import ru.torbetra.feed.solution.foundation.presentation.extensions.update

internal class FeedFilterShortcutsRecyclerViewMarginDecorator(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val margin4dp = context.dpToPx(4)
    private val margin8dp = context.dpToPx(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view without a resolvable adapter position gets an empty rect, so no spacing is
        // reserved for it.
        parent.getItemPosition(view)?.let { position ->
            val lastPosition = state.itemCount - 1

            // Raw values are the adapter's item view types
            when (parent.getChildViewHolder(view).itemViewType) {
                10000,
                10002,
                10003,
                10004 -> {
                    outRect.update(
                        top = margin8dp,
                        bottom = margin8dp
                    )

                    // lastPosition comes from state.itemCount. In a single-item list, position 0
                    // matches this first branch, so that item gets the 8dp start and the 8dp
                    // end.
                    if (position == 0) {
                        outRect.update(left = margin8dp)
                        if (position == lastPosition) outRect.update(right = margin8dp)
                    } else if (position == lastPosition) {
                        outRect.update(left = margin4dp, right = margin8dp)
                    } else {
                        outRect.update(left = margin4dp)
                    }
                }
                // This type gets no spacing at all. Unmatched types fall to else and keep whatever
                // outRect already holds.
                10001 -> outRect.setEmpty()
                else -> Unit
            }
        } ?: outRect.setEmpty()
    }
}
