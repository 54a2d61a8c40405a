/*
 * Stand-in back end, area "legacy train back end" (shared/SERVERS.md): train.core.api.TrainAPI under
 * www.../poezda/api/ (sale period, schedule, detail, route, passengers, payments, book, cancel, pay, status, orderStatus,
 * orderLinks, phones, refund amount, return; also TrainApiPay, TrainPreorderApi and the calendar's sale period on
 * the same paths), the train hash of www.rail-booking.../train/api/v2/routes/, and the train gateway's
 * api/order/{hash}/upsale/cancel (TrainCancelPreorderApi, TrainBookingUpsaleApi).
 * Trains, their stops, cars, seats and prices come from the data file; bookings and taken seats are kept in memory.
 * A detail's car metadata holds each car type's plain seat scheme (seats four a row, from the data file's seat count).
 * A booking answers the seats it took (a seat taken since by another booking gives way to the nearest free one), the
 * linen asked for and the train's insurance and money-back, as the data file gives them.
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

    /** A train of the data file that leaves its first station on [date], between two of its stops. */
    class Trip(val train: JsonObject, val date: LocalDate, val from: JsonObject, val to: JsonObject) {
        val number: String = train.get("number").asString
        /** The train and the day it leaves [from], the day that a request names. */
        val hash: String get() = "$number|${date.plusDays(daysAfterStart(train, from))}"
    }

    /** A booking, as the program sent it and as the stand-in keeps it. */
    class Order(
        val hash: String, val number: String, val trip: Trip, val car: JsonObject, val seats: List<String>,
        val passengers: List<JsonObject>, val contacts: JsonObject?, val created: Long,
        /** A preorder made elsewhere for an account: its tickets are bought once sales open, no seat is taken yet. */
        val account: String? = null,
        /** Booked on the car's non-refundable fare. */
        val nonRefundable: Boolean = false,
        /** With the car's bed linen, at its price for each seat. */
        val linen: Boolean = false,
        /** The account signed in when it was booked (a preorder's is its account); null when no one was. */
        val bookedBy: String? = account,
    ) {
        val preorder: Boolean get() = account != null
        @Volatile var cancelled = false
        val returned: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val price: Double get() = passengers.sumOf { fare(car.get(if (nonRefundable) "nonRefundablePrice" else "price").asDouble, it.get("type")?.asString) } +
            if (linen) car.get("linen").asDouble * seats.count { it.isNotEmpty() } else 0.0
    }

    private val zone = ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00")
    /** Seats taken on each car of a train on a date: key "number|date|car". */
    private val taken = ConcurrentHashMap<String, MutableSet<String>>()
    val orders = ConcurrentHashMap<String, Order>()
    private val orderNumbers = AtomicInteger(1000)
    private val detailResults = ConcurrentHashMap<String, Trip>()

    init {
        // the data file's preorders, each on the day that lies its number of days ahead, past the sale period
        server.data.getAsJsonObject("trainOrders")?.getAsJsonArray("preorders")?.map { it.asJsonObject }?.forEachIndexed { i, preorder ->
            val trip = trip(preorder.get("train").asString, LocalDate.now(zone).plusDays(preorder.get("daysAhead").asLong),
                preorder.get("from").asString, preorder.get("to").asString) ?: return@forEachIndexed
            val passengers = preorder.getAsJsonArray("passengers").map { it.asJsonObject }
            val order = Order("preorder-${i + 1}", orderNumbers.incrementAndGet().toString(), trip,
                cars(trip).first { it.get("number").asString == preorder.get("car").asString }, passengers.map { "" }, passengers,
                preorder.getAsJsonObject("contacts"), System.currentTimeMillis() / 1000, preorder.get("account").asString)
            orders[order.hash] = order
        }
    }

    override fun handle(call: Call): MockResponse? {
        if (call.path.startsWith("/train/api/v2/routes")) return trainHashes(call)
        // the train gateway: cancelling a booking that waits for payment (preorder and booking upsale)
        if (call.path.startsWith("/api/order/") && call.path.endsWith("/upsale/cancel")) {
            val order = orders[call.segments.getOrNull(2).orEmpty()]
                ?: return server.json(mapOf("result" to false, "error" to mapOf("code" to "orderNotFound", "message" to "Заказ не найден")))
            cancel(order)
            return server.json(mapOf("result" to true))
        }
        // the stand-in's own pages: car photos, and an order's page and e-tickets (its order links)
        if (call.path.startsWith("/poezda/photo/")) return photo(call.segments.last())
        if (call.path.startsWith("/poezda/order/")) return page(call.segments.getOrNull(2), call.segments.getOrNull(3))
        if (!call.path.startsWith("/poezda/api/")) return null
        val p = params(call)
        return when (call.segments.getOrNull(3)) {
            "salePeriod" -> ok(mapOf("salePeriod" to CalendarArea.SALE_PERIOD_DAYS), stationReferences())
            "schedule" -> schedule(p)
            "detail" -> details(p)
            "route" -> route(p)
            "passengers" -> ok(validate(p), stationReferences())
            "payments" -> ok(mapOf("paymentList" to listOf(mapOf("type" to "card", "name" to "Банковская карта", "payType" to "cashless"))), stationReferences())
            "book" -> book(call.body?.asJsonObject ?: JsonObject(), server.area<AccountArea>().signedIn(call))
            "cancel" -> withOrder(call.body?.asJsonObject?.get("orderHash")?.asString) { order ->
                cancel(order)
                ok(mapOf("orderHash" to order.hash), stationReferences())
            }
            // the billing service: no money is taken, so a payment can't be registered and stays unpaid
            "pay", "payGooglePay" -> failure("paymentUnavailable", "Оплата недоступна на этом стенде")
            "status" -> withOrder(p["orderHash"]) { ok(mapOf("status" to "error", "message" to "Заказ не оплачен"), stationReferences()) }
            "orderStatus" -> withOrder(p["orderHash"]) { ok(mapOf("orderInfo" to orderInfo(it)), stationReferences()) }
            // the order's page and its e-tickets, as pages of the stand-in itself
            "orderLinks" -> withOrder(p["orderHash"]) { order ->
                val links = mapOf("orderPage" to "https://www.travel.example/poezda/order/${order.hash}",
                    "blankLink" to "https://www.travel.example/poezda/order/${order.hash}/blank")
                ok(mapOf("links" to links.filterKeys { p["linkType"] == null || it == p["linkType"] }), stationReferences())
            }
            "reminder" -> ok(mapOf<String, Any>(), stationReferences())
            "phones" -> ok(mapOf("phones" to mapOf("e3" to server.data.get("supportPhones"), "eu" to server.data.get("supportPhones"))), null)
            "tripFeedbackList" -> {
                val reviews = packageCars(p).flatMap { car -> car.getAsJsonArray("reviews")?.map { it.asJsonObject }.orEmpty() }
                val start = p["start"]?.toIntOrNull() ?: 0
                val count = p["count"]?.toIntOrNull() ?: reviews.size
                ok(mapOf("feedbackList" to reviews.drop(start).take(count).map { review ->
                    mapOf("name" to review.get("name").asString, "body" to review.get("text").asString,
                        "date" to dateTime(OffsetDateTime.of(LocalDate.parse(review.get("date").asString), LocalTime.NOON, zone)))
                }, "isLast" to (start + count >= reviews.size)), stationReferences())
            }
            "createTripFeedback" -> ok(null, null)
            "photoGallery" -> {
                val cars = packageCars(p)
                val trip = detailResults[p["detailResultId"].orEmpty()]
                ok(mapOf("photoGalleryTitle" to cars.firstOrNull()?.let { "${it.get("serviceClass").asString}, ${trip?.train?.get("name")?.asString.orEmpty()}" },
                    "photoGalleryDescription" to cars.firstOrNull()?.get("photosDescription")?.asString,
                    "photoGalleryImagesUrls" to cars.flatMap { car ->
                        (1..(car.get("photos")?.asInt ?: 0)).map { "https://www.travel.example/poezda/photo/${trip?.number}-${car.get("number").asString}-$it.png" }
                    }), null)
            }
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
            "bestSeat" -> ok(bestSeats(detailResults[call.body?.asJsonObject?.get("wizard_hash")?.asString.orEmpty()],
                p["passengers_count"]?.toIntOrNull() ?: 1), null)
            else -> null
        }
    }

    /**
     * The best free seats for [count] passengers in each car drawn on a scheme (its offer shows them there): in a
     * sleeping car one compartment (its side berths aside), lower berths first, the one with the most lower ones; in a
     * seated car seats side by side in one row, on one side of the aisle where they fit.
     */
    private fun bestSeats(trip: Trip?, count: Int): List<Map<String, Any>> = trip?.let(::cars).orEmpty()
        .filter { it.get("scheme")?.asBoolean == true }.mapNotNull { car ->
            val type = car.get("type").asString
            val free = freeSeats(trip!!, car).map { it.toInt() }
            val sleeping = type in SLEEPING
            val groups = free.filter { !sleeping || berth(car, it.toString()) in setOf("bottom", "top") }.groupBy { (it - 1) / 4 }.values
            val seats = if (sleeping) groups.filter { it.size >= count }.map { room -> room.sortedBy { it % 2 == 0 }.take(count) }
                .maxByOrNull { seats -> seats.count { it % 2 == 1 } }
            else groups.flatMap { row -> row.windowed(count).filter { it.last() - it.first() == count - 1 } }
                .minByOrNull { seats -> if (count <= 2 && (seats.first() - 1) % 4 / 2 != (seats.last() - 1) % 4 / 2) 1 else 0 }
            seats?.let {
                val tags = listOfNotNull(
                    ("one_coupe" to "В одном купе").takeIf { sleeping && count > 1 },
                    ("bottom" to "Нижние места").takeIf { sleeping && seats.all { seat -> seat % 2 == 1 } },
                    ("together" to "Места рядом").takeIf { !sleeping && count > 1 })
                mapOf("carCategory" to type, "carNumber" to car.get("number").asString, "numbers" to seats.map(Int::toString),
                    "tags" to tags.map { (id, name) -> mapOf("id" to id, "name" to name) })
            }
        }

    /** The data file's cars of the service package that a detail result and package key name. */
    private fun packageCars(p: Map<String, String>): List<JsonObject> {
        val trip = detailResults[p["detailResultId"].orEmpty()] ?: return emptyList()
        return cars(trip).filter { it.get("type").asString + "_" + it.get("serviceClass").asString == p["servicePackageKey"] }
    }

    /** A car photo: a plain picture, its colour taken from the photo's name. */
    private fun photo(name: String): MockResponse {
        val image = java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = java.awt.Color(0x40 + Math.floorMod(name.hashCode(), 0x80), 0x70, 0xa0)
        graphics.fillRect(0, 0, 320, 200)
        graphics.dispose()
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(bytes))
    }

    /**
     * The passengers' check (ValidatePassengersResponse): each passenger's birth date is a past date, and the document
     * number has its kind's form (a Russian passport ten digits, a passport for abroad nine, a birth certificate a
     * roman numeral, two letters and six digits; a passport only from 14). Errors name the passenger by the key sent.
     */
    private fun validate(p: Map<String, String>): Map<String, Any> {
        val ids = p.keys.filter { it.startsWith("passengers[") }.map { it.removePrefix("passengers[").substringBefore(']') }.distinct()
        return validatePassengers(ids.associateWith { id -> { name: String -> p["passengers[$id][$name]"] } })
    }

    /** The same check over the passengers (by key, each a reader of its fields) that a booking sends. */
    private fun validatePassengers(passengers: Map<String, (String) -> String?>): Map<String, Any> {
        val errors = passengers.flatMap { (id, read) ->
            fun field(name: String) = read(name).orEmpty().trim()
            fun error(code: String, field: String, message: String) =
                mapOf("errorCode" to code, "passengerId" to id, "fieldCode" to field, "userMessage" to message)
            val born = date(field("birthDate"))?.takeIf { it.isBefore(LocalDate.now(zone)) && it.isAfter(LocalDate.now(zone).minusYears(120)) }
            val document = field("documentType").lowercase()
            val number = field("documentNumber").replace(" ", "")
            val form = when (document) {
                "inner", "inner_passport" -> Regex("\\d{10}")
                "outer", "outer_passport" -> Regex("\\d{9}")
                "birth", "birth_certificate" -> Regex("[IVXLCivxlc]{1,6}-?[А-ЯЁа-яё]{2}\\d{6}")
                else -> Regex("[\\dA-Za-zА-Яа-яЁё]{1,16}")
            }
            listOfNotNull(
                if (born == null) error("wrongBirthDate", "birthDate", "Неверная дата рождения") else null,
                if (!form.matches(number)) error("wrongDocumentNumber", "documentNumber", "Неверный номер документа")
                else if (born != null && document.startsWith("inner") && born.isAfter(LocalDate.now(zone).minusYears(14)))
                    error("wrongDocumentType", "documentType", "Паспорт выдаётся с 14 лет") else null,
            )
        }
        return mapOf("isSuccess" to errors.isEmpty(), "validationErrors" to errors, "contactsErrors" to emptyList<Any>(),
            "userMessages" to emptyList<String>())
    }

    /** A plain page of an order (its number, trip, status and tickets), or of its e-tickets. */
    private fun page(hash: String?, kind: String?): MockResponse {
        val order = orders[hash.orEmpty()] ?: return server.error(404, "no such order")
        val trip = "${stationName(order.trip.from.get("station").asString)} — ${stationName(order.trip.to.get("station").asString)}, " +
            "поезд ${order.trip.number} «${order.trip.train.get("name").asString}», ${order.trip.date}, вагон ${order.car.get("number").asString}"
        val rows = order.passengers.mapIndexed { i, passenger ->
            "<li>Билет № ${tickets(order)[i]}: ${passenger.get("lastName")?.asString.orEmpty()} ${passenger.get("firstName")?.asString.orEmpty()}, место ${order.seats[i]}</li>"
        }.joinToString("")
        val title = if (kind == "blank") "Электронные билеты заказа № ${order.number}" else "Заказ № ${order.number}"
        val status = if (order.cancelled) "Отменён" else "Ожидает оплаты"
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><h1>$title</h1><p>$trip</p><p>$status</p><ul>$rows</ul></body></html>")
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
        "stations" to stations().map { mapOf("code" to it.get("code").asString, "name" to it.get("name").asString, "cityCode" to it.get("cityCode")?.asString, "countryCode" to it.get("countryCode")?.asString,
            "morphology" to it.get("morphology")) },
        "countries" to listOf(mapOf("code" to "RU", "name" to "Россия")),
        // each station of the data file stands for its city (its cityCode), under the same name
        "cities" to stations().filter { it.has("cityCode") }.distinctBy { it.get("cityCode").asString }
            .map { mapOf("code" to it.get("cityCode").asString, "name" to it.get("name").asString, "morphology" to it.get("morphology")) },
    )

    private fun date(text: String?): LocalDate? = text?.let {
        runCatching { LocalDate.parse(it) }.getOrNull() ?: runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
    }

    /** The trips of the data file from one station to another that leave it on a date. */
    fun trips(from: String?, to: String?, date: LocalDate): List<Trip> {
        val fromCode = station(from)?.get("code")?.asString ?: return emptyList()
        val toCode = station(to)?.get("code")?.asString ?: return emptyList()
        return server.data.getAsJsonArray("trains").map { it.asJsonObject }.mapNotNull { train ->
            val stops = train.getAsJsonArray("stops").map { it.asJsonObject }
            val i = stops.indexOfFirst { it.get("station").asString == fromCode }
            val j = stops.indexOfFirst { it.get("station").asString == toCode }
            // the train that leaves the asked station on that date: past midnight it left its first station the day before
            if (i >= 0 && j > i) Trip(train, date.minusDays(daysAfterStart(train, stops[i])), stops[i], stops[j]) else null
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

    /** A car of a train on the day it leaves its first station, whichever stations its seats are asked between. */
    private fun carKey(trip: Trip, car: JsonObject) = "${trip.number}|${trip.date}|${car.get("number").asString}"

    private fun takenSeats(trip: Trip, car: JsonObject) = taken.getOrPut(carKey(trip, car)) { ConcurrentHashMap.newKeySet() }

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
            "tripList" to list, "notifications" to emptyList<Any>(), "changeList" to changes(from, to, date),
        )
        return ok(data, stationReferences() + ("reminderCategory" to emptyList<Any>()))
    }

    /**
     * Routes with one change of trains: a train to a station where another train leaves for the destination on the
     * same day, one to six hours after the first one arrives.
     */
    fun connections(from: String?, to: String?, date: LocalDate): List<Pair<Trip, Trip>> {
        val codes = stations().map { it.get("code").asString }.filter { it != station(from)?.get("code")?.asString && it != station(to)?.get("code")?.asString }
        return codes.flatMap { via ->
            trips(from, via, date).flatMap { first ->
                trips(via, to, date).filter { second -> second.number != first.number }.filter { second ->
                    val wait = java.time.Duration.between(time(first, first.to, "arrive"), time(second, second.from, "depart")).toMinutes()
                    wait in 60..360
                }.map { first to it }
            }
        }
    }

    private fun changes(from: String?, to: String?, date: LocalDate): List<Map<String, Any?>> =
        connections(from, to, date).map { (first, second) ->
                    val wait = java.time.Duration.between(time(first, first.to, "arrive"), time(second, second.from, "depart")).toMinutes()
                    fun segment(trip: Trip): Map<String, Any?> {
                        val leaves = time(trip, trip.from, "depart")
                        val arrives = time(trip, trip.to, "arrive")
                        return mapOf("trainHash" to trip.hash, "trainNumber" to trip.number,
                            "travelTimeSeconds" to (arrives.toEpochSecond() - leaves.toEpochSecond()),
                            "departureStationCode" to trip.from.get("station").asString, "arrivalStationCode" to trip.to.get("station").asString,
                            "departureDatetime" to dateTime(leaves), "arrivalDatetime" to dateTime(arrives),
                            "approximatePrice" to price(cars(trip).minOf { it.get("price").asDouble }))
                    }
                    mapOf("changeTime" to wait * 60, "firstSegment" to segment(first), "secondSegment" to segment(second),
                        "travelTime" to (time(second, second.to, "arrive").toEpochSecond() - time(first, first.from, "depart").toEpochSecond()),
                        "viewType" to "withSeats")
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
                "carrier" to trip.train.get("carrier").asString, "shortDescription" to "",
                // the data file's photos and reviews of a car are its car type's on this train
                "canShowPhotos" to cars.any { it.has("photos") }, "hasFeedback" to cars.any { it.has("reviews") },
                "carList" to cars.map { car ->
                    val seats = freeSeats(trip, car)
                    mapOf(
                        "number" to car.get("number").asString, "carMetadataCode" to key, "availableSeats" to seats,
                        "prices" to withChildFares(listOfNotNull(
                            carPrice(seats, car.get("price").asDouble, refundable = true),
                            car.get("nonRefundablePrice")?.let { carPrice(seats, it.asDouble, refundable = false) },
                        )),
                        "tariffs" to emptyList<String>(),
                    )
                },
                // berths: odd seats below, even ones above; a reserved-seat car's last 18 are side berths
                "availableSeatsCount" to cars.flatMap { car -> freeSeats(trip, car).map { berth(car, it) } }
                    .groupingBy { it }.eachCount().let { counts ->
                        mapOf("all" to free, "bottom" to (counts["bottom"] ?: 0), "top" to (counts["top"] ?: 0),
                            "topSide" to (counts["topSide"] ?: 0), "bottomSide" to (counts["bottomSide"] ?: 0))
                    },
                // sleeping cars: seats by range in each car, and by placement
                "accommodations" to if (first.get("type").asString in SLEEPING) mapOf(
                    "seatsRange" to mapOf("enabled" to true, "cars" to cars.map { car ->
                        mapOf("carNumber" to car.get("number").asString, "from" to 1, "to" to car.get("seats").asInt)
                    }),
                    "placement" to if (first.get("type").asString == "plazcard") listOf("placement_in_one_compartment", "placement_not_side")
                        else listOf("placement_in_one_coupe"),
                ) else null,
                "prices" to mapOf("full" to price(cars.minOf { it.get("price").asDouble })),
                // an infant may ride without a seat, on an adult's lap, on the data file's trains that say so
                "passengersCount" to mapOf("maxPassengersCount" to 4, "childMaxAge" to CHILD_MAX_AGE, "babyMaxAge" to BABY_MAX_AGE,
                    "needTicketForBaby" to (trip.train.get("infantWithoutSeat")?.asBoolean == true)),
            ) + linenOption(cars)
        }
        val data = mapOf(
            "resultId" to resultId, "number" to trip.number, "humanNumber" to trip.number, "name" to trip.train.get("name").asString,
            "acsType" to (trip.train.get("acsType")?.asString ?: "e3"),
            "tripDepartureStationCode" to trip.from.get("station").asString, "tripArrivalStationCode" to trip.to.get("station").asString,
            "departureDatetime" to dateTime(time(trip, trip.from, "depart")), "arrivalDatetime" to dateTime(time(trip, trip.to, "arrive")),
            "isSuburban" to false, "servicePackageList" to packages, "upsales" to emptyMap<String, Any>(),
            "formTypes" to mapOf("full" to "DEFAULT", "child" to "DEFAULT", "baby" to "DEFAULT"),
            "documentTypesList" to mapOf("full" to listOf("inner", "outer", "foreign"), "child" to listOf("birth", "foreign"),
                "baby" to listOf("birth", "foreign")),
        )
        return ok(data, stationReferences() + mapOf("carMetadata" to carMetadata(trip)))
    }

    /**
     * Each car type's seat scheme, and its seats' berths, as a detail's references give them; a booking's give the
     * booked car's type alone, drawn, as its confirmation draws the car it confirms.
     */
    private fun carMetadata(trip: Trip, booked: JsonObject? = null) = cars(trip)
        .filter { booked == null || it.get("type").asString + "_" + it.get("serviceClass").asString == booked.get("type").asString + "_" + booked.get("serviceClass").asString }
        .groupBy { it.get("type").asString + "_" + it.get("serviceClass").asString }.map { (key, cars) ->
            val type = cars.first().get("type").asString
            val seats = cars.maxOf { it.get("seats").asInt }
            mapOf("code" to key, "miniSchemeData" to miniScheme(type, seats),
                // a car type that the data file marks "scheme" is drawn (the car is chosen on its scheme): each seat
                // with its place and berth
                "schemeData" to if (booked != null || cars.any { it.get("scheme")?.asBoolean == true }) scheme(type, seats) else null,
                "seatsInfo" to if (type in SLEEPING) (1..seats).associate { seat ->
                    seat.toString() to mapOf("level" to if (seat % 2 == 1) "BOTTOM" else "TOP", "coupe" to ((seat - 1) / 4 + 1).toString())
                } else null)
        }

    /** A car type whose cars have linen in the data file offers it as an option at its own price, left out of the fares. */
    private fun linenOption(cars: List<JsonObject>): Map<String, Any> =
        cars.firstNotNullOfOrNull { it.get("linen") }?.let { mapOf("laundry" to "excludeCanChange", "laundryPrice" to price(it.asDouble)) }.orEmpty()

    private fun carPrice(seats: List<String>, amount: Double, refundable: Boolean) = mapOf(
        "passengerType" to "full", "seats" to seats, "price" to price(amount),
        "options" to mapOf("laundry" to "excluded", "nonRefundable" to if (refundable) "excluded" else "included"),
    )

    /** Each adult ("full") price of a car, then the same for a child and for an infant without a seat, by [fare]. */
    private fun withChildFares(prices: List<Map<String, Any?>>): List<Map<String, Any?>> = listOf("full", "child", "baby").flatMap { type ->
        prices.map { adult -> adult + mapOf("passengerType" to type, "price" to price(fare((adult["price"] as Map<*, *>)["amount"] as Double, type))) }
    }

    /** Where a seat of a car lies: "bottom", "top", "bottomSide" or "topSide"; none in a seated car. */
    private fun berth(car: JsonObject, seat: String): String {
        if (car.get("type").asString !in SLEEPING) return "none"
        val number = seat.toInt()
        val side = car.get("type").asString == "plazcard" && number > car.get("seats").asInt - 18
        return (if (number % 2 == 1) "bottom" else "top").let { if (side) it + "Side" else it }
    }

    /** A car's drawn scheme: the seats of the mini scheme, each with its size and berth level. */
    private fun scheme(type: String, seats: Int): Map<String, Any> {
        val rows = (seats + 3) / 4
        return mapOf("type" to type, "pic" to mapOf("src" to "", "width" to rows * 50, "height" to 220),
            "rangeList" to mapOf("seatList" to (0 until seats).associate { i ->
                (i + 1).toString() to mapOf("position" to mapOf("x" to (i / 4) * 50, "y" to (i % 4) * 50 + if (i % 4 >= 2) 20 else 0),
                    "size" to mapOf("width" to 40, "height" to 40),
                    "level" to if (type in SLEEPING) (if (i % 2 == 0) "BOTTOM" else "TOP") else null)
            }))
    }

    /**
     * A car's plain seat scheme, drawn lengthwise as the program scrolls it: its seats numbered from 1, four a row
     * across the car with an aisle after the second.
     */
    private fun miniScheme(type: String, seats: Int): Map<String, Any> {
        val rows = (seats + 3) / 4
        return mapOf("type" to type, "size" to listOf(rows * 50, 220), "tables" to emptyList<Any>(),
            "seats" to (0 until seats).map { i -> mapOf("number" to (i + 1).toString(),
                "rect" to listOf((i / 4) * 50, (i % 4) * 50 + if (i % 4 >= 2) 20 else 0, 40, 40)) })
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

    /**
     * Books seats for the passengers sent: the seats asked for (a seat taken since by an earlier booking gives way to
     * the nearest free one of that car), else the first free ones; the car's linen when asked and offered.
     */
    private fun book(request: JsonObject, account: String?): MockResponse {
        val trip = request.get("detailResultId")?.asString?.let(detailResults::get)
            ?: trip(request.get("trainNumber")?.asString, date(request.get("date")?.asString),
                request.get("departureNumber")?.asString, request.get("arrivalNumber")?.asString)
            ?: return failure("trainNotFound", "Поезд не найден")
        val passengers = request.getAsJsonArray("passengers")?.map { it.asJsonObject }.orEmpty()
        if (passengers.isEmpty()) return failure("noPassengers", "Нет пассажиров")
        val validation = validatePassengers(passengers.withIndex().associate { (i, passenger) ->
            (passenger.get("id")?.takeIf { !it.isJsonNull }?.asString ?: i.toString()) to
                { name: String -> passenger.get(name)?.takeIf { it.isJsonPrimitive }?.asString }
        })
        if (validation["isSuccess"] != true) return ok(mapOf("validationResult" to validation), stationReferences())
        // an infant without a seat ("baby") takes none: the seats go to the other passengers in turn
        val seated = passengers.count { it.get("type")?.asString != "baby" }
        val choice = request.getAsJsonObject("userChoice")
        val wanted = choice?.getAsJsonArray("seatNumbers")?.map { it.asString }.orEmpty()
        val carNumber = choice?.get("carNumber")?.takeIf { !it.isJsonNull }?.asString
        val key = choice?.get("key")?.takeIf { !it.isJsonNull }?.asString
        val candidates = cars(trip).filter { car ->
            (carNumber == null || car.get("number").asString == carNumber) &&
                (key == null || key == car.get("type").asString + "_" + car.get("serviceClass").asString)
        }
        // seats by preferences: within the seat range asked, so many lower (odd) and upper (even) berths
        val range = choice?.getAsJsonObject("seatsRange")?.let { it.get("from").asInt..it.get("to").asInt }
        val level = choice?.getAsJsonObject("level")
        fun pick(free: List<String>): List<String>? {
            val inRange = free.filter { range == null || it.toInt() in range }
            val picked = if (level == null) inRange.take(seated) else
                inRange.filter { it.toInt() % 2 == 1 }.take(level.get("bottom")?.asInt ?: 0) + inRange.filter { it.toInt() % 2 == 0 }.take(level.get("top")?.asInt ?: 0)
            return picked.takeIf { it.size == seated }
        }
        val car: JsonObject
        val seats: List<String>
        synchronized(taken) {
            car = candidates.firstOrNull { freeSeats(trip, it).let { free -> if (wanted.isEmpty()) pick(free) != null else free.size >= wanted.size } }
                ?: return failure("seatsNotAvailable", "Выбранные места уже заняты")
            val taking = if (wanted.isNotEmpty()) nearestFree(wanted, freeSeats(trip, car)) else pick(freeSeats(trip, car))!!
            takenSeats(trip, car) += taking
            seats = taking.iterator().let { next -> passengers.map { if (it.get("type")?.asString == "baby") "" else next.next() } }
        }
        val order = Order(
            UUID.randomUUID().toString(), orderNumbers.incrementAndGet().toString(), trip, car, seats, passengers,
            request.getAsJsonObject("contacts"), System.currentTimeMillis() / 1000,
            nonRefundable = choice?.get("nonRefundableInclude")?.asBoolean == true && car.has("nonRefundablePrice"),
            linen = choice?.get("isLaundryInclude")?.asBoolean == true && car.has("linen"), bookedBy = account,
        )
        orders[order.hash] = order
        val total = price(order.price)
        val fares = passengers.mapIndexed { i, it -> price(fare(car.get(if (order.nonRefundable) "nonRefundablePrice" else "price").asDouble, it.get("type")?.asString) +
            if (order.linen && seats[i].isNotEmpty()) car.get("linen").asDouble else 0.0) }
        val prices = mapOf("fullPrice" to total, "purePrice" to total, "feePrice" to price(0.0), "ourCommission" to price(0.0),
            "passengersPrice" to passengers.indices.associate { i -> passengerKey(i) to mapOf("fullPrice" to fares[i], "purePrice" to fares[i],
                "feePrice" to price(0.0), "ourCommission" to price(0.0)) })
        val result = mapOf("order" to orderBase(order) + mapOf("hash" to order.hash, "contacts" to order.contacts, "laundryIncluded" to order.linen)) +
            saleOptions(trip, passengers.size, order.price, prices)
        return ok(mapOf("validationResult" to validation, "bookingResult" to result), stationReferences() + ("carMetadata" to carMetadata(trip, car)))
    }

    /** The seats asked for that are free, each taken one replaced by the nearest free seat of the car (the lower on a tie). */
    private fun nearestFree(wanted: List<String>, free: List<String>): List<String> {
        val chosen = wanted.filter { it in free }.toMutableSet()
        return wanted.map { seat ->
            if (seat in free) seat
            else free.filter { it !in chosen }.minBy { Math.abs(it.toInt() - seat.toInt()) * 2 + if (it.toInt() > seat.toInt()) 1 else 0 }.also { chosen += it }
        }
    }

    /**
     * A booking's insurance and money-back (the train's prices for each passenger in the data file's "upsales"; a train
     * without them offers neither, disabled) and its price map: one row for each choice of the options offered. Each
     * option links its terms (the insurance's text names the link by its "%key%" placeholder, the money-back's terms
     * follow its text), and the money-back's text the sum returned by the program's "%compensation%" placeholder.
     */
    private fun saleOptions(trip: Trip, passengers: Int, total: Double, prices: Map<String, Any?>): Map<String, Any?> {
        val offered = trip.train.getAsJsonObject("upsales")
        val names = mapOf("insurance" to "Страхование в поездке", "moneyBack" to "Гарантия возврата")
        val options = names.mapValues { (option, name) ->
            offered?.get(option)?.let { each ->
                val text = "$name: ${each.asDouble.toLong()} ₽ за пассажира"
                mapOf("enabled" to true, "name" to name, "shortDescription" to text, "description" to
                    if (option == "moneyBack") "$text. При отказе от поездки вернём %compensation%." else "Подробнее — в %terms%.",
                    "linkList" to listOf(mapOf("key" to "terms", "url" to "https://www.travel.example/poezda/upsales/$option",
                        "target" to "_blank", "text" to "условиях")))
            } ?: mapOf("enabled" to false)
        }
        fun states(option: String) = if (offered?.has(option) == true) listOf(false, true) else listOf(false)
        val rows = states("insurance").flatMap { insurance -> states("moneyBack").map { moneyBack ->
            val included = mapOf("insurance" to insurance, "moneyBack" to moneyBack)
            val each = included.mapValues { (option, on) -> if (on) offered!!.get(option).asDouble else 0.0 }
            val added = each.mapValues { it.value * passengers }
            // each ticket's options, its money-back within its fee as the program's price breakdown takes it out
            @Suppress("UNCHECKED_CAST") val tickets = (prices["passengersPrice"] as Map<String, Map<String, Any?>>).mapValues { (_, ticket) ->
                ticket + mapOf("fullPrice" to price((ticket["fullPrice"] as Map<*, *>)["amount"] as Double + each.values.sum()),
                    "feePrice" to price(each.getValue("moneyBack")), "optionsPrice" to each.mapValues { price(it.value) }) }
            mapOf("key" to included.mapValues { if (it.value) "included" else "excluded" },
                "value" to prices + mapOf("fullPrice" to price(total + added.values.sum()), "optionsPrice" to added.mapValues { price(it.value) },
                    "passengersPrice" to tickets))
        } }
        return mapOf("options" to options, "priceMap" to rows)
    }

    /** Seats taken by checkout carts: cart id to (car key, seats). */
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
            cartSeats.getOrPut(cart) { mutableListOf() } += carKey(trip, car) to seats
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

    /**
     * A booked passenger's key (its place in the booking, from 1): the same in both legs of a change of trains, whose
     * prices the program adds up by it; each leg's ticket has its own number.
     */
    private fun passengerKey(index: Int) = "${index + 1}"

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
        "carrier" to order.trip.train.get("carrier").asString, "acsType" to (order.trip.train.get("acsType")?.asString ?: "e3"),
        "passengersData" to order.passengers.mapIndexed { i, passenger ->
            passenger.deepCopy().apply {
                // a preorder's seats are not known until its tickets are bought: its seat is empty; an infant
                // without a seat has none
                if (order.preorder) addProperty("orderedSeat", "")
                else if (order.seats[i].isNotEmpty()) { addProperty("orderedSeat", order.seats[i]); addProperty("providerSeatNumber", order.seats[i]) }
                addProperty("ticketNumber", "${order.number}-${i + 1}"); addProperty("id", passengerKey(i))
                // the ticket's state: returned, cancelled with its order, or waiting for the payment (which never comes)
                addProperty("outerStatusCode", if ("${order.number}-${i + 1}" in order.returned) "4" else if (order.cancelled) "3" else "2")
            }
        },
        "seatsData" to order.seats.filter { it.isNotEmpty() }.map { mapOf("number" to it) },
    )

    /** An order as orderStatus reads it: booked and unpaid until cancelled. */
    fun orderInfo(order: Order): Map<String, Any?> = orderBase(order) + mapOf(
        "groupType" to if (order.cancelled) "archive" else "active", "hash" to order.hash,
        "contacts" to order.contacts, "orderNumber" to order.number,
        "orderDate" to dateTime(java.time.Instant.ofEpochSecond(order.created).atOffset(zone)),
        "status" to mapOf("type" to if (order.cancelled) "inactive" else "process"),
        "prices" to mapOf("fullPrice" to price(order.price), "purePrice" to price(order.price)),
        "trainHash" to order.trip.hash,
        // the payment's type is named once the order is paid, which the billing stand-in never does (it takes no money)
        "payment" to emptyMap<String, Any?>(),
        "upsales" to if (order.preorder) mapOf("preorderUpsale" to preorderUpsale(order)) else mapOf("bookingUpsale" to bookingUpsale(order)),
    )

    /** The day that a preorder's train goes on sale (the sale period before it leaves), when its tickets are bought. */
    fun salesOpen(order: Order): OffsetDateTime = time(order.trip, order.trip.from, "depart").minusDays(CalendarArea.SALE_PERIOD_DAYS)

    /** A preorder waits for its train's sales to open, then its tickets are searched for; cancelled, it is over. */
    private fun preorderUpsale(order: Order): Map<String, Any?> {
        val opens = salesOpen(order).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        return mapOf(
            "status" to if (order.cancelled) "canceled" else "a_ticketing_init",
            "overdueDateTime" to dateTime(salesOpen(order).plusDays(1)), "price" to price(order.price),
            "accommodation" to mapOf("serviceClassDescription" to listOf(order.car.get("serviceClass").asString),
                "carCategory" to listOf(order.car.get("type").asString), "filters" to emptyList<String>()),
            "texts" to mapOf(
                "mainDescription" to if (order.cancelled) "Предзаказ отменён" else "Купим билеты, когда откроется продажа: $opens",
                "paymentInformation" to "Оплата после того, как билеты найдены: ${order.price.toLong()} ₽",
                "refundInformation" to "Деньги не списаны, пока билеты не куплены",
                "cancelDialogDescription" to "Предзаказ № ${order.number} будет отменён",
                "cancelErrorDescription" to "Не удалось отменить предзаказ"),
            "links" to null,
        )
    }

    /** How long a booking waits for its payment (the data file's minutes) before it lapses. */
    private fun payBy(order: Order): OffsetDateTime = java.time.Instant.ofEpochSecond(order.created)
        .plusSeconds(60L * (server.data.getAsJsonObject("trainOrders")?.get("holdMinutes")?.asLong ?: 15)).atOffset(zone)

    /** A booking that waits for its payment: pay later by card, or cancel it. */
    private fun bookingUpsale(order: Order): Map<String, Any?> {
        val until = payBy(order).format(DateTimeFormatter.ofPattern("dd.MM HH:mm"))
        fun view(title: String, vararg paragraphs: String) = mapOf("title" to title, "paragraphs" to paragraphs.toList())
        return mapOf(
            "isOrderPayable" to (!order.cancelled && payBy(order).isAfter(OffsetDateTime.now(zone))),
            "successView" to view("Заказ оплачен", "Билеты придут на ${order.contacts?.get("email")?.asString.orEmpty()}"),
            "failView" to view("Заказ не оплачен", "Оплатить заказ можно до $until"),
            "detailView" to view("Места забронированы до $until", "Оплатите заказ картой до $until, иначе бронь будет отменена",
                "Сумма к оплате: ${order.price.toLong()} ₽") + mapOf("alerts" to mapOf(
                "cancelConfirm" to view("Отменить бронь?", "Места заказа № ${order.number} освободятся"),
                "cancelFail" to view("Не удалось отменить бронь", "Попробуйте ещё раз"),
            )),
        )
    }

    /** The ISO date and time of a stop of an order, as the order list reads it. */
    fun isoTime(order: Order, departure: Boolean): String =
        (if (departure) time(order.trip, order.trip.from, "depart") else time(order.trip, order.trip.to, "arrive"))
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))

    /** The ISO date and time at which a trip arrives at or leaves one of its train's stops. */
    fun isoTime(trip: Trip, stop: JsonObject, key: String): String = time(trip, stop, key).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun stationName(code: String): String = station(code)?.get("name")?.asString ?: code

    companion object {
        /** Car types with berths, upper and lower. */
        private val SLEEPING = setOf("coupe", "plazcard", "lux")
        /** The oldest child that rides on a child's fare, and the oldest infant that rides free on a lap. */
        const val CHILD_MAX_AGE = 10
        const val BABY_MAX_AGE = 5

        /** A child's share of the adult fare. */
        private const val CHILD_FARE_SHARE = 0.5

        /**
         * The fare of one passenger by tariff type ("full", "child", "baby"; the seats gateway's ADULT, CHILD, BABY) where
         * an adult pays [adult]: a child half of it (in whole roubles), an infant without a seat nothing.
         */
        fun fare(adult: Double, type: String?): Double = when (type?.uppercase()) {
            "CHILD" -> Math.round(adult * CHILD_FARE_SHARE).toDouble()
            "BABY", "INFANT" -> 0.0
            else -> adult
        }

        /** The whole days between a train's leaving its first station and its leaving (or reaching) [stop]. */
        fun daysAfterStart(train: JsonObject, stop: JsonObject): Long =
            (LocalTime.parse(train.get("departs").asString).toSecondOfDay() / 60 + (stop.get("depart") ?: stop.get("arrive")).asLong) / (24 * 60)
    }
}
