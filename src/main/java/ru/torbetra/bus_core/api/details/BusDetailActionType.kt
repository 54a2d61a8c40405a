package ru.torbetra.bus_core.api.details

/** What the wizard does after an offer's details: the seat scheme, a seat list, or passengers' data. */
enum class BusDetailActionType {
    SCHEME,
    SCHEME_MUST_SELECT_SEAT,
    LIST,
    LIST_MUST_SELECT_SEAT,
    PASSENGERS_DATA,
}
