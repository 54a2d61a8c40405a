/*
 * Assembles the newer calendar library's config from search-form calendar data. The product part
 * is delegated to the injected product builder, and auth, features and segment are fixed to empty
 * values. The page name and client type are set once at construction, so one instance serves one
 * screen.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.search.domain.model.CalendarData
import ru.torbetra.search.domain.model.Passenger

internal class NewCalendarConfigBuilder(
    private val clientPageName: String,
    private val clientType: CalendarClientType,
    private val productConfigBuilder: NewCalendarProductConfigBuilder
) {
    fun build(data: CalendarData, dateSelectionMode: CalendarConfig.DateSelectionMode): CalendarConfig {
        val clientPage = CalendarConfig.AnalyticPage(clientPageName)
        val productConfig = productConfigBuilder.build(data)
        val voyagers = data.passengers.map { Voyager(it.type, it.age) }
        val passengers = toPassengersCountMap(data.passengers)

        return CalendarConfig(
            product = productConfig,
            dateSelectionMode = dateSelectionMode,
            searchDatePrice = null,
            voyagers = voyagers,
            passengersCount = passengers,
            clientAnalyticPage = clientPage,
            clientType = clientType,
            features = emptySet(),
        )
    }

    /**
     * Every PassengerType constant becomes a key, and its value counts the passengers whose type
     * matches it, so absent types map to 0. For example, two adults and nobody else give ADULT to
     * 2 and every other type to 0.
     */
    private fun toPassengersCountMap(passengers: List<Passenger>): NonEmptyMap<PassengerType, Int> {
        return PassengerType.values().toNonEmptySet().associateWith { passengerType ->
            passengers.count { it.type == passengerType }
        }
    }
}
