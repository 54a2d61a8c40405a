/*
 * Represents a transport point as a sealed hierarchy of airport, station and bus station that
 * share an id, a name and an optional city, country and location, so a when over Point can be
 * exhaustive.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

import org.threeten.bp.ZoneId

sealed class Point(
        open val id: Int,
        open val name: Name,
        open val city: City?,
        open val country: Country?,
        open val location: Location?
) : Serializable {

    /**
     * Overrides city as non-null, so every airport has a city, and adds a terminal.
     */
    data class Airport(
            override val id: Int,
            override val name: Name,
            override val city: City,
            override val country: Country?,
            override val location: Location?,
            val terminal: String
    ) : Point(id, name, city, country, location)

    /**
     * Keeps two separate zone ids, timezoneId and railwayTimezoneId, beside a string code.
     */
    data class Station(
            override val id: Int,
            val code: String,
            override val name: Name,
            override val city: City?,
            override val country: Country?,
            override val location: Location?,
            val timezoneId: ZoneId,
            val railwayTimezoneId: ZoneId
    ) : Point(id, name, city, country, location)

    data class BusStation(
            override val id: Int,
            override val name: Name,
            override val city: City?,
            override val country: Country?,
            override val location: Location?
    ) : Point(id, name, city, country, location)
}
