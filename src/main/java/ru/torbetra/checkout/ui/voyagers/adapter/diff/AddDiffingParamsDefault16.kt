/*
 * Predicate that selects a ListItem only when it is a BookingUpsaleItem, subtypes included.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault16 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem) = item is BookingUpsaleItem

}
