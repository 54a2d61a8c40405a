/*
 * Runs during layout for each order row and asks the adapter about its neighbours to find the
 * row's place in its run. The last row gets a bottom gap, and each row gets an outline used to
 * clip its corners.
 */
package ru.torbetra.orders.ui.list.item_decorations

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.ui.list.OrdersAdapter.ViewType.isOrder

/**
 * Order rows that follow one another form one card: the first row of a run gets rounded top
 * corners, the last one rounded bottom corners and a bottom margin.
 */
class OrdersRoundedCornersItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val cornerRadius = context.resources.getDimension(R.dimen.order_corner_radius)
    private val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.order_bottom_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (position == RecyclerView.NO_POSITION || !adapter.getItemViewType(position).isOrder()) return
        // The checks for position 0 and the last position short-circuit first, so the adapter is
        // never asked for a view type at -1 or at itemCount.
        val isFirst = position == 0 || !adapter.getItemViewType(position - 1).isOrder()
        val isLast = position == adapter.itemCount - 1 || !adapter.getItemViewType(position + 1).isOrder()
        if (isLast) outRect.bottom = bottomMargin
        // Middle rows are not clipped; a run of one row is both first and last and gets all four
        // corners rounded.
        view.clipToOutline = isFirst || isLast
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Corners that should stay square are pushed outside the view: for a 16 px radius
                // and a 100 px row that is first but not last, the outline spans 0 to 116, so only
                // the top corners are cut.
                val top = if (isFirst) 0 else -cornerRadius.toInt()
                val bottom = if (isLast) view.height else view.height + cornerRadius.toInt()
                outline.setRoundRect(0, top, view.width, bottom, cornerRadius)
            }
        }
    }
}
