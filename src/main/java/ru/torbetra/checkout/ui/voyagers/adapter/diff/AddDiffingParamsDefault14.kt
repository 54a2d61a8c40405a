/*
 * Predicate that returns true only when the given ListItem is an
 * ExpandCollapseOptionalVoyagersItem or subtype, and false for every other item kind.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.foundation.presentation.model.ListItem

object AddDiffingParamsDefault14 : (ListItem) -> Boolean {

    override fun invoke(item: ListItem): Boolean {
        return item is ExpandCollapseOptionalVoyagersItem
    }

}
