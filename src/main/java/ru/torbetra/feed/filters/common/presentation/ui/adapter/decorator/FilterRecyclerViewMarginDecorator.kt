/*
 * Sets top and bottom item offsets in the filter list from the view type of each item and of its
 * neighbours. getItemOffsets reads the adapter position, the item's own type, the previous item's
 * type and the next child's type. It then picks sizes from fixed values computed once in the
 * constructor. The last item always ends with the margin16dp bottom offset, whatever its type
 * chose.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.decorator

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getItemPosition
import ru.torbetra.feed.solution.foundation.presentation.extensions.getNextChildViewType
import ru.torbetra.feed.solution.foundation.presentation.extensions.getPreviousItemViewType

/**
 * Декоратор для отступов между [RecyclerView.ViewHolder] в списке фильтров
 */
class FilterRecyclerViewMarginDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * All sizes are converted once per decorator instance, not on every layout pass.
     */
    private val groupHeaderMarginTop = context.dpToPx(28)
    private val expansionItemMarginTop = context.dpToPx(8)

    private val margin20dp = context.dpToPx(20)
    private val margin16dp = context.dpToPx(16)
    private val margin12dp = context.dpToPx(12)
    private val margin8dp = context.dpToPx(8)
    private val margin6dp = context.dpToPx(6)
    private val margin4dp = context.dpToPx(4)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Without a position nothing is assigned, so the view keeps the zeroed outRect that
        // RecyclerView supplies to each decoration.
        val itemPosition = parent.getItemPosition(view) ?: return
        val itemViewType = parent.getChildViewHolder(view).itemViewType
        val previousItemViewType = parent.getPreviousItemViewType(itemPosition)
        // The next type comes from the following child, so it is null for the last attached child.
        val nextItemViewType = parent.getNextChildViewType(view)

        // Отступы зависят от типа элемента и типа следующего за ним элемента
        when (itemViewType) {
            // Type 1 gets a top offset only after type 2, and a bottom offset only before type 3
            // or 5. Any other neighbour leaves that side at zero.
            1 -> {
                if (previousItemViewType == 2) {
                    outRect.top = expansionItemMarginTop
                }
                if (nextItemViewType == 3) {
                    outRect.bottom = margin16dp
                }
                if (nextItemViewType == 5) {
                    outRect.bottom = margin16dp
                }
            }
            // A null next type also counts as neither 2 nor 4, so an item with no following child
            // still gets the 8dp bottom.
            2, 4 -> if (nextItemViewType != 2 && nextItemViewType != 4) {
                outRect.bottom = margin8dp
            }
            // Type 3 always gets the 28dp top offset. For example, a type 3 followed by type 7
            // gets 28dp top and 12dp bottom, while one followed by type 6 gets no bottom.
            3 -> {
                outRect.top = groupHeaderMarginTop
                when {
                    nextItemViewType == 4
                        || nextItemViewType == 2 -> {
                        outRect.bottom = margin4dp
                    }
                    nextItemViewType == 5 -> {
                        outRect.bottom = margin8dp
                    }
                    nextItemViewType == 7 -> {
                        outRect.bottom = margin12dp
                    }
                    else -> Unit
                }
            }
            // Types 6 and 7 set only a bottom offset, and only for the listed next types.
            6 -> when {
                nextItemViewType == 5 -> {
                    outRect.bottom = margin8dp
                }
                nextItemViewType == 3 -> {
                    outRect.bottom = margin4dp
                }
            }
            7 -> when {
                nextItemViewType == 7 -> {
                    outRect.bottom = margin4dp
                }
                nextItemViewType == 3 -> {
                    outRect.bottom = margin8dp
                }
            }
            11 -> {
                outRect.top = margin6dp
                outRect.bottom = margin20dp
            }
        }

        // This runs after the when, so it overrides any bottom chosen above. For example, a final
        // type 11 item gets 16dp instead of 20dp.
        if (itemPosition == state.itemCount - 1) {
            outRect.bottom = margin16dp
        }
    }
}
