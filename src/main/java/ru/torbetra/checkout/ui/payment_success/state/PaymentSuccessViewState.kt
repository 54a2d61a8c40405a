/*
 * Render state for the payment success screen: the toolbar settings plus the list of items to
 * display.
 */
package ru.torbetra.checkout.ui.payment_success.state

import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.foundation.presentation.model.ListItem

data class PaymentSuccessViewState(
    val toolbarState: ToolbarState,
    val listItems: List<ListItem>,
)
