/*
 * Stand-in back end, area "train seat scheme" (shared/SERVERS.md): train.seats.data.SeatsApi on the seats gateway
 * (seats-gateway...): api/config (how many seats one may choose), GET api/seats/{offer_id} (the trip of a railway
 * offer of OffersArea, "offer-NUMBER|DATE|FROM|TO": its train, stations and cars, each car's free seats in one group
 * with its fare; no drawn schemes, so the screen lists the seats) and POST api/seats/{offer_id} (the chosen car and
 * seats, still free, become the offer pack that checkout books: "NUMBER|DATE|CAR|FROM|TO|SEATS|PASSENGERS", each seat's
 * passenger type code as the program sent it, see CartArea).
 * An unknown offer, or a seat taken meanwhile, gets 404 or 409.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class SeatsArea(server: StubServer) : Area(server, "seats-gateway") {

    override fun handle(call: Call): MockResponse? = when {
        call.path == "/api/config" -> server.json(mapOf("maxSeats" to MAX_SEATS))
        call.path.startsWith("/api/seats/") -> {
            val offerId = java.net.URLDecoder.decode(call.path.removePrefix("/api/seats/"), "UTF-8")
            val trip = trip(offerId)
            when {
                trip == null -> server.error(404, "no such offer")
                call.method == "POST" -> save(offerId, trip, call.body as? JsonObject ?: JsonObject())
                else -> server.json(details(offerId, trip))
            }
        }
        else -> null
    }

    private fun trip(offerId: String): TrainArea.Trip? {
        val parts = offerId.removePrefix("offer-").split('|')
        val date = runCatching { LocalDate.parse(parts.getOrNull(1)) }.getOrNull() ?: return null
        return server.area<TrainArea>().trip(parts[0], date, parts.getOrNull(2), parts.getOrNull(3))
    }

    private fun save(offerId: String, trip: TrainArea.Trip, body: JsonObject): MockResponse {
        val train = server.area<TrainArea>()
        val passengers = body.getAsJsonObject("userChoice")?.getAsJsonArray("passengerChoices")?.map { it.asJsonObject }.orEmpty()
        val choices = passengers.flatMap { it.getAsJsonArray("specificSeatChoices")?.map { choice -> choice.asJsonObject }.orEmpty() }
        val carNumber = choices.firstOrNull()?.get("carNumber")?.asString
        val car = train.cars(trip).firstOrNull { it.get("number").asString == carNumber }
            ?: return server.error(400, "no car chosen")
        val seats = choices.flatMap { choice -> choice.getAsJsonArray("seats").map { it.asJsonObject.get("number").asString } }
        if (seats.isEmpty() || seats.size > MAX_SEATS || !train.freeSeats(trip, car).containsAll(seats)) {
            return server.error(409, "seats already taken")
        }
        val (from, to) = offerId.split('|').let { it[2] to it[3] }
        val types = passengers.flatMap { passenger ->
            passenger.getAsJsonArray("specificSeatChoices")?.flatMap { it.asJsonObject.getAsJsonArray("seats") }.orEmpty()
                .map { passenger.get("passengerType")?.asString ?: "1" }
        }
        return server.json(mapOf("selectedOfferHash" to "${trip.hash}|$carNumber|$from|$to|${seats.joinToString(",")}|${types.joinToString(",")}"))
    }

    private fun details(offerId: String, trip: TrainArea.Trip): Map<String, Any?> {
        val train = server.area<TrainArea>()
        val iso = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val stations = listOf(trip.from, trip.to).map { it.get("station").asString }
        val cities = mutableMapOf<String, Any>()
        val points = stations.associateWith { code ->
            val station = train.stations().first { it.get("code").asString == code }
            val cityId = station.get("cityCode").asString.hashCode().mod(100_000) + 1
            cities[cityId.toString()] = mapOf("countryId" to 1, "id" to cityId, "name" to names(train.stationName(code)))
            mapOf("cityID" to cityId, "code" to code, "ID" to code.toInt(), "name" to names(train.stationName(code)),
                "railwayID" to 1, "railwayTzName" to "Europe/Moscow", "tzName" to "Europe/Moscow")
        }
        val cars = train.cars(trip)
        val carHash = { car: JsonObject -> "car-${trip.hash}-${car.get("number").asString}" }
        val segmentHash = "segment-${trip.hash}"
        val groups = cars.associate { car ->
            val hash = "group-" + carHash(car)
            hash to mapOf(
                "carHash" to carHash(car), "hash" to hash, "isGender" to false, "reservationType" to "STANDARD",
                "seats" to train.freeSeats(trip, car).map { number ->
                    mapOf("deck" to "UNDEFINED_DECK", "genderType" to "NO_GENDER", "number" to number, "compartmentNumber" to 0)
                },
                "seatsCount" to train.freeSeats(trip, car).size, "serviceClassHash" to "class-" + car.get("serviceClass").asString,
                "type" to if (car.get("type").asString in setOf("coupe", "plazcard", "lux")) "UNDEFINED" else "SEDENTARY",
            )
        }
        // an adult's and a child's fare of each car (TrainArea.fare); an infant without a seat needs no ticket
        val fares = cars.flatMap { car -> PASSENGERS.keys.map { passenger ->
            val hash = "fare-$passenger-" + carHash(car)
            val total = money(TrainArea.fare(car.get("price").asDouble, PASSENGERS[passenger]))
            hash to mapOf(
                "hash" to hash, "segmentHash" to segmentHash, "passengerHash" to passenger, "seatGroupHash" to "group-" + carHash(car),
                "fareType" to "REFUNDABLE",
                "price" to mapOf("passengerHash" to passenger, "total" to total, "fare" to total, "tax" to money(0.0),
                    "gateFee" to money(0.0), "partnerFee" to money(0.0), "fareApplicationHash" to hash,
                    "requestedServices" to emptyList<Any>(), "serviceFee" to money(0.0)),
            )
        } }.toMap()
        val classes = cars.map { it.get("serviceClass").asString }.distinct()
        val routeHash = "route-${trip.hash}"
        return mapOf(
            "dictionary" to mapOf(
                "carPhotos" to emptyMap<String, Int>(),
                "carriers" to mapOf("carrier" to mapOf("description" to "", "hash" to "carrier", "name" to trip.train.get("carrier").asString)),
                "cars" to cars.associate { car ->
                    carHash(car) to mapOf("carrier" to "carrier", "hash" to carHash(car), "isNoInterchangeCar" to false,
                        "number" to car.get("number").asString, "seatsGroups" to listOf("group-" + carHash(car)), "type" to carType(car))
                },
                "schemes" to emptyMap<String, Any>(), "cities" to cities, "fareApplications" to fares,
                "feedback" to mapOf("rating" to 0, "reviewCount" to 0),
                "passengers" to PASSENGERS.mapValues { (hash, type) -> mapOf("hash" to hash, "type" to type) },
                "points" to points, "railways" to mapOf("1" to mapOf("ID" to 1, "name" to names("РЖД"), "TzName" to "Europe/Moscow")),
                "routes" to mapOf(routeHash to mapOf("hash" to routeHash, "segments" to listOf(segmentHash))),
                "seatsGroups" to groups,
                "segments" to mapOf(segmentHash to mapOf(
                    "arrivalDateTime" to train.isoTime(trip, trip.to, "arrive"), "arrivalID" to stations[1].toInt(),
                    "bookingGroupID" to 0, "departureDateTime" to train.isoTime(trip, trip.from, "depart"),
                    "departureID" to stations[0].toInt(), "duration" to java.time.Duration.between(
                        java.time.OffsetDateTime.parse(train.isoTime(trip, trip.from, "depart"), iso),
                        java.time.OffsetDateTime.parse(train.isoTime(trip, trip.to, "arrive"), iso)).toMinutes().toInt(),
                    "hash" to segmentHash, "type" to "train", "vehicle" to trip.number, "voyageNumber" to trip.number,
                )),
                "serviceClasses" to classes.associate { "class-$it" to mapOf("description" to "", "hash" to "class-$it", "name" to it, "services" to emptyList<String>()) },
                "services" to emptyMap<String, Any>(),
                "vehicles" to mapOf(trip.number to mapOf("hash" to trip.number, "isDoubleDecker" to false, "isPremium" to false,
                    "name" to trip.train.get("name").asString, "photo" to false, "tour3d" to false, "trainClass" to "",
                    "servicePackagesInfo" to listOf(mapOf("name" to "Без услуг", "serviceClasses" to classes)))),
                "voyages" to mapOf(trip.number to mapOf("cars" to cars.map(carHash),
                    "finalArrivalID" to stations[1].toInt(), "hash" to trip.number, "initialDepartureID" to stations[0].toInt(),
                    "number" to trip.number, "numberForPassengers" to trip.number, "onlineRegistrationStatus" to 0,
                    "direction" to "UNKNOWN")),
                // the legacy back end's ages: a child rides on a ticket of its own, an infant on a lap, free
                "passengerRequirements" to listOf(mapOf("passengerType" to "ADULT", "maxAge" to 150, "needTicket" to true, "chargeable" to true),
                    mapOf("passengerType" to "CHILD", "maxAge" to TrainArea.CHILD_MAX_AGE, "needTicket" to true, "chargeable" to true),
                    mapOf("passengerType" to "BABY", "maxAge" to TrainArea.BABY_MAX_AGE, "needTicket" to false, "chargeable" to false)),
            ),
            "offer" to mapOf("hash" to offerId, "offerVariants" to emptyList<Any>(), "routes" to listOf(routeHash)),
            "reviews" to emptyMap<String, Any>(), "visitors" to mapOf("number" to "0"),
        )
    }

    private fun money(amount: Double) = mapOf("amount" to (amount * 100).toInt(), "currencyCode" to "RUB", "precision" to 2)

    private fun names(name: String) = listOf("accusative", "dative", "genitive", "instrumental", "nominative", "prepositional")
        .associateWith { name }

    private fun carType(car: JsonObject) = when (car.get("type").asString) {
        "coupe" -> "COMPARTMENT"; "plazcard" -> "RESERVED_SEAT"; "lux" -> "LUX"; "soft" -> "SOFT"; "common" -> "SHARED"
        else -> "SEDENTARY"
    }

    private companion object {
        const val MAX_SEATS = 4
        /** The passengers that a seat's fare is for, by hash, with their type. */
        val PASSENGERS = mapOf("adult" to "ADULT", "child" to "CHILD")
    }
}
