/*
 * Serializable switches for ticket details; callers must pass all but booking upsale, which
 * defaults to false.
 */
package ru.torbetra.avia.core.logic.model.states

import java.io.Serializable

data class TicketDetailsConfig(
    val priceByCategory: Boolean,
    val allowPurchase: Boolean,
    val passengersEditable: Boolean,
    val fromWizard: Boolean,
    val subscribeToExpiredSearch: Boolean,
    val withBookingUpsale: Boolean = false,
) : Serializable
