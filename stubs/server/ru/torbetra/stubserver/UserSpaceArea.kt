/*
 * Stand-in back end, area "user-space order details" (shared/SERVERS.md): user_space AviaOrderApi, BusOrderApi,
 * HotelOrderApi and CommonOrderApi on the account host (user_space_api/order_packs/...). The orders are those that
 * the stand-in made: an avia order of AviaArea (v1/orders, number A<id>), with the voyagers and customer that its
 * checkout cart was given; and each bus or hotel offer pack of a cart booked through checkout (CartArea), numbered
 * from its cart and item. An order waits for payment until its booking runs out (the stand-in takes no money), and
 * is cancelled when its cart was cancelled or the order was (order_packs/{id}/cancel, with or without a reason).
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

class UserSpaceArea(server: StubServer) : Area(server, "my") {

    /** One order: its kind, number, offer pack, and the cart that holds its voyagers (null for an avia order not in a cart). */
    class Order(val kind: String, val number: String, val pack: String, val itemId: String, val cart: CartArea.Cart?)

    /** Cancelled orders (by order pack id), with the reason given. */
    private val cancelled = ConcurrentHashMap<String, String>()

    override fun handle(call: Call): MockResponse? {
        val s = call.segments
        if (s.take(2) != listOf("user_space_api", "order_packs")) return null
        val locale = call.header("tutu-locale")
        if (s.size == 4 && s[3] == "cancel" && call.method == "POST") {
            val order = orders().firstOrNull { it.itemId == s[2] } ?: return notFound()
            cancelled[order.itemId] = (call.body as? JsonObject)?.getAsJsonObject("reason")?.get("name")?.asString ?: ""
            return server.json(mapOf("requestId" to "cancel-${order.itemId}"))
        }
        if (s.size == 5 && s[2] == "hotels" && s[4] == "cancellation_conditions") {
            val order = orders().firstOrNull { it.itemId == s[3] && it.kind == "hotel" } ?: return notFound()
            return server.json(cancellationConditions(order))
        }
        if (s.size != 5 || s[3] != "order_number" || locale == null) return null
        val kind = mapOf("avia" to "avia", "bus" to "bus", "hotels" to "hotel")[s[2]] ?: return null
        val order = orders().firstOrNull { it.number == s[4] && it.kind == kind } ?: return notFound()
        return server.json(when (order.kind) {
            "avia" -> avia(order)
            "bus" -> bus(order)
            else -> hotel(order)
        })
    }

    private fun notFound() = server.json(mapOf("code" to 404, "message" to "Заказ не найден"), 404)

    /** The orders that the stand-in holds: the avia orders, and the bus and hotel offer packs of booked carts. */
    fun orders(): List<Order> {
        val carts = server.area<CartArea>().carts.values
        val avia = server.area<AviaArea>().orders.values.map { answer ->
            val order = answer["order"] as Map<*, *>
            val pack = order["offerPackId"].toString()
            Order("avia", order["number"].toString(), pack, pack, carts.firstOrNull { cart -> cart.items.any { it.offerPackId == pack } })
        }
        return avia + carts.filter { it.status == "BOOKED" || it.status == "EXPIRED" }.flatMap { cart ->
            cart.items.mapNotNull { item ->
                val kind = when {
                    item.offerPackId.startsWith("bus-") -> "bus"
                    item.offerPackId.startsWith("pack-") -> "hotel"
                    else -> return@mapNotNull null
                }
                val number = (if (kind == "bus") "B" else "H") + ((cart.id + item.id).hashCode().mod(90_000_000) + 10_000_000)
                Order(kind, number, item.offerPackId, item.id, cart)
            }
        }
    }

    /** The first guest's first name of an order. */
    fun guestOf(number: String): String? = orders().firstOrNull { it.number == number }?.let { voyagers(it).firstOrNull() }
        ?.getAsJsonObject("fullName")?.get("firstName")?.asString

    private fun voyagers(order: Order): List<JsonObject> =
        order.cart?.voyagers?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()

    private fun status(order: Order): String {
        val until = order.cart?.bookedUntil?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        return when {
            cancelled.containsKey(order.itemId) || order.cart?.status == "EXPIRED" -> "cancelled"
            until != null && until.isBefore(OffsetDateTime.now()) -> "payment_failed"
            else -> "awaits_payment"
        }
    }

    private fun subStatus(status: String) = when (status) {
        "cancelled" -> mapOf("text" to "Заказ отменён", "type" to "alarm")
        "payment_failed" -> mapOf("text" to "Бронь не оплачена вовремя", "type" to "alarm")
        else -> mapOf("text" to "Ожидает оплаты", "type" to "success")
    }

    private fun created(order: Order): String = order.cart?.bookedUntil?.let { runCatching { OffsetDateTime.parse(it).minusMinutes(15).toString() }.getOrNull() }
        ?: OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()

    private fun money(amount: Double) = mapOf("value" to String.format(java.util.Locale.US, "%.2f", amount), "currencyCode" to "RUB",
        "fixedPointValue" to mapOf("amount" to Math.round(amount * 100), "precision" to 2))

    private fun names(name: String) = listOf("accusative", "dative", "genitive", "instrumental", "nominative", "prepositional").associateWith { name }

    private fun text(value: String) = mapOf("name" to "", "text" to value)

    private fun cityId(cityCode: String) = cityCode.hashCode().mod(100_000) + 1

    private fun fullName(voyager: JsonObject?): Map<String, Any?> {
        val name = voyager?.getAsJsonObject("fullName")
        fun f(key: String) = name?.get(key)?.takeIf { !it.isJsonNull }?.asString
        return mapOf("firstName" to (f("firstName") ?: ""), "middleName" to f("middleName"), "lastName" to (f("lastName") ?: ""))
    }

    private fun document(voyager: JsonObject): Map<String, Any?> {
        val doc = voyager.getAsJsonObject("documentInfo")
        val type = doc?.get("documentType")?.asString.orEmpty()
        return mapOf("type" to if (type.contains("PASSPORT")) "passport_rus" else "unknown",
            "typeLocalized" to if (type.contains("PASSPORT")) "Паспорт РФ" else "Документ",
            "expiresAt" to doc?.get("expiredAt")?.takeIf { !it.isJsonNull }?.asString, "number" to doc?.get("number")?.asString.orEmpty())
    }

    private fun customer(order: Order): Map<String, Any?> {
        val customer = order.cart?.customer?.takeIf { it.isJsonObject }?.asJsonObject
        val contact = customer?.getAsJsonObject("contactInfo")
        return mapOf("fullName" to fullName(customer), "email" to (contact?.get("email")?.takeIf { !it.isJsonNull }?.asString ?: ""),
            "phone" to contact?.get("phone")?.takeIf { !it.isJsonNull }?.asString)
    }

    private fun supportContacts(): List<Map<String, Any?>> {
        val phones = server.data.getAsJsonObject("supportPhones")
        return listOf(
            mapOf("type" to "phone", "value" to phones.get("callCenterPhoneFree").asString.filter { it.isDigit() },
                "valueFormatted" to phones.get("callCenterPhoneFree").asString, "labelLocalized" to "Бесплатно по России"),
            mapOf("type" to "email", "value" to server.data.get("supportEmail").asString, "valueFormatted" to null, "labelLocalized" to null),
        )
    }

    private fun point(name: String, city: String, at: OffsetDateTime, departure: Boolean): Map<String, Any?> = mapOf(
        "localityName" to city, "localityGeoId" to cityId(city), "localityCountryGeoId" to 1, "localityDeclensions" to names(city),
        "name" to name, (if (departure) "departureDate" else "arrivalDate") to mapOf("date" to at.toLocalDate().toString(),
            "time" to at.toLocalTime().toString()), "latitude" to null, "longitude" to null, "address" to null,
    )

    private fun stationName(code: String) = server.area<TrainArea>().stationName(code)

    private fun cityName(cityCode: String) = server.area<TrainArea>().stations().firstOrNull { it.get("cityCode").asString == cityCode }
        ?.get("name")?.asString ?: cityCode

    private val zone get() = ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00")

    private fun avia(order: Order): Map<String, Any?> {
        // the offer pack names the flight, its day and the order: avia-NUMBER-yyyy-MM-dd-ID
        val rest = order.pack.removePrefix("avia-").substringBeforeLast('-')
        val date = LocalDate.parse(rest.takeLast(10))
        val flight = server.data.getAsJsonArray("flights").map { it.asJsonObject }
            .first { it.get("number").asString == rest.dropLast(11).replace('_', ' ') }
        val departure = date.atTime(LocalTime.parse(flight.get("departs").asString)).atOffset(zone)
        val arrival = departure.plusMinutes(flight.get("minutes").asLong)
        val from = cityName(flight.get("from").asString)
        val to = cityName(flight.get("to").asString)
        val pnr = "PNR" + order.number.filter { it.isDigit() }.padStart(3, '0')
        val voyagers = voyagers(order)
        val status = status(order)
        fun airport(cityCode: String, city: String) = mapOf("geoId" to cityId(cityCode), "code" to cityCode.uppercase().take(3), "nameDeclensions" to names(city))
        val carrier = mapOf("hash" to "carrier-" + flight.get("carrier").asString, "name" to flight.get("carrier").asString, "url" to null, "logo" to null)
        val segment = mapOf(
            "departure" to point(from, from, departure, true), "departureAirport" to airport(flight.get("from").asString, from),
            "departureAirportTerminal" to null, "arrival" to point(to, to, arrival, false),
            "arrivalAirport" to airport(flight.get("to").asString, to), "arrivalAirportTerminal" to null,
            "flightDurationMs" to flight.get("minutes").asLong * 60_000, "transferDurationMs" to null,
            "carrier" to mapOf("planeNumber" to flight.get("number").asString, "planeName" to flight.get("plane")?.asString,
                "marketingCarrier" to carrier, "operatingCarrier" to carrier),
            "onlineRegistrationLink" to null, "pnr" to pnr, "voyagerIds" to voyagers.indices.map { "v$it" },
            "transportType" to "plane", "requireAirportChange" to false, "isCharter" to false, "requireTechnicalStops" to false,
            "hasLongTransfer" to false, "hasNightTransfer" to false, "requireReCheckIn" to false,
        )
        val total = flight.get("price").asDouble * maxOf(1, voyagers.size)
        return mapOf(
            "orderPackId" to order.itemId, "status" to status, "subStatus" to subStatus(status),
            "availableActionsInfo" to mapOf("isManageable" to (status == "awaits_payment"), "userOrderHash" to order.itemId,
                "actions" to mapOf("refundLink" to null, "exchangeLink" to null, "modifyLink" to null)),
            "destination" to to, "informers" to emptyList<Any>(),
            "splits" to listOf(listOf(mapOf("departure" to segment["departure"], "arrival" to segment["arrival"],
                "durationMs" to segment["flightDurationMs"], "segments" to listOf(segment), "luggage" to listOf("Ручная кладь 10 кг"),
                "bookingNumbers" to listOf(pnr)))),
            "isCharter" to false,
            "voyagers" to voyagers.mapIndexed { i, v -> mapOf("id" to "v$i", "dateOfBirth" to v.get("birthday")?.asString.orEmpty(),
                "itineraryTickets" to emptyList<Any>(), "vouchers" to emptyList<Any>(), "document" to document(v),
                "fullName" to fullName(v), "isActive" to (status != "cancelled")) },
            "customer" to customer(order),
            "details" to mapOf("orderNumber" to order.number, "pnrs" to listOf(pnr), "createdAt" to created(order),
                "changesRequestedAt" to null, "bookingService" to null),
            "cancellationInfo" to mapOf("cancellationRequestedAt" to null, "cancelledAt" to null,
                "cancellationAutoAt" to order.cart?.bookedUntil, "refundedItems" to emptyList<Any>(),
                "bookAgainLink" to "https://avia.travel.example/", "bookAgainDeepLink" to null, "refund" to null),
            "payment" to mapOf("total" to money(total), "positions" to listOf(mapOf("description" to "Билеты, ${maxOf(1, voyagers.size)} пасс.",
                "value" to money(total))), "paymentItems" to emptyList<Any>()),
            "documents" to emptyList<Any>(), "supportContacts" to supportContacts(), "utd2Status" to "not_available",
            "upsales" to mapOf("genericUpsales" to emptyList<Any>(), "extraLuggage" to null, "fullRefund" to null),
        )
    }

    private fun bus(order: Order): Map<String, Any?> {
        // the offer pack names the bus, its day and its stations: bus-NUMBER-yyyy-MM-dd-FROM-TO
        val parts = order.pack.removePrefix("bus-").split('-')
        val bus = server.data.getAsJsonArray("buses").map { it.asJsonObject }.first { it.get("number").asString == parts[0] }
        val date = LocalDate.parse(parts.subList(1, 4).joinToString("-"))
        val departure = date.atTime(LocalTime.parse(bus.get("departs").asString)).atOffset(zone)
        val arrival = departure.plusMinutes(bus.get("minutes").asLong)
        val from = stationName(parts[4])
        val to = stationName(parts[5])
        val voyagers = voyagers(order)
        val seats = order.cart?.items?.firstOrNull { it.id == order.itemId }?.seats.orEmpty()
        val status = status(order)
        val total = bus.get("price").asDouble * maxOf(1, voyagers.size)
        val ticketNumbers = voyagers.indices.map { "${order.number}-${it + 1}" }
        return mapOf(
            "orderPackId" to order.itemId, "status" to status, "subStatus" to subStatus(status), "destination" to to,
            "informers" to emptyList<Any>(),
            "voyagers" to voyagers.mapIndexed { i, v -> mapOf("fullName" to fullName(v), "dateOfBirth" to v.get("birthday")?.asString.orEmpty(),
                "document" to document(v), "seatNumbersText" to (seats.getOrNull(i)?.let { "Место $it" } ?: "Место при посадке"),
                "hasActiveTickets" to (status != "cancelled")) },
            "customer" to customer(order),
            "luggage" to mapOf("items" to listOf(mapOf("type" to "hand_luggage", "count" to 1), mapOf("type" to "baggage", "count" to 1)),
                "informer" to null, "handLuggageText" to text("Ручная кладь — одна сумка"), "handLuggageModalText" to text("Ручную кладь берут в салон.")),
            "details" to mapOf("orderNumber" to order.number, "createdAt" to created(order), "changesRequestedAt" to null),
            "cancellationInfo" to mapOf(
                "refundLink" to null, "bookAgainLink" to "https://bus.travel.example/", "bookAgainDeepLink" to null,
                "bookAgainParams" to mapOf("departureId" to parts[4].toLong(), "arrivalId" to parts[5].toLong(), "date" to date.toString()),
                "cancellationRequestedAt" to null, "cancelledAt" to null, "cancellationAutoAt" to order.cart?.bookedUntil,
                "refund" to mapOf("type" to "full", "typeChangesInMs" to null, "refundAmount" to money(0.0), "percentage" to 100,
                    "expectedRefundDate" to null, "cancellationFeeTimeUntilDepartureMs" to null, "expectedRefundDateParagraphs" to emptyList<String>()),
                "refundedItems" to emptyList<Any>(), "cancellationFees" to emptyList<Any>(),
                "refundCalculationText" to text("Заказ не оплачен: возвращать нечего."),
                "refundAfterStartText" to text("После отправления билет не возвращается."),
                "orderManagementNotYetAvailableText" to text("Управлять заказом можно после оплаты."),
            ),
            "payment" to mapOf("total" to money(total), "positions" to listOf(mapOf("description" to "Билеты, ${maxOf(1, voyagers.size)} пасс.",
                "value" to money(total))), "paymentItems" to emptyList<Any>()),
            "documents" to emptyList<Any>(), "supportContacts" to supportContacts(),
            "busRoutes" to listOf(mapOf(
                "departure" to point(from, from, departure, true), "arrival" to point(to, to, arrival, false),
                "segments" to listOf(mapOf("departureDate" to departure.toString(), "departureName" to from,
                    "arrivalDate" to arrival.toString(), "arrivalName" to to, "arrivalNamePrepositionalCase" to to,
                    "transferDurationMs" to null, "vehicle" to mapOf("model" to null, "amenities" to emptyList<Any>()),
                    "routeNumber" to bus.get("number").asString, "routeName" to "$from — $to", "seatNumbers" to seats,
                    "ticketNumbers" to ticketNumbers, "carrier" to mapOf("name" to bus.get("carrier").asString))),
                "durationMs" to bus.get("minutes").asLong * 60_000, "seats" to seats.joinToString(", "), "isPartlyRefunded" to false,
            )),
            "utd2Status" to "not_available", "upsales" to mapOf("genericUpsales" to emptyList<Any>()),
        )
    }

    private fun hotel(order: Order): Map<String, Any?> {
        // the offer pack names the hotel, the check-in day, the nights and the guests: pack-HOTEL-yyyy-MM-dd-NIGHTS-GUESTS
        val parts = order.pack.removePrefix("pack-").split('-')
        val hotel = server.data.getAsJsonArray("hotels").map { it.asJsonObject }.first { it.get("id").asString == parts[0] }
        val checkIn = LocalDate.parse(parts.subList(1, 4).joinToString("-"))
        val nights = parts[4].toInt()
        val guests = parts[5].toInt()
        val voyagers = voyagers(order)
        val status = status(order)
        val city = cityName(hotel.get("city").asString)
        val total = hotel.get("price").asDouble * nights
        return mapOf(
            "orderPackId" to order.itemId, "status" to status, "subStatus" to subStatus(status), "destination" to city,
            "accommodation" to mapOf(
                "title" to hotel.get("name").asString,
                "location" to mapOf("geoId" to hotel.get("id").asString, "latitude" to hotel.get("latitude").asDouble,
                    "longitude" to hotel.get("longitude").asDouble, "localityName" to city, "address" to hotel.get("address").asString),
                "accommodationType" to "hotel", "accommodationTypeLocalized" to "Отель", "roomName" to "Стандартный номер",
                "roomDescription" to "Гостей: $guests, ночей: $nights",
                "checkIn" to mapOf("date" to checkIn.toString(), "time" to hotel.get("checkIn").asString),
                "checkOut" to mapOf("date" to checkIn.plusDays(nights.toLong()).toString(), "time" to hotel.get("checkOut").asString),
                "nightsCount" to nights, "mealType" to "no_meal", "mealTypeLocalized" to "Без питания", "images" to emptyList<Any>(),
                "starRating" to hotel.get("stars").asInt, "amenities" to emptyList<Any>(), "contacts" to emptyList<Any>(),
                "customerComments" to null, "checkInGuaranteed" to false, "checkInGuaranteeText" to text("Заселение гарантировано после оплаты."),
                "policies" to listOf(mapOf("type" to "additional", "title" to "Заселение и выезд",
                    "paragraphs" to "Заселение с ${hotel.get("checkIn").asString.take(5)}, выезд до ${hotel.get("checkOut").asString.take(5)}.")),
            ),
            "voyagers" to mapOf("voyagersCount" to guests, "unnamedVoyagersCount" to maxOf(0, guests - voyagers.size),
                "namedVoyagers" to voyagers.mapIndexed { i, v -> mapOf("id" to "v$i", "fullName" to fullName(v)) },
                "adultsCount" to guests, "childrenAges" to emptyList<Int>()),
            "orderDetails" to mapOf("orderNumber" to order.number, "providerOrderNumber" to "P" + order.number.drop(1),
                "productOrderId" to order.itemId, "createdAt" to created(order)),
            "payment" to mapOf("total" to money(total), "totalConverted" to money(total), "isPaidInLocalCurrency" to true,
                "details" to mapOf("isOnSite" to false, "cardLastDigits" to null, "fullPrice" to money(total), "paidAmount" to money(0.0),
                    "basePrice" to money(total), "serviceFee" to money(0.0), "coupon" to null, "vat" to null,
                    "positions" to listOf(mapOf("description" to "Проживание, ночей: $nights", "value" to money(total))),
                    "paymentItems" to emptyList<Any>()),
                "deposits" to emptyList<Any>(), "onSiteFees" to null),
            "cancellationInfo" to mapOf("isCancellable" to (status == "awaits_payment"), "cancellationFees" to emptyList<Any>(),
                "freeCancellationEndsAt" to checkIn.atStartOfDay().atOffset(zone).toString(), "partialRefundEndsAt" to null,
                "cancellationRequestedAt" to null, "cancelledAt" to null, "refund" to null, "fine" to null),
            "b2b" to null, "documents" to emptyList<Any>(),
            "customer" to customer(order).let { it + ("id" to order.itemId) },
            "supportContacts" to supportContacts(), "review" to null, "cases" to emptyList<Any>(), "payLaterInfo" to null,
        )
    }

    /** An unpaid hotel order is cancelled free of charge: nothing was paid, so nothing comes back. */
    private fun cancellationConditions(order: Order) = mapOf(
        "total" to money(0.0), "items" to emptyList<Any>(), "refundPercentage" to 100, "cancellationFeeStartedAt" to null,
        "type" to "refund_full", "typeChangesInMs" to null, "paidWithPromocode" to false,
        "expectedRefundDateParagraphs" to listOf("Заказ не оплачен: деньги не списывались."), "partialRefundEndsAt" to null,
        "automaticCancelNotAvailableText" to null,
        "reasons" to listOf(
            mapOf("name" to "plans_changed", "title" to "Изменились планы", "subTitle" to null, "type" to "item"),
            mapOf("name" to "found_cheaper", "title" to "Нашёл дешевле", "subTitle" to null, "type" to "item"),
            mapOf("name" to "other", "title" to "Другая причина", "subTitle" to "Расскажите, что случилось", "type" to "comment"),
        ).takeIf { status(order) == "awaits_payment" }.orEmpty(),
    )
}
