/*
 * Data item for the booking failure message; support phones count as available if either one is
 * present.
 */
package ru.torbetra.checkout.ui.payment_fail.model.item

import ru.torbetra.foundation.presentation.model.ListItem

internal data class PaymentFailBookingMessageItem(
    val phone: String?,
    val phoneFree: String?,
) : ListItem {

    val hasSupportPhones: Boolean
        get() = phone != null || phoneFree != null
}
