/*
 * Sets the vertical spacing of voyager list rows in a RecyclerView. Unless the list has only one
 * item, each row gets a top margin chosen from its own view type and the type of the row above it,
 * and the last-item type also gets a bottom margin. Margins come from dimension resources and are
 * read lazily. For upsale rows the decoration looks into the adapter's item list to check whether
 * the item is highlighted.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.upsale.UpsaleItem

class VoyagersVerticalMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Each lazy margin reads its pixel size once, the first time getItemOffsets needs it, and
     * keeps it for this decoration's lifetime.
     */
    private val marginTop by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_base_item_margin)
    }
    private val marginTopForUpsaleItemWithTag by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_upsale_item_with_tag_margin_top)
    }
    private val marginBottomForLastItem by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_base_item_margin_bottom)
    }
    private val marginBetweenAddVoyagerItems by lazy {
        context.resources.getDimensionPixelSize(R.dimen.cosn_double_add_voyager_item_margin)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Returning early leaves outRect as passed in, so a sole item gets no bottom margin
        // either, even if it has the last-item type.
        if (state.itemCount == 1) return // для одного элемента в списке верхние отступы не нужны

        val itemPosition = parent.getChildAdapterPosition(view)
        val viewHolderType = parent.getChildViewHolder(view).itemViewType
        // For the first row the index is -1, and for a detached row it is lower still. A null
        // adapter gives null, and if the adapter throws, runCatching also turns that into null, so
        // such rows fall through to the default branch.
        val previousHolderType = runCatching { parent.adapter?.getItemViewType(itemPosition - 1) }.getOrNull()

        // The branches are checked in order. With two add-voyager rows in a row, the first gets
        // marginTop and the second gets marginBetweenAddVoyagerItems.
        when {
            // кастомный отступ между 2 кнопками добавления пассажира
            viewHolderType == ADD_VOYAGER_VIEW_TYPE && previousHolderType == ADD_VOYAGER_VIEW_TYPE -> {
                outRect.top = marginBetweenAddVoyagerItems
            }
            // если элемент является апсейлом, вычисляем меняется ли отступ сверху в зависимости от наличия тэга
            viewHolderType == UPSALE_VIEW_TYPE -> {
                // If the adapter is not an AsyncListDifferDelegationAdapter, or the item at that
                // position is not an UpsaleItem, the null check fails and marginTop is used.
                outRect.top =
                    if (getUpsaleItemOrNull(parent, itemPosition)?.isHighlighted == true) {
                        marginTopForUpsaleItemWithTag
                    } else {
                        marginTop
                    }
            }
            // остальные вью холдеры
            else -> {
                outRect.top = marginTop
            }
        }

        // This check is separate from the when, so a last-item row gets both its top margin and
        // this bottom margin.
        if (viewHolderType == LAST_ITEM_VIEW_TYPE) {
            outRect.bottom = marginBottomForLastItem
        }
    }

    /**
     * Returns null instead of throwing when the position is out of range or the item has another
     * type.
     */
    private fun getUpsaleItemOrNull(recyclerView: RecyclerView, position: Int) =
        (recyclerView.adapter as? AsyncListDifferDelegationAdapter<*>)?.items?.getOrNull(position) as? UpsaleItem

    private companion object {
        private const val LAST_ITEM_VIEW_TYPE = 10008
        private const val ADD_VOYAGER_VIEW_TYPE = 10009
        private const val UPSALE_VIEW_TYPE = 10011
    }
}
