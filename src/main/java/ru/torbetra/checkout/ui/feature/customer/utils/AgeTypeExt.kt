package ru.torbetra.checkout.ui.feature.customer.utils

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

/**
 * Whether the customer's own data may fill a slot of this age type: the customer is an adult, so
 * only slots for adults or for any age take it.
 */
fun VoyagerSlot.AgeType.isAvailableForShortcut(): Boolean = when (this) {
    VoyagerSlot.AgeType.ADULT,
    VoyagerSlot.AgeType.UNIVERSAL -> true
    VoyagerSlot.AgeType.CHILD,
    VoyagerSlot.AgeType.BABY,
    VoyagerSlot.AgeType.UNKNOWN -> false
}
