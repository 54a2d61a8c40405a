/*
 * Predicate that accepts a ListItem only when it is an OfferItem or a subtype of it.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault4 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is OfferItem
    }

}
