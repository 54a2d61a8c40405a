/*
 * Builds the adapter delegate for the title row of a footer price list. The row's root view is
 * itself given the item's title as text.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemFooterPriceListTitleBinding
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListTitleItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun footerPriceListTitleItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<PriceListTitleItem, CosnItemFooterPriceListTitleBinding>(
        CosnItemFooterPriceListTitleBinding::inflate
    ) {
        bind {
            // The root view takes setText directly, so the layout has no child view to look up.
            binding.root.setText(item.title)
        }
    }
