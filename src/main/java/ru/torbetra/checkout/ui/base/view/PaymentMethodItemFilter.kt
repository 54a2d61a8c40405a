/*
 * Predicate that accepts a list item only when it is a PaymentMethodItem and rejects every other
 * kind.
 */
package ru.torbetra.checkout.ui.base.view

import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.foundation.presentation.model.ListItem

internal object PaymentMethodItemFilter : Function1<ListItem, Boolean> {
    override fun invoke(item: ListItem): Boolean = item is PaymentMethodItem
}
