/*
 * Stand-in back end, area "offer search" (shared/SERVERS.md): feed core's TransportOffersApi on the offers host
 * (railway/offers, avia/offers, bus/offers, mtp/offers), the offer-position log of the offers logging host, and the
 * search form's place suggestions (suggest RouteSuggestApi, suggest/routes on the ptt host: the data file's stations
 * whose name starts with what was typed).
 * A railway search answers the trains of the data file for each asked route and date (TrainArea's search, with the
 * seats that are still free; past TrainArea's 90-day sale period the trains are not yet on sale, each car offered for
 * preorder only, sales opening 90 days before departure); avia and bus searches answer the data file's flights (between cities) and buses (between
 * stations) on the asked date (a bus priced for all the asked passengers); multi-transport trips (mtp) are a train to a city, then a bus on from there after a change of
 * 30 minutes to 6 hours, both legs priced for all the asked passengers. Points carry the data file's locations of their stations. A train carries its rating and services (FeedExtrasArea:
 * the data file's reviews and services of that train); a sold-out car is a variant that can't be sold (partially_sold). Shapes: TransportOffersResponseElement<*InfoApiModel>.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class OffersArea(server: StubServer) : Area(server, "offers", "ptt") {

    override fun handle(call: Call): MockResponse? = when {
        call.host.startsWith("offers-frontend-logger") -> server.json(emptyMap<String, Any>())
        call.path.endsWith("/suggest/routes") -> suggest(call)
        call.path.endsWith("/railway/offers") -> server.json(railway(call.body as? JsonObject ?: JsonObject()))
        call.path.endsWith("/avia/offers") -> server.json(simple(call.body as? JsonObject ?: JsonObject(), "flights", "avia"))
        call.path.endsWith("/bus/offers") -> server.json(simple(call.body as? JsonObject ?: JsonObject(), "buses", "bus"))
        call.path.endsWith("/mtp/offers") -> server.json(mtp(call.body as? JsonObject ?: JsonObject()))
        else -> null
    }

    /**
     * [passengers] prices each car for that many adults: a multi-transport trip's train leg, which the program adds to
     * the bus leg's price as all the tickets' price; a plain search's cars are one passenger's, which the program
     * multiplies itself (TrainOffersPriceModifier).
     */
    private fun railway(body: JsonObject, passengers: Int = 1): List<Map<String, Any>> {
        val train = server.area<TrainArea>()
        val routes = body.getAsJsonArray("routes")?.map { it.asJsonObject }.orEmpty()
        val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val answer = routes.map { route ->
            val date = runCatching { LocalDate.parse(route.get("departureDate").asString.take(10)) }.getOrNull()
            val trips = date?.let { train.trips(route.get("departureStationCode")?.asString, route.get("arrivalStationCode")?.asString, it) }.orEmpty()
            val points = mutableMapOf<String, Any>()
            val voyages = mutableMapOf<String, Any>()
            val vehicles = mutableMapOf<String, Any>()
            val conditions = mutableMapOf<String, Any>()
            val carriers = mutableMapOf<String, Any>()
            val cities = mutableMapOf<String, Any>()
            val routeMap = mutableMapOf<String, Any>()
            val segments = mutableMapOf<String, Any>()
            val fares = mutableMapOf<String, Any>()
            val offers = mutableMapOf<String, Any>()
            val feedback = mutableMapOf<String, Any>()
            val extras = server.area<FeedExtrasArea>()
            val transfers = mutableMapOf<String, Any>()
            // one leg's train, segment and car variants: the leg's segment id and its variants
            fun leg(trip: TrainArea.Trip): Pair<String, List<Map<String, Any?>>> {
                extras.feedback(trip.number)?.let { feedback[trip.number] = it }
                val stops = trip.train.getAsJsonArray("stops").map { it.asJsonObject }
                stops.forEach { stop -> point(train, stop.get("station").asString, points, cities) }
                val departure = OffsetDateTime.parse(train.isoTime(trip, trip.from, "depart"), iso)
                val arrival = OffsetDateTime.parse(train.isoTime(trip, trip.to, "arrive"), iso)
                val carrierId = "carrier-" + trip.train.get("carrier").asString
                carriers[carrierId] = mapOf("name" to trip.train.get("carrier").asString, "uri" to null,
                    "displaySettings" to mapOf("logo" to mapOf("mobile" to "")))
                vehicles[trip.number] = mapOf("name" to trip.train.get("name").asString, "photo" to false, "tour3d" to false,
                    "isPremium" to false, "isTutuPremium" to false, "isDoubleDecker" to false)
                val cars = trip.train.getAsJsonArray("cars").map { it.asJsonObject }
                // past the sale period the train is not yet on sale: each car can only be preordered, at its price
                val preorder = !trip.date.isBefore(LocalDate.now().plusDays(CalendarArea.SALE_PERIOD_DAYS))
                val salesOpening = if (preorder) departure.minusDays(CalendarArea.SALE_PERIOD_DAYS).format(iso) else null
                voyages[trip.number] = mapOf(
                    "number" to trip.number, "numberForPassengers" to trip.number,
                    "initialDepartureGeoPointId" to stops.first().get("station").asInt,
                    "finalArrivalGeoPointId" to stops.last().get("station").asInt,
                    "onlineRegistrationStatus" to "opened", "openSalesDatetime" to salesOpening,
                    "cars" to cars.map { car -> mapOf("type" to carType(car), "isNoInterchangeCar" to false,
                        "seatsGroups" to listOf(mapOf("type" to seatType(car), "seatsCount" to train.freeSeats(trip, car).size, "isGender" to false))) },
                    "stops" to stops.map { stop -> mapOf(
                        "name" to train.stationName(stop.get("station").asString),
                        "arrivalTime" to (if (stop.has("arrive")) train.isoTime(trip, stop, "arrive").substring(11, 16) else ""),
                        "departureTime" to (if (stop.has("depart")) train.isoTime(trip, stop, "depart").substring(11, 16) else ""),
                        "stopDuration" to (if (stop.has("arrive") && stop.has("depart")) stop.get("depart").asInt - stop.get("arrive").asInt else 0).toString(),
                    ) },
                )
                val segmentId = "segment-${trip.hash}"
                segments[segmentId] = mapOf(
                    "id" to segmentId, "type" to "train",
                    "departureGeoPointId" to trip.from.get("station").asInt, "arrivalGeoPointId" to trip.to.get("station").asInt,
                    "departureDateTime" to departure.format(iso), "arrivalDateTime" to arrival.format(iso),
                    "duration" to java.time.Duration.between(departure, arrival).toMinutes().toInt(),
                    "voyageNumber" to trip.number, "bookingGroupId" to 0,
                    "carriers" to listOf(mapOf("id" to carrierId, "type" to "carrier")),
                    "vehicleId" to trip.number, "departureTerminal" to "", "arrivalTerminal" to "",
                )
                // a sold-out car stays as a variant that can't be sold: the user may subscribe to its seats
                val variants = cars.map { car ->
                    val soldOut = !preorder && train.freeSeats(trip, car).isEmpty()
                    // the offer names the train, date, car and stations: checkout's offer pack is built from it
                    val key = "${trip.hash}|${car.get("number").asString}|${trip.from.get("station").asString}|${trip.to.get("station").asString}"
                    conditions[key] = mapOf("changeability" to true, "refundability" to true, "carType" to carType(car),
                        "seatType" to seatType(car), "services" to extras.services(trip.number))
                    fares[key] = mapOf("seats" to train.freeSeats(trip, car).size, "hash" to key, "segmentHash" to segmentId,
                        "segmentConditions" to key, "serviceClass" to car.get("serviceClass").asString, "passengerType" to "adult")
                    val price = car.get("price").asDouble * passengers
                    mapOf(
                        "id" to key, "uuid" to null, "offerHash" to key, "score" to 0,
                        "price" to mapOf("type" to if (preorder || soldOut) "approximate" else "exact", "value" to mapOf(
                            "amount" to Math.round(price * 100).toInt(), "fraction" to 100, "currencyCode" to "RUB")),
                        "fareApplications" to mapOf(segmentId to listOf(key)), "debugInfo" to null,
                        "status" to (salesOpening?.let { mapOf("code" to "sales_not_started", "salesOpeningDateTime" to it) }
                            ?: if (soldOut) mapOf("code" to "partially_sold", "salesOpeningDateTime" to null) else null),
                        "actions" to if (preorder) listOf(mapOf("type" to "preorder")) else null,
                    )
                }
                return segmentId to variants
            }
            trips.forEach { trip ->
                val (segmentId, variants) = leg(trip)
                val routeId = "route-${trip.hash}"
                routeMap[routeId] = mapOf("segmentIds" to listOf(segmentId), "transferIds" to emptyList<String>())
                // the offer names the train, date and stations: the seat scheme gateway (SeatsArea) reads it
                val offerId = "offer-${trip.hash}|${trip.from.get("station").asString}|${trip.to.get("station").asString}"
                if (variants.isNotEmpty()) offers[offerId] = mapOf("id" to offerId,
                    "routeIds" to listOf(routeId), "offerVariants" to variants)
            }
            // a change of trains (TrainArea's connections), where no train goes through: one offer of two segments, each
            // car of each train a variant
            date?.takeIf { trips.isEmpty() }?.let { train.connections(route.get("departureStationCode")?.asString, route.get("arrivalStationCode")?.asString, it) }.orEmpty()
                .forEach { (first, second) ->
                    val (firstSegment, firstVariants) = leg(first)
                    val (secondSegment, secondVariants) = leg(second)
                    if (firstVariants.isEmpty() || secondVariants.isEmpty()) return@forEach
                    val key = "${first.hash}+${second.hash}"
                    transfers["transfer-$key"] = mapOf("id" to "transfer-$key", "mtpTransfers" to null,
                        "rules" to mapOf("avia" to mapOf("isHub" to false, "needCheckIn" to false, "needTakeLuggage" to false)))
                    routeMap["route-$key"] = mapOf("segmentIds" to listOf(firstSegment, secondSegment), "transferIds" to listOf("transfer-$key"))
                    offers["offer-$key"] = mapOf("id" to "offer-$key", "routeIds" to listOf("route-$key"),
                        "offerVariants" to firstVariants + secondVariants)
                }
            mapOf(
                "requestDateTime" to OffsetDateTime.now(ZoneOffset.UTC).format(iso),
                "offers" to mapOf("actual" to offers, "past" to emptyMap<String, Any>(), "future" to emptyMap<String, Any>()),
                "info" to mapOf(
                    "train" to mapOf("points" to points, "vehicles" to vehicles, "voyages" to voyages,
                        "conditions" to conditions, "feedback" to feedback),
                    "common" to mapOf("carriers" to carriers, "cities" to cities, "countries" to mapOf("1" to mapOf("name" to names("Россия"))),
                        "routes" to routeMap, "segments" to segments, "transfers" to transfers,
                        "fareApplications" to fares, "currency" to emptyMap<String, Any>(), "bookingUpsales" to emptyMap<String, Any>()),
                ),
            )
        }
        return answer
    }

    /**
     * Flights or buses of the data file for each asked route: a route names its places by station code or by city
     * (a flight's ends are city codes, a bus's are station codes); each runs daily at its departure time.
     */
    private fun simple(body: JsonObject, list: String, kind: String): List<Map<String, Any>> {
        val train = server.area<TrainArea>()
        val zone = ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00")
        val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        fun city(code: String) = train.stations().firstOrNull { it.get("code").asString == code }?.get("cityCode")?.asString ?: code
        fun cityId(cityCode: String) = cityCode.hashCode().mod(100_000) + 1
        fun matches(asked: String?, end: String) = asked != null &&
            (asked == end || city(asked) == city(end) || asked == cityId(city(end)).toString())
        val seats = body.getAsJsonArray("passengers")?.size()?.coerceAtLeast(1) ?: 1
        val answer = body.getAsJsonArray("routes")?.map { it.asJsonObject }.orEmpty().map { route ->
            val from = (route.get("departureCityId") ?: route.get("departureId"))?.asString
            val to = (route.get("arrivalCityId") ?: route.get("arrivalId"))?.asString
            val date = runCatching { LocalDate.parse(route.get("departureDate").asString.take(10)) }.getOrNull()
            val found = if (date == null) emptyList() else server.data.getAsJsonArray(list).map { it.asJsonObject }
                .filter { matches(from, it.get("from").asString) && matches(to, it.get("to").asString) }
            val points = mutableMapOf<String, Any>()
            val cities = mutableMapOf<String, Any>()
            val voyages = mutableMapOf<String, Any>()
            val vehicles = mutableMapOf<String, Any>()
            val conditions = mutableMapOf<String, Any>()
            val carriers = mutableMapOf<String, Any>()
            val routes = mutableMapOf<String, Any>()
            val segments = mutableMapOf<String, Any>()
            val fares = mutableMapOf<String, Any>()
            val offers = mutableMapOf<String, Any>()
            found.forEach { trip ->
                val number = trip.get("number").asString
                val key = "$kind|$number|$date"
                val departure = date!!.atTime(java.time.LocalTime.parse(trip.get("departs").asString)).atOffset(zone)
                val arrival = departure.plusMinutes(trip.get("minutes").asLong)
                val ends = listOf(trip.get("from").asString, trip.get("to").asString).map { end ->
                    val cityCode = city(end)
                    val name = train.stations().firstOrNull { it.get("cityCode").asString == cityCode }?.get("name")?.asString ?: end
                    val pointId = if (kind == "avia") cityId(cityCode) else end.toIntOrNull() ?: cityId(end)
                    cities[cityId(cityCode).toString()] = mapOf("id" to cityId(cityCode), "countryId" to 1, "name" to names(name),
                        "monolithId" to cityId(cityCode), "busGeoId" to cityId(cityCode))
                    points[pointId.toString()] = if (kind == "avia") {
                        mapOf("cityId" to cityId(cityCode).toString(), "name" to names(name), "location" to null)
                    } else {
                        mapOf("id" to pointId.toString(), "cityId" to cityId(cityCode), "name" to names(train.stationName(end)),
                            "address" to null, "location" to train.stations().firstOrNull { it.get("code").asString == end }?.get("location"))
                    }
                    pointId
                }
                val carrierId = "carrier-" + trip.get("carrier").asString
                carriers[carrierId] = mapOf("name" to trip.get("carrier").asString, "uri" to null,
                    "displaySettings" to mapOf("logo" to mapOf("mobile" to "")))
                voyages[number] = if (kind == "avia") mapOf("voyageNumber" to number, "flightType" to null, "transportType" to null,
                    "techStops" to emptyList<Any>())
                else mapOf("id" to number, "description" to "${trip.get("from").asString} — ${trip.get("to").asString}", "eTicket" to true)
                vehicles[number] = if (kind == "avia") mapOf("name" to (trip.get("plane")?.asString ?: "")) else emptyMap<String, Any>()
                conditions[key] = if (kind == "avia") {
                    listOf("changeability", "refundability").associateWith { mapOf("defined" to true, "value" to false) }
                } else {
                    mapOf("segmentConditions" to mapOf("refundableOnline" to true, "refundableConditions" to "",
                        "carrierDiscount" to false, "serviceClass" to mapOf("type" to "economy", "description" to "")),
                        "services" to emptyList<Any>())
                }
                val segmentId = "segment-$key"
                segments[segmentId] = mapOf(
                    "id" to segmentId, "type" to kind, "departureGeoPointId" to ends[0], "arrivalGeoPointId" to ends[1],
                    "departureDateTime" to departure.format(iso), "arrivalDateTime" to arrival.format(iso),
                    "duration" to trip.get("minutes").asInt, "voyageNumber" to number, "bookingGroupId" to 0,
                    "carriers" to listOf(mapOf("id" to carrierId, "type" to "carrier")), "vehicleId" to number,
                    "departureTerminal" to "", "arrivalTerminal" to "",
                )
                routes["route-$key"] = mapOf("segmentIds" to listOf(segmentId), "transferIds" to emptyList<String>())
                fares[key] = mapOf("seats" to trip.get("seats").asInt, "hash" to key, "segmentHash" to segmentId,
                    "segmentConditions" to key, "serviceClass" to "economy", "passengerType" to "adult")
                // a bus offer's price is the whole booking's, all the asked passengers' seats (the card reads "Цена за 2 пассажиров")
                val price = trip.get("price").asDouble * if (kind == "bus") seats else 1
                offers["offer-$key"] = mapOf("id" to "offer-$key", "routeIds" to listOf("route-$key"), "offerVariants" to listOf(mapOf(
                    // a bus's hash is the one that the bus service's own search gives it, by which its trip is detailed and booked
                    "id" to key, "uuid" to null, "score" to 0,
                    "offerHash" to if (kind == "bus") "bus-$number-$date-${trip.get("from").asString}-${trip.get("to").asString}" else key,
                    "price" to mapOf("type" to "exact", "value" to mapOf("amount" to Math.round(price * 100).toInt(),
                        "fraction" to 100, "currencyCode" to "RUB")),
                    "fareApplications" to mapOf(segmentId to listOf(key)), "debugInfo" to null,
                )))
            }
            mapOf(
                "requestDateTime" to OffsetDateTime.now(ZoneOffset.UTC).format(iso),
                "offers" to mapOf("actual" to offers, "past" to emptyMap<String, Any>(), "future" to emptyMap<String, Any>()),
                "info" to mapOf(
                    kind to mapOf("points" to points, "vehicles" to vehicles, "voyages" to voyages, "conditions" to conditions,
                        "feedback" to emptyMap<String, Any>()),
                    "common" to mapOf("carriers" to carriers, "cities" to cities, "countries" to mapOf("1" to mapOf("name" to names("Россия"))),
                        "routes" to routes, "segments" to segments, "transfers" to emptyMap<String, Any>(),
                        "fareApplications" to fares, "currency" to emptyMap<String, Any>(), "bookingUpsales" to emptyMap<String, Any>()),
                ),
            )
        }
        return answer
    }

    /**
     * Multi-transport trips for each asked route: a train of the data file from the asked place to a station, then
     * one of the data file's buses on from that station's city to the asked place, leaving 30 minutes to 6 hours after
     * the train arrives (on its arrival day or the next). A trip is one offer over the train's route and the bus's,
     * with the train's variants (one per car) and the bus's; the trains' and buses' info as their own searches give it.
     */
    private fun mtp(body: JsonObject): List<Map<String, Any>> {
        val train = server.area<TrainArea>()
        val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // both legs are priced for the trip's passengers (the request counts them all as adults), as the card adds them up
        val passengers = body.getAsJsonObject("passengers")?.get("adultCount")?.asInt ?: 1
        fun route(vararg pairs: Pair<String, String>) = JsonObject().apply {
            add("routes", com.google.gson.JsonArray().apply { add(JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }) })
            add("passengers", com.google.gson.JsonArray().apply { repeat(passengers) { add(JsonObject()) } })
        }
        @Suppress("UNCHECKED_CAST")
        fun Any?.map() = this as Map<String, Any?>
        fun Map<String, Any?>.sub(vararg keys: String) = keys.fold(this) { at, key -> at[key].map() }
        return body.getAsJsonArray("routes")?.map { it.asJsonObject }.orEmpty().map { asked ->
            val from = asked.get("departureId")?.asString
            val to = asked.get("arrivalId")?.asString
            val date = asked.get("departureDate")?.asString?.take(10).orEmpty()
            val trainInfo = mutableMapOf<String, MutableMap<String, Any?>>()
            val busInfo = mutableMapOf<String, MutableMap<String, Any?>>()
            val common = mutableMapOf<String, MutableMap<String, Any?>>()
            val offers = mutableMapOf<String, Any>()
            fun collect(info: Map<String, Any?>, into: MutableMap<String, MutableMap<String, Any?>>) =
                info.forEach { (key, value) -> into.getOrPut(key) { mutableMapOf() }.putAll(value.map()) }
            val changes = train.stations().map { it.get("code").asString }.filter { it != from && it != to }
            changes.forEach { change ->
                val trains = railway(route("departureStationCode" to (from ?: ""), "arrivalStationCode" to change, "departureDate" to date), passengers).single()
                val trainOffers = trains.sub("offers", "actual").values.map { it.map() }
                if (trainOffers.isEmpty()) return@forEach
                val trainSegments = trains.sub("info", "common", "segments")
                trainOffers.forEach { trainOffer ->
                    val trainRoute = (trainOffer["routeIds"] as List<*>).single() as String
                    val segmentId = (trains.sub("info", "common", "routes", trainRoute)["segmentIds"] as List<*>).single()
                    val arrival = OffsetDateTime.parse(trainSegments.sub(segmentId as String)["arrivalDateTime"] as String, iso)
                    listOf(arrival.toLocalDate(), arrival.toLocalDate().plusDays(1)).forEach { busDate ->
                        val buses = simple(route("departureId" to change, "arrivalId" to (to ?: ""), "departureDate" to busDate.toString()), "buses", "bus").single()
                        buses.sub("offers", "actual").values.map { it.map() }.forEach { busOffer ->
                            val busRoute = (busOffer["routeIds"] as List<*>).single() as String
                            val busSegment = (buses.sub("info", "common", "routes", busRoute)["segmentIds"] as List<*>).single() as String
                            val departure = OffsetDateTime.parse(buses.sub("info", "common", "segments", busSegment)["departureDateTime"] as String, iso)
                            val wait = java.time.Duration.between(arrival, departure).toMinutes()
                            if (wait < 30 || wait > 6 * 60) return@forEach
                            collect(trains.sub("info", "train"), trainInfo)
                            collect(trains.sub("info", "common"), common)
                            collect(buses.sub("info", "bus"), busInfo)
                            collect(buses.sub("info", "common"), common)
                            // a change between two stations: the bus's route, for this trip, carries the way from one to the other
                            val busStation = buses.sub("info", "common", "segments", busSegment)["departureGeoPointId"].toString()
                            val routeIds = way(change, busStation)?.let { way ->
                                val key = "$change>$busRoute"
                                common.getOrPut("transfers") { mutableMapOf() }["transfer-$key"] = mapOf("id" to "transfer-$key",
                                    "mtpTransfers" to listOf(way), "rules" to mapOf("avia" to mapOf("isHub" to false, "needCheckIn" to false, "needTakeLuggage" to false)))
                                common.getValue("routes")["route-$key"] = mapOf("segmentIds" to listOf(busSegment), "transferIds" to listOf("transfer-$key"))
                                listOf(trainRoute, "route-$key")
                            } ?: listOf(trainRoute, busRoute)
                            val id = "mtp-${trainOffer["id"]}+${busOffer["id"]}"
                            offers[id] = mapOf("id" to id, "routeIds" to routeIds,
                                "offerVariants" to (trainOffer["offerVariants"] as List<*>) + (busOffer["offerVariants"] as List<*>))
                        }
                    }
                }
            }
            mapOf(
                "requestDateTime" to OffsetDateTime.now(ZoneOffset.UTC).format(iso),
                "offers" to mapOf("actual" to offers, "past" to emptyMap<String, Any>(), "future" to emptyMap<String, Any>()),
                "info" to mapOf("avia" to emptyMap<String, Any>(), "train" to trainInfo, "bus" to busInfo, "common" to common),
            )
        }
    }

    /**
     * The way between two stations of the data file, as the crow flies: its metres, on foot up to 2 km (80 m a minute),
     * else by car (400 m a minute), and its minutes; null for one station, or where the data file gives no location.
     */
    private fun way(from: String, to: String): Map<String, Any>? {
        if (from == to) return null
        val (a, b) = listOf(from, to).map { code ->
            server.area<TrainArea>().stations().firstOrNull { it.get("code").asString == code }?.getAsJsonObject("location") ?: return null
        }.map { Math.toRadians(it.get("latitude").asDouble) to Math.toRadians(it.get("longitude").asDouble) }
        val h = Math.pow(Math.sin((b.first - a.first) / 2), 2.0) +
            Math.cos(a.first) * Math.cos(b.first) * Math.pow(Math.sin((b.second - a.second) / 2), 2.0)
        val metres = Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h))).toInt()
        val onFoot = metres <= 2000
        return mapOf("distance" to metres, "transportationMode" to if (onFoot) "ON_FOOT" else "BY_CAR",
            "travelTime" to Math.ceil(metres / if (onFoot) 80.0 else 400.0).toInt())
    }

    private fun suggest(call: Call): MockResponse {
        val typed = call.query("query").orEmpty().trim()
        val limit = call.query("limit")?.toIntOrNull() ?: 10
        val stations = server.area<TrainArea>().stations()
            .filter { typed.isEmpty() || it.get("name").asString.startsWith(typed, ignoreCase = true) }
        return server.json(stations.take(limit).map { station ->
            val code = station.get("code").asString
            mapOf("commonGeoId" to code, "geoType" to "railway_station", "railwayId" to code, "stationNumber" to code,
                "stationName" to station.get("name").asString, "cityName" to station.get("name").asString,
                "cityCode" to station.get("cityCode")?.asString, "countryName" to "Россия", "countryCode" to station.get("countryCode")?.asString)
        })
    }

    private fun point(train: TrainArea, code: String, points: MutableMap<String, Any>, cities: MutableMap<String, Any>) {
        val station = train.stations().first { it.get("code").asString == code }
        val cityId = station.get("cityCode").asString.hashCode().mod(100_000) + 1
        cities[cityId.toString()] = mapOf("id" to cityId, "countryId" to 1, "name" to names(station.get("name").asString),
            "monolithId" to cityId, "busGeoId" to cityId)
        points[code] = mapOf("cityId" to cityId, "code" to code, "tzName" to "Europe/Moscow", "railwayTzName" to "Europe/Moscow",
            "name" to names(station.get("name").asString), "address" to null, "location" to station.get("location"))
    }

    private fun names(name: String) = listOf("accusative", "dative", "genitive", "instrumental", "nominative", "prepositional")
        .associateWith { name }

    private fun carType(car: JsonObject) = when (car.get("type").asString) {
        "coupe" -> "COMPARTMENT"; "plazcard" -> "RESERVED_SEAT"; "lux" -> "LUX"; "soft" -> "SOFT"; "common" -> "SHARED"
        else -> "SEDENTARY"
    }

    private fun seatType(car: JsonObject) = if (carType(car) == "SEDENTARY") "SEDENTARY" else "UNDEFINED"
}
