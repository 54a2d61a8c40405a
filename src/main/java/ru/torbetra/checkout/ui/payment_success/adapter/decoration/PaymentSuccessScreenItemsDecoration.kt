package ru.torbetra.checkout.ui.payment_success.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R

/**
 * Spaces the rows of the payment success list: the header keeps its own top offset, every later
 * row stands one item offset below the previous one.
 */
internal class PaymentSuccessScreenItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val headerTopOffset = context.resources.getDimensionPixelSize(R.dimen.cosn_payment_success_header_top_offset)
    private val itemOffset = context.resources.getDimensionPixelSize(R.dimen.cosn_payment_success_item_offset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) headerTopOffset else itemOffset
    }
}
