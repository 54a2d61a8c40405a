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
            add({ it: ListItem -> it is PaymentFailGeneralMessageItem } to { _: ListItem, _: ListItem -> true })
            add({ it: ListItem -> it is PaymentFailBookingMessageItem } to { _: ListItem, _: ListItem -> true })
        }
        with(contentComparators) {
            add({ it: ListItem -> it is PaymentFailGeneralMessageItem } to { _: ListItem, _: ListItem -> true })
            // Booking items differ in content whenever equals says so, while general items never
            // do.
            add({ it: ListItem -> it is PaymentFailBookingMessageItem } to { prev: ListItem, new: ListItem -> prev == new })
        }
        with(payloadProviders) {
            add({ it: ListItem -> it is PaymentFailGeneralMessageItem } to { _: ListItem, _: ListItem -> true })
            add({ it: ListItem -> it is PaymentFailBookingMessageItem } to { _: ListItem, _: ListItem -> true })
        }
    }
}
