package ru.torbetra.avia.core.logic.api.model.enums

/** State of a flight search on the server; valueName is the code in JSON */
enum class SearchStatus(val valueName: String) {
    CREATED("created"),
    ACCEPTED("accepted"),
}
