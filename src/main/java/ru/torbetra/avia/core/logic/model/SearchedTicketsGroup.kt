package ru.torbetra.avia.core.logic.model

/** Tickets shown as one search result card: variants of the same flights */
class SearchedTicketsGroup(val tickets: List<SearchedTicket>) {

    val isSingle: Boolean
        get() = tickets.size == 1

    /** Each ticket of the group as a group of its own */
    fun splitTicketsByGroups(): List<SearchedTicketsGroup> = tickets.map { SearchedTicketsGroup(listOf(it)) }
}
