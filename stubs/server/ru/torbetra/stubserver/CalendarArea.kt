/*
 * Stand-in back end, area "price calendars and calendar date types" (shared/SERVERS.md): newcalendar DateTypesApi
 * (v1/holidays/ on the calendar host: the weekends of the next year), and the transport price calendar
 * (TransportCalendarPricesApi prices and filters: for a train route, its places by station code or by name, as the
 * search form's calendar names its cities, the lowest car price of the data file's trains on each day of the sale
 * period, as the trains run daily). The sale period itself is TrainArea's salePeriod.
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CalendarArea(server: StubServer) : Area(server, "calendar") {

    override fun handle(call: Call): MockResponse? = when {
        call.path.endsWith("/v1/holidays/") || call.path.endsWith("/v1/holidays") -> {
            val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val days = (0L until 365L).map { LocalDate.now().plusDays(it) }
            server.json(mapOf(
                "holidays" to days.filter { it.dayOfWeek == DayOfWeek.SATURDAY || it.dayOfWeek == DayOfWeek.SUNDAY }.map { it.format(format) },
                "workingDays" to emptyList<String>(),
            ))
        }
        call.path.endsWith("/prices") && call.method == "GET" -> {
            val train = server.area<TrainArea>()
            val from = call.query("departure")
            val to = call.query("arrival")
            val prices = (0L until SALE_PERIOD_DAYS).map { LocalDate.now().plusDays(it) }.mapNotNull { day ->
                train.trips(from, to, day).flatMap { trip -> trip.train.getAsJsonArray("cars").map { it.asJsonObject.get("price").asDouble } }
                    .minOrNull()?.let { day.toString() to it }
            }.toMap()
            server.json(prices.mapValues { (_, price) ->
                mapOf("status" to "OK", "price" to mapOf("units" to "rubles", "value" to price.toInt(), "currency" to "RUB"))
            })
        }
        call.path.endsWith("/filters") -> server.json(emptyList<String>())
        else -> null
    }

    companion object {
        /** The sale period (TrainArea's salePeriod): trains sell from this many days before departure. */
        const val SALE_PERIOD_DAYS = 90L
    }
}
