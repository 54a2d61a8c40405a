/*
 * Registers per-type diffing rules for the payment-failure list, each pairing a type check with a
 * comparator for item identity, content or payload.
 */
package ru.torbetra.checkout.ui.payment_fail.adapter.diff

import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailBookingMessageItem
import ru.torbetra.checkout.ui.payment_fail.model.item.PaymentFailGeneralMessageItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class PaymentFailDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        with(itemComparators) {
            // Returning true matches any two items of the same message type, whatever their
            // fields.
            add({ it is PaymentFailGeneralMessageItem } to { _, _ -> true })
            add({ it is PaymentFailBookingMessageItem } to { _, _ -> true })
        }
        with(contentComparators) {
            add({ it is PaymentFailGeneralMessageItem } to { _, _ -> true })
            // Booking items differ in content whenever equals says so, while general items never
            // do.
            add({ it is PaymentFailBookingMessageItem } to { prev, new -> prev == new })
        }
        with(payloadProviders) {
            add({ it is PaymentFailGeneralMessageItem } to { _, _ -> true })
            add({ it is PaymentFailBookingMessageItem } to { _, _ -> true })
        }
    }
}
