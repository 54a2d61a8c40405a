/*
 * Offsets every item after the first by 16dp on the left and draws one divider drawable in each
 * gap between adjacent items. getItemOffsets fills the shared margin field lazily, and onDraw
 * reads it, so the divider position depends on offsets having been computed for a later item. The
 * last item gets no divider after it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx

internal class FeedTravelInfoRecyclerViewDecoration(private val dividerDrawable: Drawable) : RecyclerView.ItemDecoration() {

    /**
     * Intrinsic size is read once here, so later changes to the drawable's intrinsic size are not
     * picked up.
     */
    private val dividerWidth = dividerDrawable.intrinsicWidth

    private val dividerHeight = dividerDrawable.intrinsicHeight

    /**
     * -1 marks "not yet converted". The dp value needs a Context, which is taken from the first
     * offset view.
     */
    private var margin = -1

    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, s: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(v)
        // Position 0 and unresolved positions (-1) get no offset.
        if (position <= 0) return
        if (margin == -1) margin = v.context.dpToPx(16)
        rect.left = margin
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return@forEach

            // Each non-last child draws the divider into the gap that follows it.
            if (position != adapter.itemCount - 1) {
                // Centres the divider in the gap: for example, with a 48px margin and an 8px
                // drawable width, left = child right + 24 - 4.
                val dividerLeft = view.right + (margin / 2) - (dividerWidth / 2)
                // Half the child's height minus half the divider height, measured from the
                // child's top.
                val dividerTop = view.top + ((view.bottom - view.top) / 2) - dividerHeight / 2
                val dividerRight = dividerLeft + dividerWidth
                val dividerBottom = dividerTop + dividerHeight

                dividerDrawable.bounds = Rect(dividerLeft, dividerTop, dividerRight, dividerBottom)
                dividerDrawable.draw(canvas)
            }
        }
    }
}
