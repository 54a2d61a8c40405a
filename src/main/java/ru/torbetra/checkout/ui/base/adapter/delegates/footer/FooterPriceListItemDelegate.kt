/*
 * Builds the adapter delegate for one footer price line. It binds the line's title, its price text
 * and the price colour, and switches between the price and its placeholder according to the item's
 * updating flag.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemFooterPriceListBinding
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor

internal fun footerPriceListItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<PriceListItem, CosnItemFooterPriceListBinding>(
        CosnItemFooterPriceListBinding::inflate
    ) {
        bind {
            with(binding) {
                tvItem.setText(item.title)
                tvPrice.setText(item.price)
                // The colour is set on every bind, so a recycled row does not keep the previous
                // item's price colour.
                tvPrice.setTextColor(item.priceColor)
                // While the price is updating, a shimmer placeholder replaces it
                tvPrice.isVisible = !item.isUpdating
                // The two views use opposite flags, so exactly one is visible. For example,
                // isUpdating true hides tvPrice and shows vPricePlaceholder.
                vPricePlaceholder.isVisible = item.isUpdating
            }
        }
    }
