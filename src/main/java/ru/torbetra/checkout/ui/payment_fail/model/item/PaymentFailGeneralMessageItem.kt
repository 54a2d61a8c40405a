/*
 * Data-free list item, a single shared instance with no fields.
 */
package ru.torbetra.checkout.ui.payment_fail.model.item

import ru.torbetra.foundation.presentation.model.ListItem

internal data object PaymentFailGeneralMessageItem : ListItem
