/*
 * Stand-in back end, area "bus" (shared/SERVERS.md): bus_core.api.BusAPI on the bus host (api-bus...), in the legacy
 * wrapper {data, references}: v1/search/ (the data file's buses between two stations on a date, with the seats still
 * free), v1/search/detail/ (one bus, its seats to choose as a list and as a scheme of four a line, the chosen ones
 * busy, the refund rules, and the offer pack that checkout takes); both price an offer for the seats asked (seatCount),
 * v1/bus_offer_pack/seats/ (the chosen seats, kept with the offer pack), v1/schedule/listExists/, v1/search/nearest/,
 * v1/schedule/list/, v1/geo/geopoint (the data file's stations), v1/review/carrierReviews/ and ratings' carrier/reviews
 * (none), v1/content/weather
 * (no forecast: the "no data" error), v1/payment/available (no Google Pay: no money is taken), v1/order/ and
 * v1/order/list/ (the stand-in sells no bus tickets of its own: no orders, an unknown order is an error).
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class BusArea(server: StubServer) : Area(server, "api-bus") {

    /** The seats chosen for each offer pack (v1/bus_offer_pack/seats/). */
    val chosenSeats = ConcurrentHashMap<String, List<String>>()

    override fun handle(call: Call): MockResponse? {
        val params = call.target.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return when (call.path.trimEnd('/')) {
            "/v1/search" -> search(params)?.let { (buses, date) ->
                ok(mapOf("input" to input(params, date), "offers" to buses.map { offer(it, date, seats(params)) }, "references" to references(buses)),
                    references(buses))
            } ?: failure("badRequest", "Неверный запрос")
            "/v1/search/detail" -> search(params)?.let { (buses, date) ->
                val bus = buses.firstOrNull { params["offerHash"] == null || hash(it, date) == params["offerHash"] }
                    ?: return failure("offerNotFound", "Рейс не найден")
                ok(mapOf("offer" to offer(bus, date, seats(params)), "references" to references(listOf(bus)), "offerPackHash" to hash(bus, date),
                    "actionType" to "LIST", "documentTypes" to listOf(mapOf("name" to "Паспорт РФ")), "insurancePossible" to false,
                    "scheme" to scheme(bus, date)),
                    references(listOf(bus)))
            } ?: failure("badRequest", "Неверный запрос")
            "/v1/bus_offer_pack/seats" -> {
                val body = call.body as? JsonObject ?: JsonObject()
                val pack = body.get("offerPackHash")?.takeIf { !it.isJsonNull }?.asString
                val seats = body.getAsJsonArray("seats")?.map { it.asString }.orEmpty()
                if (pack == null || seats.isEmpty()) failure("badRequest", "Не выбраны места")
                else ok(true.also { chosenSeats[pack] = seats }, null)
            }
            "/v1/schedule/listExists" -> ok(mapOf("exists" to (search(params)?.first?.isNotEmpty() == true)), null)
            "/v1/search/nearest" -> search(params)?.takeIf { it.first.isNotEmpty() }?.let { (buses, date) ->
                val first = buses.minBy { it.get("departs").asString }
                val departure = departure(first, date)
                ok(mapOf("displayDate" to departure.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                    "displayTime" to first.get("departs").asString, "timestamp" to departure.toEpochSecond(),
                    "timezoneOffset" to departure.offset.id), null)
            } ?: failure("notFound", "Рейсов нет")
            "/v1/schedule/list" -> {
                val buses = buses().filter { matches(params["departure"], it.get("from").asString) && matches(params["arrival"], it.get("to").asString) }
                ok(mapOf("offers" to buses.map { offer(it, LocalDate.now()) }), references(buses))
            }
            "/v1/geo/geopoint" -> server.area<TrainArea>().stations().firstOrNull { it.get("code").asString == params["id"] }
                ?.let { ok(mapOf("geoPoint" to mapOf("id" to it.get("code").asLong, "name" to it.get("name").asString)), null) }
                ?: failure("notFound", "Нет такого места")
            "/v1/geo/countries" -> ok(server.data.getAsJsonArray("countries"), null)
            "/v1/review/carrierReviews" -> ok(mapOf("reviews" to emptyList<Any>()), null)
            "/carrier/reviews" -> server.json(mapOf("data" to mapOf("count" to 0, "reviews" to emptyList<Any>())))
            "/v1/content/weather" -> failure("noData", "Прогноза нет")
            "/v1/payment/available" -> server.json(mapOf("data" to mapOf("googlePay" to false, "sbp" to false), "message" to null))
            "/v1/order/list" -> ok(mapOf("orders" to emptyList<Any>()), null)
            "/v1/order" -> failure("orderNotFound", "Заказ не найден")
            else -> null
        }
    }

    private fun buses() = server.data.getAsJsonArray("buses").map { it.asJsonObject }

    /** An asked place is the station, its city's code, or the city's id that the offer search gives it (its bus geo id). */
    private fun matches(asked: String?, station: String): Boolean = asked != null && (asked == station ||
        server.area<TrainArea>().stations().firstOrNull { it.get("code").asString == station }?.get("cityCode")?.asString
            ?.let { it == asked || (it.hashCode().mod(100_000) + 1).toString() == asked } == true)

    /** The buses between the asked places on the asked date (dd.MM.yyyy or ISO), or null for a request without them. */
    private fun search(params: Map<String, String>): Pair<List<JsonObject>, LocalDate>? {
        val text = params["date"] ?: return null
        val date = runCatching { LocalDate.parse(text.take(10)) }.recoverCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }
            .getOrNull() ?: return null
        return buses().filter {
            matches(params["departure"], it.get("from").asString) && matches(params["arrival"], it.get("to").asString) &&
                free(it, date) >= seats(params)
        } to date
    }

    /** The seats that a search asks for (one when it names none). */
    private fun seats(params: Map<String, String>) = params["seatCount"]?.toIntOrNull() ?: 1

    private fun hash(bus: JsonObject, date: LocalDate) =
        "bus-${bus.get("number").asString}-$date-${bus.get("from").asString}-${bus.get("to").asString}"

    /** Seats left: those of the bus less the ones chosen for its offer packs. */
    private fun free(bus: JsonObject, date: LocalDate) = bus.get("seats").asInt - (chosenSeats[hash(bus, date)]?.size ?: 0)

    /** A bus offer pack's route, as checkout's cart gives it, with its stations' geo info; null for another pack. */
    fun cartRoute(pack: String, seats: List<String>): Pair<Map<String, Any?>, Map<String, Any?>>? {
        val date = LocalDate.parse(pack.split('-').drop(2).take(3).joinToString("-").takeIf { pack.startsWith("bus-") } ?: return null)
        val bus = buses().firstOrNull { hash(it, date) == pack } ?: return null
        val departure = departure(bus, date)
        val ends = listOf(bus.get("from").asString to departure, bus.get("to").asString to departure.plusMinutes(bus.get("minutes").asLong))
            .map { (code, time) -> code to mapOf("geoId" to code, "dateTime" to time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)) }
        val fareInfo = mapOf("classInfo" to "economy", "seats" to seats.map { mapOf("number" to it, "meta" to mapOf("type" to null)) })
        val segment = mapOf("hash" to pack, "departure" to ends[0].second, "arrival" to ends[1].second,
            "transport" to mapOf("type" to "BUS", "number" to bus.get("number").asString, "name" to bus.get("number").asString,
                "carrierInfo" to mapOf("logoUrl" to "", "name" to bus.get("carrier").asString)),
            "fareInfo" to fareInfo)
        val train = server.area<TrainArea>()
        val route: Map<String, Any?> = mapOf("hash" to pack, "departure" to ends[0].second, "arrival" to ends[1].second,
            "transportSegments" to listOf(segment), "fareInfo" to fareInfo)
        return route to ends.associate { (code, _) ->
            code to mapOf("id" to code, "cityName" to train.stationName(code), "humanName" to train.stationName(code), "geoType" to "BUS_STOP")
        }
    }

    private fun departure(bus: JsonObject, date: LocalDate) =
        date.atTime(LocalTime.parse(bus.get("departs").asString)).atOffset(ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00"))

    private fun input(params: Map<String, String>, date: LocalDate) = mapOf(
        "departurePoint" to (params["departure"]?.toLongOrNull() ?: 0L), "arrivalPoint" to (params["arrival"]?.toLongOrNull() ?: 0L),
        "departureDateTime" to mapOf("displayDate" to date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))),
        "seatCount" to (params["seatCount"]?.toLongOrNull() ?: 1L),
    )

    private fun dateTime(time: java.time.OffsetDateTime) = mapOf("timestamp" to time.toEpochSecond(), "timeZone" to time.offset.id,
        "displayDate" to time.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "displayTime" to time.format(DateTimeFormatter.ofPattern("HH:mm")))

    /** The bus's seats, four a line, numbered from 1; those chosen for its offer pack are busy. */
    private fun scheme(bus: JsonObject, date: LocalDate): List<List<Map<String, String>>> {
        val chosen = chosenSeats[hash(bus, date)].orEmpty()
        return (1..bus.get("seats").asInt).map { it.toString() }.chunked(4)
            .map { line -> line.map { mapOf("number" to it, "type" to if (it in chosen) "BUSY" else "FREE") } }
    }

    /** A bus's offer; its price is that of [seats] seats, the whole booking's, as the program reads it. */
    private fun offer(bus: JsonObject, date: LocalDate, seats: Int = 1): Map<String, Any?> {
        val departure = departure(bus, date)
        val arrival = departure.plusMinutes(bus.get("minutes").asLong)
        val price = mapOf("amount" to bus.get("price").asDouble * seats, "currency" to "RUB")
        val from = bus.get("from").asLong
        val to = bus.get("to").asLong
        val segment = mapOf(
            "departureDateTime" to dateTime(departure), "arrivalDateTime" to dateTime(arrival), "duration" to bus.get("minutes").asLong * 60,
            "carrier" to bus.get("carrier").asString, "carrierId" to 1L, "order" to 1L, "departurePoint" to from, "arrivalPoint" to to,
            "freeSeatCount" to free(bus, date), "maxPassengerCount" to 5, "hasScheme" to false, "stops" to emptyList<Any>(),
            "eticketAvailable" to true, "refundConditions" to "", "refundableOnline" to true, "price" to price,
            "refundConditionsFormatted" to listOf(mapOf("name" to "", "items" to listOf(
                mapOf("title" to "Более 2 часов до отправления", "subtitle" to "Возврат 95% стоимости"),
                mapOf("title" to "Менее 2 часов до отправления", "subtitle" to "Возврат 85% стоимости")))),
        )
        return mapOf(
            "hash" to hash(bus, date), "canSale" to true, "hasScheme" to false, "segments" to listOf(segment), "price" to price,
            "departureDateTime" to dateTime(departure), "arrivalDateTime" to dateTime(arrival),
            "durationTimestamp" to bus.get("minutes").asLong * 60, "departurePoint" to from, "arrivalPoint" to to,
            "departureCityId" to from, "arrivalCityId" to to, "freeSeatCount" to free(bus, date),
            "totalSeatCount" to bus.get("seats").asInt, "refundableOnline" to true,
        )
    }

    private fun references(buses: List<JsonObject>): Map<String, Any?> {
        val train = server.area<TrainArea>()
        val points = buses.flatMap { listOf(it.get("from").asString, it.get("to").asString) }.distinct().map { code ->
            mapOf("id" to code.toLong(), "name" to train.stationName(code), "cityName" to train.stationName(code))
        }
        return mapOf("geoPoints" to points, "busStops" to points, "countries" to listOf(mapOf("id" to 1, "name" to "Россия", "iso" to "RU")),
            "carriers" to buses.map { it.get("carrier").asString }.distinct().map { mapOf("id" to 1L, "tradeName" to it, "legalName" to it) })
    }

    private fun ok(data: Any?, references: Any?) = server.json(mapOf("data" to data, "references" to references))

    /** The legacy back end's error: HTTP 200 with an error code. */
    private fun failure(code: String, message: String) =
        server.json(mapOf("errorCode" to code, "userMessage" to message, "developerMessage" to message))
}
