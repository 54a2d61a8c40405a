/*
 * Screen state: an optional heading text and the ordered list items to display.
 */
package ru.torbetra.checkout.ui.price_details.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class PriceDetailsViewState(
    val title: TextUiModel?,
    val items: List<ListItem>,
)
