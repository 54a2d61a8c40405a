/*
 * Holds payment type string codes; only the online card code is defined.
 */
package ru.torbetra.avia.core.logic.api.model.enums

object PaymentType {
    const val CARD_ONLINE = "cardonline"
}
