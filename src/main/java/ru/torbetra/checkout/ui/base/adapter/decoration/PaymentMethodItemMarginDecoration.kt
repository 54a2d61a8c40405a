/*
 * Spaces the items of a horizontal list: the two outer edges get marginEdge, and each gap between
 * neighbours is built from marginMid on both sides.
 */
package ru.torbetra.checkout.ui.base.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R

/**
 * Декоратор для горизонтальных списков способов оплаты
 * Нужен для добавления отступов определенного размера:
 * - между элементами
 * - для первого и последнего элемента (отличаются от отступов между соседними)
 */
internal class PaymentMethodItemMarginDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val marginMid by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_mid)
    }

    private val marginEdge by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_payment_method_item_margin_edge)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Branches are tried in order, so a single item (count 1) only matches position 0 and gets
        // edge on both sides. With 3 items, 0 gets edge/mid, 1 gets mid/mid and
        // 2 gets mid/edge, so neighbours end up 2 × marginMid apart.
        when (itemPosition) {
            0 -> {
                outRect.left = marginEdge
                outRect.right = if (state.itemCount == 1) marginEdge else marginMid
            }
            state.itemCount - 1 -> {
                outRect.left = marginMid
                outRect.right = marginEdge
            }
            else -> {
                outRect.left = marginMid
                outRect.right = marginMid
            }
        }
    }
}
