/*
 * Turns either a legacy Passenger list or a non-empty Voyager list into one voyagers type T, so
 * both form versions can share one implementation.
 */
package ru.torbetra.feed.integration.domain.converter

import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.search.domain.model.Passenger

internal interface PassengerConverter<T> {
    fun convert(passengers: List<Passenger>): T
    fun convert(passengers: NonEmptyList<Voyager>): T
}
