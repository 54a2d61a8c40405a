/*
 * Holds the name string identifying the guaranteed refund additional service.
 */
package ru.torbetra.avia.core.logic.model.states

object AdditionalService {
    const val GUARANTEED_REFUND_NAME = "GuaranteedRefund"
}
