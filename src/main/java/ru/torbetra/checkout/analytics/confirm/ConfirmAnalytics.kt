/*
 * Declares the confirm-screen analytics calls: screen loaded with ticketing data, load error and
 * back click, plus the footer's continue click.
 */
package ru.torbetra.checkout.analytics.confirm

import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError

internal interface ConfirmAnalytics : ConfirmFooterAnalytics {

    fun sendScreenLoadedEvent(ticketingData: ConfirmTicketingData)

    fun sendScreenErrorEvent(error: TicketingDataError)

    fun sendBackClickEvent()
}
