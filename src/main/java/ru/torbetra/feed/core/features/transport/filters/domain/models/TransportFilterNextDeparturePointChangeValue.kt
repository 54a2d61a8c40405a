/*
 * Enumerates this filter's two choices: with or without a change.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models

enum class TransportFilterNextDeparturePointChangeValue {
    WITH_CHANGE, // с пересадкой
    WITHOUT_CHANGE, // без пересадки
}
