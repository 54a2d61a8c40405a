/*
 * A one-argument predicate that accepts a list item only when it is a LocalPriceInfoItem and
 * rejects every other subtype.
 */
package ru.torbetra.checkout.ui.price_details.adapter.diff

import ru.torbetra.checkout.ui.price_details.model.item.LocalPriceInfoItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsIsLocalPriceInfoItem : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is LocalPriceInfoItem
    }
}
