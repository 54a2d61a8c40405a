/*
 * Predicate that accepts a ListItem only when it is a MoreInfoItem or a subtype of it.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault12 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is MoreInfoItem
    }

}
