/*
 * Precomputes the footer text of a ticket-details screen: ticket count, price, passenger title and
 * whether to show the few-tickets label. Every string is fixed at construction, so later changes
 * to the search parameters do not update them. The count getters, however, read params on each
 * call.
 */
package ru.torbetra.avia.core.logic.model

import android.content.Context

import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.utils.TicketDetailsUtils

open class TicketDetailsFooterModel(
    context: Context,
    private val params: SearchParameters,
    ticket: SearchedTicket,
    isPriceByCategory: Boolean,
    val isAllowPurchase: Boolean,
    val isFromWizard: Boolean,
    val allowEditPassengers: Boolean,
    val showBenefits: Boolean,
    val cabinBaggageSize: String?,
    val isSmallCabinBaggage: Boolean?,
    val applyRedesign: Boolean
) {

    /**
     * This is the only mutable state and is not set here, so callers toggle it, for instance while
     * a price refresh is running.
     */
    var isUpdating = false
    val count: String = quantityString(context, R.plurals.tickets, params.passengersCount)
    val price: CharSequence = TutuStringUtils.getPriceString(ticket.price, false)
    /**
     * The label is never shown when purchase is not allowed, whatever the seat count.
     */
    val isShowFewTicketsLabel: Boolean =
        isAllowPurchase && TicketDetailsUtils.isShowFewTicketsLabel(ticket.carrier.id, ticket.seatsCount, params.passengersCount)

    /**
     * When isPriceByCategory is set, every category is listed with its own plural, including zero
     * counts. Otherwise a single summary is used.
     */
    val title: String = if (isPriceByCategory) {
        context.getString(
            R.string.passengers_format,
            quantityString(context, R.plurals.adults, params.adultsCount),
            quantityString(context, R.plurals.children, params.childrenCount),
            quantityString(context, R.plurals.infants_2, params.infantsCount)
        )
    } else {
        context.getString(
            R.string.common_ticket_detail_footer_passengers_format,
            context.getString(if (ticket.arrivalFlight != null || params.passengersCount > 1) R.string.common_ticket_detail_footer_several_tickets else R.string.common_ticket_detail_footer_one_ticket),
            TutuStringUtils.getPassengersPriceString(context, params.passengersCount)
        )
    }

    /**
     * These getters read the stored params live, unlike the precomputed strings.
     */
    fun getPassengersCount(): Int {
        return params.passengersCount
    }

    fun getAdultsCount(): Int {
        return params.adultsCount
    }

    fun getChildrenCount(): Int {
        return params.childrenCount
    }

    fun getInfantsCount(): Int {
        return params.infantsCount
    }

}

/**
 * The quantity is passed twice, once to pick the plural form and once as the format argument, so 3
 * adults selects the "few" form and prints 3. The receiver is unused, which keeps the helper
 * scoped to this file.
 */
private fun TicketDetailsFooterModel.quantityString(context: Context, id: Int, quantity: Int): String {
    return context.resources.getQuantityString(id, quantity, quantity)
}
