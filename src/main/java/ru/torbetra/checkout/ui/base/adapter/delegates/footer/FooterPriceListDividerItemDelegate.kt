package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemFooterPriceListDividerBinding
import ru.torbetra.checkout.ui.base.model.item.footer.PriceListDividerItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem

// The divider has no content to bind, so the default empty holder block is used.
internal fun footerPriceListDividerItemDelegate(): AdapterDelegate<List<ListItem>> =
    listItemAdapterDelegate<PriceListDividerItem, CosnItemFooterPriceListDividerBinding>(
        CosnItemFooterPriceListDividerBinding::inflate
    )
