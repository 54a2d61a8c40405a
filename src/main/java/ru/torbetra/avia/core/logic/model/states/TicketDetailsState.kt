/*
 * Serializable state pairing a ticket and its search parameters with a fixed config and an
 * analytics search request.
 */
package ru.torbetra.avia.core.logic.model.states

import java.io.Serializable

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket

data class TicketDetailsState(
        var ticket: SearchedTicket,
        var searchParams: SearchParameters,
        val config: TicketDetailsConfig,
        val userWaySearchRequest: UserWaySearchRequest
) : Serializable
