/*
 * Sets the vertical spacing between rows of a RecyclerView based on each row's view type. One type
 * gets no top offset, one gets the title offset, and every other type gets the default offset;
 * only one type also gets a bottom offset. The dimension values are read from resources once, when
 * first used.
 */
package ru.torbetra.checkout.ui.confirm.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.confirm.adapter.ConfirmItemListAdapter

internal class ConfirmVerticalMarginItemDecoration(
    context: Context
): RecyclerView.ItemDecoration() {

    private val defaultMarginTop by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_base_item_margin)
    }
    private val titleMarginTop by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.cosn_confirm_title_item_margin_top)
    }
    private val marginBottomForLastItem by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_base_item_margin_bottom)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // When the adapter holds a single item, the method returns before setting anything, so
        // that item keeps the rect exactly as it was passed in.
        if(state.itemCount == 1){
            return
        }
        val item = parent.getChildViewHolder(view).itemViewType

        // Margins are chosen by the item's view type id
        outRect.top = when(item){
            ConfirmItemListAdapter.VIEW_TYPE_ERROR -> 0
            ConfirmItemListAdapter.VIEW_TYPE_TITLE -> titleMarginTop
            else -> defaultMarginTop
        }

        // No other type sets a bottom value, so for all other rows outRect.bottom stays as it was
        // passed in.
        if (item == ConfirmItemListAdapter.VIEW_TYPE_AGREEMENTS) {
            outRect.bottom = marginBottomForLastItem
        }
    }
}
