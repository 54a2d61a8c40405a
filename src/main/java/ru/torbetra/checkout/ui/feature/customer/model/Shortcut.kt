/*
 * One voyager's names offered as a shortcut, keyed by slot hash.
 */
package ru.torbetra.checkout.ui.feature.customer.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

data class Shortcut(
    val slotHash: VoyagerSlot.Hash,
    val lastName: String,
    val firstName: String,
    val isMatched: Boolean,
)
