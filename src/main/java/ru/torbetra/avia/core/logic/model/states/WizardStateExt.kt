/*
 * True only for exactly one passenger and a ticket with no arrival flight; two passengers give
 * false.
 */
package ru.torbetra.avia.core.logic.model.states

import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket

fun isSingleTicket(searchParams: SearchParameters, ticket: SearchedTicket): Boolean =
    searchParams.passengersCount == 1 && ticket.arrivalFlight == null
