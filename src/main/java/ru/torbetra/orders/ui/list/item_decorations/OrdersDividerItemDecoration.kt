/*
 * Runs on each RecyclerView draw pass and checks every attached child against the adapter's view
 * types; the divider is painted inside the child's bottom edge, so it adds no spacing.
 */
package ru.torbetra.orders.ui.list.item_decorations

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.ui.list.OrdersAdapter.ViewType.isOrder

/** Draws a divider under each order row that is followed by another order row. */
class OrdersDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once per decoration; requireNotNull throws at construction if the drawable cannot be
     * resolved.
     */
    private val divider = requireNotNull(ContextCompat.getDrawable(context, R.drawable.bg_divider))

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            // Skips children with no adapter position, such as rows being removed, and also the
            // last item, which has no next item; with 5 items, position 4 is skipped.
            if (position == RecyclerView.NO_POSITION || position + 1 >= adapter.itemCount) continue
            if (adapter.getItemViewType(position).isOrder() && adapter.getItemViewType(position + 1).isOrder()) {
                // Adding translationY keeps the divider on a moving row: bottom 200 plus
                // translationY 10.4 gives 210, and a drawable with no intrinsic height (-1) is
                // drawn 1 px tall, from 209 to 210.
                val bottom = child.bottom + child.translationY.toInt()
                divider.setBounds(child.left, bottom - divider.intrinsicHeight.coerceAtLeast(1), child.right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
