/*
 * Stand-in back end, area "avia" (shared/SERVERS.md): avia.core's AviaApi and PaymentApi on the avia host (avia-api...),
 * and UserApi's agreement check on the user host, in the avia back end's {meta, data} wrapper (TutuResponse).
 * v1/searchresults/ (a search of the data file's flights for the asked cities and dates, created at once; it is kept and
 * answered again by v1/searchresults/{id}/), v1/searchresults/{id}/findsame/ (the offers of that search for the flight
 * that an earlier offer named), v1/orders/ (an order of the searched offer, unpaid, with the offer pack that checkout
 * takes: "avia-NUMBER-DATE-ORDER", its route and passengers given to the cart, see CartArea), v1/orders/{id}/ (that order), v1/orders/{id}/finreports/ (none: nothing was paid),
 * v1/orders/{id}/googlepay/ (refused: no money is taken), v1/messages/{type}/ (kept), v1/agreement/{id}/check/.
 * An unknown search or order gets the error meta that TutuResponse reads.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Answers the avia host's search, offer, order and message calls from the flights in the server's
 * data file, and the user host's agreement check. A POST search keeps the matched flights, each
 * with its asked date, and the passenger count in a Search under a new id. result and offers
 * rebuild the response and its priced offers from that Search on every call instead of storing
 * them. An order finds its search and the flight named by the offer id, then stores the answer and
 * the passenger count. cartRoute and passengers later parse the offer pack id that order built,
 * and city names come from TrainArea's stations.
 */
class AviaArea(server: StubServer) : Area(server, "avia-api", "user") {

    /**
     * routes pairs each matched data-file flight with the date asked for its route; passengers is
     * at least 1 (see search).
     */
    private class Search(val id: String, val routes: List<Pair<JsonObject, LocalDate>>, val passengers: Int)

    /**
     * Searches by their "search-N" id, read again by the GET, findsame and order calls.
     */
    private val searches = ConcurrentHashMap<String, Search>()
    /**
     * Each order's full answer by order id, returned unchanged by GET v1/orders/{id}.
     */
    val orders = ConcurrentHashMap<String, Map<String, Any?>>()
    /** The passengers of each order's search, by order id. */
    private val orderPassengers = ConcurrentHashMap<String, Int>()
    /**
     * One counter for search and order ids; incrementAndGet runs before use, so the first id
     * issued is 5001.
     */
    private val ids = AtomicInteger(5000)
    /**
     * Posted message bodies in arrival order, each with its type added; the copy-on-write list
     * lets concurrent calls append while the list is read.
     */
    val messages: MutableList<JsonObject> = CopyOnWriteArrayList()

    override fun handle(call: Call): MockResponse? {
        val s = call.segments
        if (call.host.startsWith("user")) {
            // On the user host only a path whose second and fourth segments are "agreement" and
            // "check" is answered, with empty data; other paths return null.
            return if (s.getOrNull(1) == "agreement" && s.getOrNull(3) == "check") ok(emptyMap<String, Any>()) else null
        }
        return when {
            // A missing or non-object body counts as empty, which gives a search with no routes
            // and one passenger.
            s == listOf("v1", "searchresults") && call.method == "POST" -> search(call.body as? JsonObject ?: JsonObject())
            // The method is not checked, so any call to v1/searchresults/{id} rebuilds that stored
            // search.
            s.size == 3 && s[1] == "searchresults" -> searches[s[2]]?.let { ok(result(it)) } ?: failure("no such search")
            // The offer query "offer-avia|NUMBER|DATE" splits on '|' to give NUMBER at index 1;
            // without the query the split gives one empty part, flight is null and every offer of
            // the search is returned.
            s.size == 4 && s[1] == "searchresults" && s[3] == "findsame" -> searches[s[2]]?.let { search ->
                val flight = call.query("offer").orEmpty().removePrefix("offer-").split('|').getOrNull(1)
                ok(offers(search).filter { flight == null || it["id"].toString().split('|')[1] == flight })
            } ?: failure("no such search")
            // A missing or non-object body counts as empty, so no search is found and the call
            // fails.
            s == listOf("v1", "orders") && call.method == "POST" -> order(call.body as? JsonObject ?: JsonObject())
            s.size == 3 && s[1] == "orders" -> orders[s[2]]?.let(::ok) ?: failure("no such order")
            // Every order here is unpaid, so a financial report is never returned.
            s.size == 4 && s[1] == "orders" && s[3] == "finreports" -> failure("the order is not paid")
            // Google Pay is always refused with the error meta ("payment unavailable"), so no
            // money is taken.
            s.size == 4 && s[1] == "orders" && s[3] == "googlepay" ->
                server.json(mapOf("meta" to mapOf("status" to "error", "errors" to listOf(mapOf("message" to "оплата недоступна")))))
            s.size == 3 && s[1] == "messages" -> {
                // The type comes from the path's last segment and overwrites any "type" the body
                // carried.
                messages += (call.body as? JsonObject ?: JsonObject()).apply { addProperty("type", s[2]) }
                // The size is read after the append, so the first message gets "message-1".
                ok(mapOf("id" to "message-${messages.size}"))
            }
            else -> null
        }
    }

    /**
     * For each asked route, parses its date and keeps the data-file flights whose both ends match
     * the asked cities.
     */
    private fun search(body: JsonObject): MockResponse {
        val train = server.area<TrainArea>()
        // Maps a station code to its city code through TrainArea's stations; a code that no
        // station has is returned unchanged.
        fun city(code: String) = train.stations().firstOrNull { it.get("code").asString == code }?.get("cityCode")?.asString ?: code
        // An asked id matches a flight end when it is that city code, a station code of that city,
        // or the numeric cityId that result hands out for it, so ids from an earlier response work
        // again; a missing id never matches.
        fun matches(asked: String?, end: String) = asked != null &&
            (asked == end || city(asked) == end || asked == cityId(end).toString())
        val routes = body.getAsJsonArray("routes")?.map { it.asJsonObject }.orEmpty().flatMap { route ->
            val asked = route.get("date").asString.take(10)
            // ISO yyyy-MM-dd is tried first, then dd.MM.yyyy; a route with neither form adds no
            // flights instead of failing the whole search.
            val date = runCatching { LocalDate.parse(asked) }.getOrNull()
                ?: runCatching { LocalDate.parse(asked, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
                ?: return@flatMap emptyList()
            // One route can match several flights, and the flights of all routes end up in one
            // flat list.
            server.data.getAsJsonArray("flights").map { it.asJsonObject }
                .filter { matches(route.get("departureCityId")?.asString, it.get("from").asString) && matches(route.get("arrivalCityId")?.asString, it.get("to").asString) }
                .map { it to date }
        }
        // Sums every value of the passengers object, counting non-integers as 0, so
        // {"adults":2,"children":1} gives 3; with no object the count is 1.
        val passengers = body.getAsJsonObject("passengers")?.entrySet()?.sumOf { runCatching { it.value.asInt }.getOrDefault(0) } ?: 1
        // maxOf turns a total of 0 into 1, so an offer's price is never multiplied by zero
        // passengers.
        val search = Search("search-${ids.incrementAndGet()}", routes, maxOf(1, passengers))
        searches[search.id] = search
        return ok(result(search))
    }

    /**
     * The shared id of a flight on a date, for example "avia|XX 123|DATE"; routes and segments
     * prefix it with "route-" and "segment-", and offers use it bare.
     */
    private fun key(flight: JsonObject, date: LocalDate) = "avia|${flight.get("number").asString}|$date"

    /**
     * A stable numeric city id: the hash's mod is never negative for a positive divisor, so ids
     * run from 1 to 100000.
     */
    private fun cityId(cityCode: String) = cityCode.hashCode().mod(100_000) + 1

    private fun segment(flight: JsonObject, date: LocalDate): Map<String, Any?> {
        // Departure is the asked date at the flight's "departs" time, with the data file's
        // timeZone offset or +03:00; a 22:30 departure with 150 minutes arrives at 01:00 on the
        // next day.
        val departure = date.atTime(LocalTime.parse(flight.get("departs").asString))
            .atOffset(ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00"))
        return mapOf(
            "id" to "segment-" + key(flight, date), "departureAirportId" to "airport-" + flight.get("from").asString,
            "departureDate" to departure.toString(), "arrivalAirportId" to "airport-" + flight.get("to").asString,
            "arrivalDate" to departure.plusMinutes(flight.get("minutes").asLong).toString(),
            "flightNum" to flight.get("number").asString, "operatingCarrierId" to "carrier-" + flight.get("carrier").asString,
            "marketingCarrierId" to "carrier-" + flight.get("carrier").asString, "planeId" to "plane-" + flight.get("number").asString,
            "technicalStops" to emptyList<String>(), "durationInMinutes" to flight.get("minutes").asInt,
        )
    }

    private fun result(search: Search): Map<String, Any?> {
        val train = server.area<TrainArea>()
        val flights = search.routes
        // Both ends of every flight, deduplicated, so each city code gets one city and one
        // airport.
        val cityCodes = flights.flatMap { (flight, _) -> listOf(flight.get("from").asString, flight.get("to").asString) }.distinct()
        // Takes the name of the first station of that city, or the code itself when no station has
        // it.
        fun cityName(code: String) = train.stations().firstOrNull { it.get("cityCode").asString == code }?.get("name")?.asString ?: code
        // Every city has exactly one airport "airport-CODE" whose code is the city code uppercased
        // and cut to three characters; searchInfo repeats the search id, which order accepts back.
        return mapOf(
            "id" to search.id, "status" to "created", "timeLimitSeconds" to 10, "searchInfo" to search.id,
            "routes" to flights.map { (flight, date) ->
                mapOf("id" to "route-" + key(flight, date), "departureCityId" to cityId(flight.get("from").asString).toString(),
                    "arrivalCityId" to cityId(flight.get("to").asString).toString(), "duration" to flight.get("minutes").asLong,
                    "segments" to listOf("segment-" + key(flight, date)))
            },
            "segments" to flights.map { (flight, date) -> segment(flight, date) },
            "segmentConditionsTexts" to emptyMap<String, Any>(),
            "dictionary" to mapOf(
                "airports" to cityCodes.map { mapOf("id" to "airport-$it", "code" to it.uppercase().take(3), "name" to mapOf("nominative" to cityName(it)),
                    "cityId" to cityId(it).toString()) },
                "cities" to cityCodes.map { mapOf("id" to cityId(it).toString(), "code" to it, "name" to mapOf("nominative" to cityName(it)),
                    "countryId" to "1", "airportsCount" to 1) },
                "countries" to listOf(mapOf("id" to "1", "code" to "RU", "name" to mapOf("nominative" to "Россия"))),
                "carriers" to flights.map { it.first.get("carrier").asString }.distinct().map {
                    // One entry per distinct carrier code, with an empty logo map.
                    mapOf("id" to "carrier-$it", "code" to it, "name" to mapOf("nominative" to it), "logo" to mapOf<String, String>()) },
                "planes" to flights.map { (flight, _) -> mapOf("id" to "plane-" + flight.get("number").asString, "name" to (flight.get("plane")?.asString ?: "")) },
            ),
        )
    }

    /**
     * One offer per route; the flight's price per passenger times passengers, truncated, so 1999.5
     * for 2 passengers gives 3999, and every price field holds that same value.
     */
    private fun offers(search: Search) = search.routes.map { (flight, date) ->
        val price = (flight.get("price").asDouble * search.passengers).toInt()
        mapOf("id" to key(flight, date), "routes" to listOf("route-" + key(flight, date)), "seatsCount" to flight.get("seats").asInt,
            "platingCarrierIds" to listOf("carrier-" + flight.get("carrier").asString), "usedHubTransfers" to false,
            "price" to mapOf("price" to price, "fullPrice" to price, "unroundedFullPrice" to price, "currencyCode" to "RUB",
                "currencyHuman" to "₽", "serviceClass" to "economy", "paymentMethods" to listOf("card")))
    }

    private fun order(body: JsonObject): MockResponse {
        // The search id is taken from searchInfo first, then from searchId, whichever names a
        // stored search.
        val search = listOf("searchInfo", "searchId").firstNotNullOfOrNull { searches[body.get(it)?.asString.orEmpty()] }
            ?: return failure("no such search")
        val offerId = body.get("offerId")?.asString.orEmpty()
        // The offer id is parsed as in findsame, and removePrefix leaves an id without "offer-" as
        // it is.
        val flight = offerId.removePrefix("offer-").split('|').getOrNull(1)
        // The first route with that flight number is chosen, so a flight matched on two routes is
        // ordered for the earlier route's date.
        val (chosen, date) = search.routes.firstOrNull { it.first.get("number").asString == flight } ?: return failure("no such offer")
        val id = ids.incrementAndGet().toString()
        val result = result(search)
        // first cannot fail, because chosen and date come from search.routes, and offers builds
        // one offer per route with that key.
        val offer = offers(search).first { it["id"] == key(chosen, date) }
        // The offer pack id "avia-NUMBER-DATE-ORDER" turns spaces in the number into underscores
        // so that packFlight can split it on '-'; the order starts uncompleted, with no passengers
        // and the offer's price as its payment info.
        val answer = mapOf(
            "order" to mapOf(
                "id" to id, "number" to "A$id", "date" to java.time.OffsetDateTime.now(ZoneOffset.UTC).toString(), "status" to "uncompleted",
                "offerPackId" to "avia-${chosen.get("number").asString.replace(' ', '_')}-$date-$id",
                "routes" to (result["routes"] as List<*>).filter { (it as Map<*, *>)["id"] == "route-" + key(chosen, date) },
                "segments" to listOf(segment(chosen, date)), "passengers" to emptyList<Any>(), "paymentInfo" to offer["price"],
                "segmentConditionsTexts" to emptyMap<String, Any>(),
            ),
            "orderDictionary" to result["dictionary"],
        )
        orders[id] = answer
        // Kept for passengers(pack), which reads the order id back from the end of the pack.
        orderPassengers[id] = search.passengers
        return ok(answer)
    }

    /** The flight of an offer pack ("avia-NUMBER-yyyy-MM-dd-ORDER") and its date, or null for another pack. */
    private fun packFlight(pack: String): Pair<JsonObject, LocalDate>? {
        // After "avia-", splitting on '-' must give the number, year, month, day and order id; a
        // number that contains '-' gives more parts and null.
        val parts = pack.takeIf { it.startsWith("avia-") }?.removePrefix("avia-")?.split('-')?.takeIf { it.size == 5 } ?: return null
        // Parts 1 to 3 join back into the ISO date that order wrote.
        val date = runCatching { LocalDate.parse(parts.subList(1, 4).joinToString("-")) }.getOrNull() ?: return null
        // The flight is found by its number with spaces as underscores; the order id part is not
        // used here.
        return server.data.getAsJsonArray("flights").map { it.asJsonObject }
            .firstOrNull { it.get("number").asString.replace(' ', '_') == parts[0] }?.let { it to date }
    }

    /** The passengers of an avia offer pack's order (its search's), one without an order. */
    fun passengers(pack: String) = orderPassengers[pack.substringAfterLast('-')] ?: 1

    /**
     * An avia offer pack as a checkout offer pack reads it (checkout UserRouteApiModel): its route with the one flight
     * segment, and the geo references of its two cities' airports; null for another pack.
     */
    fun cartRoute(pack: String): Pair<Map<String, Any?>, Map<String, Any?>>? {
        val (flight, date) = packFlight(pack) ?: return null
        val train = server.area<TrainArea>()
        val segment = segment(flight, date)
        // Both ends get geoId "airport-CODE" and the segment's departure or arrival time, and the
        // route and its one segment share them.
        val ends = listOf("from" to "departureDate", "to" to "arrivalDate").map { (end, time) ->
            flight.get(end).asString.let { "airport-$it" to mapOf("geoId" to "airport-$it", "dateTime" to segment[time]) }
        }
        // The same fare info map serves the route and its segment.
        val fareInfo = mapOf("classInfo" to "Эконом", "seats" to emptyList<Any>())
        val route: Map<String, Any?> = mapOf("hash" to pack, "departure" to ends[0].second, "arrival" to ends[1].second,
            "transportSegments" to listOf(mapOf("hash" to segment["id"], "departure" to ends[0].second, "arrival" to ends[1].second,
                "transport" to mapOf("type" to "PLANE", "number" to flight.get("number").asString, "name" to flight.get("plane")?.asString,
                    "carrierInfo" to mapOf("logoUrl" to "", "name" to flight.get("carrier").asString)),
                "fareInfo" to fareInfo)),
            "fareInfo" to fareInfo)
        // Geo references are keyed by the same "airport-CODE" ids that the route's ends carry,
        // named from TrainArea's station of that city or from the code.
        return route to listOf("from", "to").associate { end ->
            val city = flight.get(end).asString
            val name = train.stations().firstOrNull { it.get("cityCode").asString == city }?.get("name")?.asString ?: city
            "airport-$city" to mapOf("id" to "airport-$city", "cityName" to name, "humanName" to name, "geoType" to "AIRPORT")
        }
    }

    /**
     * Wraps data in the {meta, data} form with a success status.
     */
    private fun ok(data: Any?) = server.json(mapOf("meta" to mapOf("status" to "success"), "data" to data))

    /**
     * The error goes in meta.errors as one message; unlike AccountArea's failure, no status is
     * passed to server.json.
     */
    private fun failure(message: String) =
        server.json(mapOf("meta" to mapOf("status" to "error", "errors" to listOf(mapOf("message" to message)))))
}
