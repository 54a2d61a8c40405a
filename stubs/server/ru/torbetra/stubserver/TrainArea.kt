/*
 * Stand-in back end, area "legacy train back end" (shared/SERVERS.md): train.core.api.TrainAPI under
 * www.../poezda/api/ (sale period, schedule, detail, route, passengers, payments, book, cancel, pay, status, orderStatus,
 * orderLinks, phones, refund amount, return; also TrainApiPay, TrainPreorderApi and the calendar's sale period on
 * the same paths), the train hash of www.rail-booking.../train/api/v2/routes/, and the train gateway's
 * api/order/{hash}/upsale/cancel (TrainCancelPreorderApi, TrainBookingUpsaleApi); also the hope subscription (hope/subscribe)
 * and a route's ticket subscription (subscription/tickets).
 * Trains, their stops, cars, seats and prices come from the data file; bookings and taken seats are kept in memory.
 * A detail's car metadata holds each car type's plain seat scheme (seats four a row, from the data file's seat count).
 * Answers are the legacy wrapper {data, references, errorCode, userMessage} that core.data.api.ServerResponse reads.
 * Payment is a billing service: the stand-in takes no money, a booked order stays unpaid.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class TrainArea(server: StubServer) : Area(server, "www", "app") {

    /** A train of the data file on one date, between two of its stops. */
    class Trip(val train: JsonObject, val date: LocalDate, val from: JsonObject, val to: JsonObject) {
        val number: String = train.get("number").asString
        val hash: String get() = "$number|$date"
    }

    /** A booking, as the program sent it and as the stand-in keeps it. */
    class Order(
        val hash: String, val number: String, val trip: Trip, val car: JsonObject, val seats: List<String>,
        val passengers: List<JsonObject>, val contacts: JsonObject?, val created: Long,
    ) {
        @Volatile var cancelled = false
        val returned: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val price: Double get() = car.get("price").asDouble * passengers.size
    }

    private val zone = ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00")
    /** Seats taken on each car of a train on a date: key "number|date|car". */
    private val taken = ConcurrentHashMap<String, MutableSet<String>>()
    val orders = ConcurrentHashMap<String, Order>()
    private val orderNumbers = AtomicInteger(1000)
    private val detailResults = ConcurrentHashMap<String, Trip>()

    override fun handle(call: Call): MockResponse? {
        if (call.path.startsWith("/train/api/v2/routes")) return trainHashes(call)
        // the train gateway: cancelling a booking that waits for payment (preorder and booking upsale)
        if (call.path.startsWith("/api/order/") && call.path.endsWith("/upsale/cancel")) {
            val order = orders[call.segments.getOrNull(2).orEmpty()]
                ?: return server.json(mapOf("result" to false, "error" to mapOf("code" to "orderNotFound", "message" to "Заказ не найден")))
            cancel(order)
            return server.json(mapOf("result" to true))
        }
        // the hope subscription (feed core's TrainTicketsHopeApi): a wait for tickets of a train of the data file
        if (call.path.endsWith("/hope/subscribe")) {
            val body = call.body as? JsonObject ?: JsonObject()
            val trip = trip(body.get("trainNumber")?.asString, date(body.get("departureDate")?.asString),
                body.get("departureStation")?.asString, body.get("arrivalStation")?.asString)
                ?: return server.error(404, "Поезд не найден")
            return server.json(mapOf("title" to "Вы подписаны",
                "messages" to listOf("Сообщим, когда появятся билеты на поезд ${trip.number} на ${trip.date}")))
        }
        // a subscription to a route's tickets (feed core's TicketSubscriptionApi): both points must be the data file's
        if (call.path.endsWith("/subscription/tickets")) {
            val body = call.body as? JsonObject ?: JsonObject()
            val known = listOf("departure", "arrival").all { station(body.get(it)?.asString) != null }
            return if (known) server.json(mapOf("success" to true)) else server.error(404, "Станция не найдена")
        }
        if (!call.path.startsWith("/poezda/api/")) return null
        val p = params(call)
        return when (call.segments.getOrNull(3)) {
            "salePeriod" -> ok(mapOf("salePeriod" to 90), stationReferences())
            "schedule" -> schedule(p)
            "detail" -> details(p)
            "route" -> route(p)
            "passengers" -> ok(mapOf<String, Any>(), stationReferences())
            "payments" -> ok(mapOf("paymentList" to listOf(mapOf("type" to "card", "name" to "Банковская карта", "payType" to "cashless"))), stationReferences())
            "book" -> book(call.body?.asJsonObject ?: JsonObject())
            "cancel" -> withOrder(call.body?.asJsonObject?.get("orderHash")?.asString) { order ->
                cancel(order)
                ok(mapOf("orderHash" to order.hash), stationReferences())
            }
            // the billing service: no money is taken, so a payment can't be registered and stays unpaid
            "pay", "payGooglePay" -> failure("paymentUnavailable", "Оплата недоступна на этом стенде")
            "status" -> withOrder(p["orderHash"]) { ok(mapOf("status" to "error", "message" to "Заказ не оплачен"), stationReferences()) }
            "orderStatus" -> withOrder(p["orderHash"]) { ok(mapOf("orderInfo" to orderInfo(it)), stationReferences()) }
            "orderLinks" -> withOrder(p["orderHash"]) { ok(mapOf("links" to emptyMap<String, String>()), stationReferences()) }
            "reminder" -> ok(mapOf<String, Any>(), stationReferences())
            "phones" -> ok(mapOf("phones" to mapOf("e3" to server.data.get("supportPhones"), "eu" to server.data.get("supportPhones"))), null)
            "tripFeedbackList" -> ok(mapOf("feedbackList" to emptyList<Any>()), stationReferences())
            "createTripFeedback" -> ok(null, null)
            "photoGallery" -> ok(mapOf("photos" to emptyList<Any>()), null)
            // the stand-in never takes money, so a ticket of its orders returns nothing
            "refundAmount" -> withOrder(p["orderHash"]) { order ->
                val asked = p.filterKeys { it.startsWith("ticketNumbers") }.values.ifEmpty { tickets(order) }
                ok(mapOf("refundDetails" to asked.filter { it in tickets(order) }.map { ticket ->
                    mapOf("ticketNumber" to ticket, "servicePrice" to price(0.0), "returnAmount" to price(0.0),
                        "partnerCommission" to price(0.0), "railroadCommission" to price(0.0), "remainingCommission" to price(0.0))
                }), null)
            }
            "return" -> withOrder(call.body?.asJsonObject?.get("orderHash")?.asString) { order ->
                val asked = call.body?.asJsonObject?.getAsJsonArray("ticketNumbers")?.map { it.asString }.orEmpty()
                order.returned += asked.filter { it in tickets(order) }
                if (order.returned.containsAll(tickets(order))) cancel(order)
                ok(mapOf("orderInfo" to orderInfo(order)), null)
            }
            "paymentDetails" -> withOrder(p["orderHash"]) { order ->
                ok(mapOf("paymentNumber" to order.number, "payTimeInfo" to mapOf("title" to "Заказ не оплачен"),
                    "howToPay" to mapOf("title" to "Оплата картой"), "afterPayInfo" to mapOf("title" to "")), null)
            }
            "certificate" -> failure("certificateNotFound", "Сертификат не найден")
            "bestSeat" -> ok(emptyList<Any>(), null)
            else -> null
        }
    }

    /** The query, and for a form or JSON body its fields too. */
    private fun params(call: Call): Map<String, String> =
        call.target.substringAfter('?', "").split('&').filter { '=' in it }.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun ok(data: Any?, references: Any?) = server.json(mapOf("data" to data, "references" to references))

    /** The legacy back end's error: HTTP 200 with an error code, which TrainServiceImpl turns into an ErrorResponse. */
    private fun failure(code: String, message: String) =
        server.json(mapOf("errorCode" to code, "userMessage" to message, "developerMessage" to message))

    private fun withOrder(hash: String?, answer: (Order) -> MockResponse): MockResponse =
        orders[hash.orEmpty()]?.let(answer) ?: failure("orderNotFound", "Заказ не найден")

    // ---- data

    fun stations() = server.data.getAsJsonArray("stations").map { it.asJsonObject }

    private fun station(codeOrName: String?) = stations().firstOrNull {
        it.get("code").asString == codeOrName || it.get("name").asString.equals(codeOrName, ignoreCase = true)
    }

    private fun stationReferences() = mapOf(
        "stations" to stations().map { mapOf("code" to it.get("code").asString, "name" to it.get("name").asString, "cityCode" to it.get("cityCode")?.asString, "countryCode" to it.get("countryCode")?.asString) },
        "countries" to listOf(mapOf("code" to "RU", "name" to "Россия")),
        "cities" to emptyList<Any>(),
    )

    private fun date(text: String?): LocalDate? = text?.let {
        runCatching { LocalDate.parse(it) }.getOrNull() ?: runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
    }

    /** The trips of the data file from one station to another on a date. */
    fun trips(from: String?, to: String?, date: LocalDate): List<Trip> {
        val fromCode = station(from)?.get("code")?.asString ?: return emptyList()
        val toCode = station(to)?.get("code")?.asString ?: return emptyList()
        return server.data.getAsJsonArray("trains").map { it.asJsonObject }.mapNotNull { train ->
            val stops = train.getAsJsonArray("stops").map { it.asJsonObject }
            val i = stops.indexOfFirst { it.get("station").asString == fromCode }
            val j = stops.indexOfFirst { it.get("station").asString == toCode }
            if (i >= 0 && j > i) Trip(train, date, stops[i], stops[j]) else null
        }
    }

    fun trip(hashOrNumber: String?, date: LocalDate?, from: String?, to: String?): Trip? {
        val number = hashOrNumber?.substringBefore('|')
        val day = date ?: date(hashOrNumber?.substringAfter('|', "")) ?: return null
        val found = trips(from, to, day).firstOrNull { it.number == number }
        if (found != null || (from != null && to != null)) return found
        val train = server.data.getAsJsonArray("trains").map { it.asJsonObject }.firstOrNull { it.get("number").asString == number } ?: return null
        val stops = train.getAsJsonArray("stops").map { it.asJsonObject }
        return Trip(train, day, stops.first(), stops.last())
    }

    private fun time(trip: Trip, stop: JsonObject, key: String): OffsetDateTime {
        val minutes = (stop.get(key) ?: stop.get(if (key == "depart") "arrive" else "depart")).asLong
        return OffsetDateTime.of(trip.date, LocalTime.parse(trip.train.get("departs").asString), zone).plusMinutes(minutes)
    }

    /** The legacy date-time: its zone as "UTC+0300", as train core's TrainDateTime reads it. */
    private fun dateTime(at: OffsetDateTime) = mapOf("timestamp" to at.toEpochSecond(), "timeZone" to "UTC" + zone.id.replace(":", ""), "timeType" to "moscow")

    private fun price(amount: Double) = mapOf("amount" to amount, "currency" to "RUB")

    fun cars(trip: Trip) = trip.train.getAsJsonArray("cars").map { it.asJsonObject }

    private fun takenSeats(trip: Trip, car: JsonObject) =
        taken.getOrPut("${trip.hash}|${car.get("number").asString}") { ConcurrentHashMap.newKeySet() }

    fun freeSeats(trip: Trip, car: JsonObject): List<String> {
        val used = takenSeats(trip, car)
        return (1..car.get("seats").asInt).map { it.toString() }.filter { it !in used }
    }

    // ---- answers

    private fun schedule(p: Map<String, String>): MockResponse {
        val date = date(p["date"]) ?: return failure("wrongDate", "Неверная дата")
        val from = p["departureNumber"] ?: p["departureName"]
        val to = p["arrivalNumber"] ?: p["arrivalName"]
        val list = trips(from, to, date).map { trip ->
            val departure = time(trip, trip.from, "depart")
            val arrival = time(trip, trip.to, "arrive")
            val free = cars(trip).sumOf { freeSeats(trip, it).size }
            mapOf(
                "number" to trip.number, "name" to trip.train.get("name").asString, "hash" to trip.hash,
                "tripDepartureStationCode" to trip.from.get("station").asString,
                "tripArrivalStationCode" to trip.to.get("station").asString,
                "trainDepartureStationCode" to trip.train.getAsJsonArray("stops").first().asJsonObject.get("station").asString,
                "trainArrivalStationCode" to trip.train.getAsJsonArray("stops").last().asJsonObject.get("station").asString,
                "carrierList" to listOf(trip.train.get("carrier").asString),
                "categoryList" to cars(trip).groupBy { it.get("type").asString }.map { (type, cars) ->
                    mapOf("type" to type, "name" to type, "price" to mapOf("price" to price(cars.minOf { it.get("price").asDouble })))
                },
                "viewType" to if (free > 0) "withSeats" else "noTickets",
                "departureTime" to departure.toEpochSecond(), "arrivalTime" to arrival.toEpochSecond(),
                "tripTime" to (arrival.toEpochSecond() - departure.toEpochSecond()),
                "departureDatetime" to dateTime(departure), "arrivalDatetime" to dateTime(arrival),
                "localDepartureDatetime" to dateTime(departure), "localArrivalDatetime" to dateTime(arrival),
            )
        }
        val data = mapOf(
            "searchParams" to mapOf("departureStationCode" to station(from)?.get("code")?.asString, "arrivalStationCode" to station(to)?.get("code")?.asString, "date" to date.toString()),
            "timeZoneTypes" to mapOf("departure" to "moscow", "arrival" to "moscow"),
            "tripList" to list, "notifications" to emptyList<Any>(), "changeList" to emptyList<Any>(),
        )
        return ok(data, stationReferences() + ("reminderCategory" to emptyList<Any>()))
    }

    private fun details(p: Map<String, String>): MockResponse {
        val trip = trip(p["trainNumber"], date(p["date"]), p["departureNumber"], p["arrivalNumber"])
            ?: return failure("trainNotFound", "Поезд не найден")
        val resultId = UUID.randomUUID().toString()
        detailResults[resultId] = trip
        val packages = cars(trip).groupBy { it.get("type").asString + "_" + it.get("serviceClass").asString }.map { (key, cars) ->
            val first = cars.first()
            val free = cars.sumOf { freeSeats(trip, it).size }
            mapOf(
                "key" to key, "type" to first.get("type").asString, "name" to first.get("serviceClass").asString,
                "shortName" to first.get("serviceClass").asString, "serviceClass" to first.get("serviceClass").asString,
                "carrier" to trip.train.get("carrier").asString, "shortDescription" to "", "canShowPhotos" to false,
                "carList" to cars.map { car ->
                    val seats = freeSeats(trip, car)
                    mapOf(
                        "number" to car.get("number").asString, "carMetadataCode" to key, "availableSeats" to seats,
                        "prices" to listOf(mapOf("passengerType" to "full", "seats" to seats, "price" to price(car.get("price").asDouble),
                            "options" to mapOf("laundry" to "excluded", "nonRefundable" to "excluded"))),
                        "tariffs" to emptyList<String>(),
                    )
                },
                "availableSeatsCount" to mapOf("all" to free, "bottom" to 0, "top" to 0, "topSide" to 0, "bottomSide" to 0),
                "prices" to mapOf("full" to price(cars.minOf { it.get("price").asDouble })),
                "passengersCount" to mapOf("maxPassengersCount" to 4, "childMaxAge" to 10, "babyMaxAge" to 5),
            )
        }
        val data = mapOf(
            "resultId" to resultId, "number" to trip.number, "name" to trip.train.get("name").asString,
            "tripDepartureStationCode" to trip.from.get("station").asString, "tripArrivalStationCode" to trip.to.get("station").asString,
            "departureDatetime" to dateTime(time(trip, trip.from, "depart")), "arrivalDatetime" to dateTime(time(trip, trip.to, "arrive")),
            "isSuburban" to false, "servicePackageList" to packages, "upsales" to emptyMap<String, Any>(),
            "formTypes" to mapOf("full" to "DEFAULT", "child" to "DEFAULT", "baby" to "DEFAULT"),
            "documentTypesList" to mapOf("full" to listOf("inner", "outer", "foreign"), "child" to listOf("birth", "foreign"),
                "baby" to listOf("birth", "foreign")),
        )
        return ok(data, stationReferences() + mapOf("carMetadata" to packages.map { pack ->
            val cars = cars(trip).filter { it.get("type").asString + "_" + it.get("serviceClass").asString == pack["key"] }
            mapOf("code" to pack["key"], "miniSchemeData" to miniScheme(cars.first().get("type").asString, cars.maxOf { it.get("seats").asInt }))
        }))
    }

    /** A car's plain seat scheme: its seats numbered from 1, four a row with an aisle after the second. */
    private fun miniScheme(type: String, seats: Int): Map<String, Any> {
        val rows = (seats + 3) / 4
        return mapOf("type" to type, "size" to listOf(220, rows * 50), "tables" to emptyList<Any>(),
            "seats" to (0 until seats).map { i -> mapOf("number" to (i + 1).toString(),
                "rect" to listOf((i % 4) * 50 + if (i % 4 >= 2) 20 else 0, (i / 4) * 50, 40, 40)) })
    }

    private fun route(p: Map<String, String>): MockResponse {
        val trip = trip(p["trainHash"] ?: p["trainNumber"], date(p["date"]), p["departureNumber"], p["arrivalNumber"])
            ?: return failure("trainNotFound", "Поезд не найден")
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        val stops = trip.train.getAsJsonArray("stops").map { it.asJsonObject }.map { stop ->
            mapOf(
                "stationCode" to stop.get("station").asString,
                "arrivalTime" to stop.get("arrive")?.let { time(trip, stop, "arrive").format(hhmm) },
                "departureTime" to stop.get("depart")?.let { time(trip, stop, "depart").format(hhmm) },
                "stoppingTime" to if (stop.has("arrive") && stop.has("depart")) (stop.get("depart").asInt - stop.get("arrive").asInt).toString() else null,
            )
        }
        return ok(mapOf("number" to trip.number, "stations" to stops), stationReferences())
    }

    private fun trainHashes(call: Call): MockResponse {
        val routes = call.body?.asJsonObject?.getAsJsonArray("routes")?.map { it.asJsonObject }.orEmpty()
        return server.json(routes.mapNotNull { route ->
            trip(route.get("trainNumber").asString, date(route.get("departureDate")?.asString),
                route.get("departureStationCode")?.asString, route.get("arrivalStationCode")?.asString)
                ?.let { mapOf("trainNumber" to it.number, "trainHash" to it.hash) }
        })
    }

    /** Books seats for the passengers sent: the seats asked for when they are free, else the first free ones. */
    private fun book(request: JsonObject): MockResponse {
        val trip = request.get("detailResultId")?.asString?.let(detailResults::get)
            ?: trip(request.get("trainNumber")?.asString, date(request.get("date")?.asString),
                request.get("departureNumber")?.asString, request.get("arrivalNumber")?.asString)
            ?: return failure("trainNotFound", "Поезд не найден")
        val passengers = request.getAsJsonArray("passengers")?.map { it.asJsonObject }.orEmpty()
        if (passengers.isEmpty()) return failure("noPassengers", "Нет пассажиров")
        val choice = request.getAsJsonObject("userChoice")
        val wanted = choice?.getAsJsonArray("seatNumbers")?.map { it.asString }.orEmpty()
        val carNumber = choice?.get("carNumber")?.takeIf { !it.isJsonNull }?.asString
        val key = choice?.get("key")?.takeIf { !it.isJsonNull }?.asString
        val candidates = cars(trip).filter { car ->
            (carNumber == null || car.get("number").asString == carNumber) &&
                (key == null || key == car.get("type").asString + "_" + car.get("serviceClass").asString)
        }
        val car: JsonObject
        val seats: List<String>
        synchronized(taken) {
            car = candidates.firstOrNull { freeSeats(trip, it).let { free -> if (wanted.isEmpty()) free.size >= passengers.size else free.containsAll(wanted) } }
                ?: return failure("seatsNotAvailable", "Выбранные места уже заняты")
            seats = if (wanted.isNotEmpty()) wanted else freeSeats(trip, car).take(passengers.size)
            takenSeats(trip, car) += seats
        }
        val order = Order(
            UUID.randomUUID().toString(), orderNumbers.incrementAndGet().toString(), trip, car, seats, passengers,
            request.getAsJsonObject("contacts"), System.currentTimeMillis() / 1000,
        )
        orders[order.hash] = order
        val result = mapOf("order" to orderBase(order) + mapOf("hash" to order.hash, "contacts" to order.contacts))
        return ok(mapOf("bookingResult" to result), mapOf("carMetadata" to emptyList<Any>()))
    }

    /** Seats taken by checkout carts: cart id to (train hash|car, seats). */
    private val cartSeats = ConcurrentHashMap<String, MutableList<Pair<String, List<String>>>>()

    /** The trip and car that a railway offer of OffersArea names ("train|date|car|from|to"). */
    private fun offerTrip(offer: String): Pair<Trip, JsonObject>? {
        val parts = offer.split('|')
        val trip = trip(parts[0], date(parts.getOrNull(1)), parts.getOrNull(3), parts.getOrNull(4)) ?: return null
        return cars(trip).firstOrNull { it.get("number").asString == parts.getOrNull(2) }?.let { trip to it }
    }

    /**
     * Takes [count] free seats of the car that a railway offer names (the seats it names, if it names them), for a
     * checkout cart; null when too few are free or a named seat is taken.
     */
    fun take(cart: String, offer: String, count: Int): List<String>? {
        val (trip, car) = offerTrip(offer) ?: return null
        synchronized(taken) {
            // an offer pack made by the seat choice (SeatsArea) names its seats after the stations
            val chosen = offer.split('|').getOrNull(5)?.split(',')?.filter { it.isNotEmpty() }
            val seats = (chosen?.takeIf { it.size == count && freeSeats(trip, car).containsAll(it) }
                ?: freeSeats(trip, car).take(count).takeIf { chosen == null && it.size == count }) ?: return null
            takenSeats(trip, car) += seats
            cartSeats.getOrPut(cart) { mutableListOf() } += "${trip.hash}|${car.get("number").asString}" to seats
            return seats
        }
    }

    /**
     * A railway offer as a checkout offer pack reads it (checkout UserRouteApiModel): its route with the one train
     * segment and the seats booked on it, and the geo references of its two stations.
     */
    fun cartRoute(offer: String, seats: List<String>): Pair<Map<String, Any?>, Map<String, Any?>>? {
        val (trip, car) = offerTrip(offer) ?: return null
        fun end(stop: JsonObject, key: String) = mapOf("geoId" to stop.get("station").asString, "dateTime" to isoTime(trip, stop, key))
        val fareInfo = mapOf("classInfo" to car.get("serviceClass").asString, "seats" to seats.map { mapOf("number" to it, "meta" to mapOf("type" to null)) })
        val segment = mapOf(
            "hash" to trip.hash, "departure" to end(trip.from, "depart"), "arrival" to end(trip.to, "arrive"),
            "transport" to mapOf("type" to "TRAIN", "number" to trip.number, "name" to trip.train.get("name").asString,
                "carrierInfo" to mapOf("logoUrl" to "", "name" to trip.train.get("carrier").asString)),
            "fareInfo" to fareInfo,
        )
        val route = mapOf("hash" to offer, "departure" to end(trip.from, "depart"), "arrival" to end(trip.to, "arrive"),
            "transportSegments" to listOf(segment), "fareInfo" to fareInfo)
        val geo = listOf(trip.from, trip.to).map { it.get("station").asString }.associateWith { code ->
            mapOf("id" to code, "cityName" to stationName(code), "humanName" to stationName(code), "geoType" to "RAILWAY_STATION")
        }
        return route to geo
    }

    /** Frees the seats that a cancelled checkout cart took. */
    fun release(cart: String) {
        cartSeats.remove(cart)?.forEach { (key, seats) -> taken[key]?.removeAll(seats.toSet()) }
    }

    private fun tickets(order: Order) = order.seats.indices.map { "${order.number}-${it + 1}" }

    private fun cancel(order: Order) {
        if (order.cancelled) return
        order.cancelled = true
        takenSeats(order.trip, order.car) -= order.seats.toSet()
    }

    private fun orderBase(order: Order): Map<String, Any?> = mapOf(
        "departureStationCode" to order.trip.from.get("station").asString,
        "arrivalStationCode" to order.trip.to.get("station").asString,
        "departureDatetime" to dateTime(time(order.trip, order.trip.from, "depart")),
        "arrivalDatetime" to dateTime(time(order.trip, order.trip.to, "arrive")),
        "trainNumber" to order.trip.number, "tripTrainNumber" to order.trip.number,
        "trainName" to order.trip.train.get("name").asString, "carNumber" to order.car.get("number").asString,
        "carType" to order.car.get("type").asString, "serviceClass" to order.car.get("serviceClass").asString,
        "carrier" to order.trip.train.get("carrier").asString,
        "passengersData" to order.passengers.mapIndexed { i, passenger ->
            passenger.deepCopy().apply {
                addProperty("orderedSeat", order.seats[i]); addProperty("providerSeatNumber", order.seats[i])
                addProperty("ticketNumber", "${order.number}-${i + 1}")
                addProperty("outerStatusCode", if (order.cancelled) "2" else "0")
            }
        },
        "seatsData" to order.seats.map { mapOf("number" to it) },
    )

    /** An order as orderStatus reads it: booked and unpaid until cancelled. */
    fun orderInfo(order: Order): Map<String, Any?> = orderBase(order) + mapOf(
        "groupType" to if (order.cancelled) "archive" else "active", "hash" to order.hash,
        "contacts" to order.contacts, "orderNumber" to order.number,
        "orderDate" to mapOf("timestamp" to order.created, "timeZone" to zone.id, "timeType" to "moscow"),
        "status" to mapOf("type" to if (order.cancelled) "inactive" else "process"),
        "prices" to mapOf("fullPrice" to price(order.price), "purePrice" to price(order.price)),
        "trainHash" to order.trip.hash,
        "upsales" to mapOf("isOrderPayable" to !order.cancelled),
    )

    /** The ISO date and time of a stop of an order, as the order list reads it. */
    fun isoTime(order: Order, departure: Boolean): String =
        (if (departure) time(order.trip, order.trip.from, "depart") else time(order.trip, order.trip.to, "arrive"))
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

    /** The ISO date and time at which a trip arrives at or leaves one of its train's stops. */
    fun isoTime(trip: Trip, stop: JsonObject, key: String): String = time(trip, stop, key).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun stationName(code: String): String = station(code)?.get("name")?.asString ?: code
}
