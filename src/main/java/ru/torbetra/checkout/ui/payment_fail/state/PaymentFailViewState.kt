/*
 * Immutable screen state made of a toolbar and ordered list items, which the reducer replaces by
 * copying.
 */
package ru.torbetra.checkout.ui.payment_fail.state

import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.foundation.presentation.model.ListItem

internal data class PaymentFailViewState(
    val toolbarState: ToolbarState,
    val listItems: List<ListItem>,
)
