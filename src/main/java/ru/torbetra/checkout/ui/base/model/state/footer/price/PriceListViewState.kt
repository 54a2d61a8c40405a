/*
 * Price list rows plus a flag for whether the list is expanded.
 */
package ru.torbetra.checkout.ui.base.model.state.footer.price

import ru.torbetra.foundation.presentation.model.ListItem

internal data class PriceListViewState(
    val items: List<ListItem>,
    val isExpanded: Boolean,
)
