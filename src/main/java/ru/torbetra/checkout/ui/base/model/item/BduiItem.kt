/*
 * Wraps a CheckoutBduiComponent so it can be shown as a ListItem.
 */
package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.foundation.presentation.model.ListItem

data class BduiItem(val component: CheckoutBduiComponent) : ListItem
