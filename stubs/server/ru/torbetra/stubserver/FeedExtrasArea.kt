/*
 * Stand-in back end, area "feed extras" (shared/SERVERS.md): what the offer feed asks beside its offers.
 * On the train host: the reviews of a train (feed.ratings TrainReviewsApi, train/reviews: the data file's reviews
 * of that train number, newest first), a subscription to seats of a sold-out or not yet sold train (hope/subscribe)
 * and to the tickets of a route (subscription/tickets); on the user host the e-mail's acceptance of the
 * agreement (agreement/accept); on the informers host the service notices (informers: the data file's notices of the
 * asked product whose stations hold both ends of an asked segment, on a date inside their period).
 * Subscriptions are kept per account (the signed-in account, else the installation or push token).
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class FeedExtrasArea(server: StubServer) : Area(server, "www", "user", "informers") {

    /** Subscriptions by account: hope ones ("hope|train|date|from|to") and route ones ("route|from|to|date|transports"). */
    val subscriptions = ConcurrentHashMap<String, MutableSet<String>>()
    /** E-mails that accepted the agreement. */
    val agreements: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun handle(call: Call): MockResponse? {
        val body = call.body as? JsonObject ?: JsonObject()
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        return when {
            call.host.startsWith("www") && call.path == "/train/reviews" -> server.json(mapOf("reviews" to
                reviews(call.query("train_id").orEmpty()).sortedByDescending { it.get("date").asString }.map { review ->
                    val rating = review.getAsJsonObject("rating")
                    mapOf("text" to review.get("text")?.asString, "reviewer" to review.get("reviewer")?.asString,
                        "rating" to rating.entrySet().associate { it.key to it.value.asDouble } + ("total" to total(review)),
                        "trip_departure_date" to review.get("trip").asString, "review_date" to review.get("date").asString,
                        "car_type" to review.get("carType")?.asString)
                }))
            call.host.startsWith("www") && call.path == "/hope/subscribe" && call.method == "POST" -> hope(call, body)
            call.host.startsWith("www") && call.path == "/subscription/tickets" && call.method == "POST" -> {
                val from = field("departure"); val to = field("arrival"); val date = field("departureDate")
                val transports = body.getAsJsonArray("transports")?.map { it.asString }.orEmpty()
                if (from == null || to == null || date == null || transports.isEmpty())
                    return server.json(mapOf("success" to false), 400)
                subscriptions.getOrPut(account(call, field("installationId"))) { ConcurrentHashMap.newKeySet() } +=
                    "route|$from|$to|$date|${transports.sorted().joinToString(",")}|${field("type")}|${field("email").orEmpty()}"
                server.json(mapOf("success" to true))
            }
            call.host.startsWith("user") && call.path == "/agreement/accept" && call.method == "POST" -> {
                val email = field("email")?.takeIf { '@' in it } ?: return server.json(mapOf("success" to false), 400)
                agreements += email
                server.json(mapOf("success" to true))
            }
            call.host.startsWith("informers") && call.path.endsWith("/informers") -> informers(body)
            else -> null
        }
    }

    /** The data file's reviews of a train. */
    fun reviews(trainNumber: String): List<JsonObject> =
        server.data.getAsJsonObject("trainReviews")?.getAsJsonArray(trainNumber)?.map { it.asJsonObject }.orEmpty()

    /** A review's total: the mean of its scores. */
    private fun total(review: JsonObject): Double =
        review.getAsJsonObject("rating").entrySet().map { it.value.asDouble }.average()

    /** A train's feedback as the offers carry it (feed core's FeedbackApiModel): the mean of its reviews' totals. */
    fun feedback(trainNumber: String): Map<String, Any>? = reviews(trainNumber).takeIf { it.isNotEmpty() }?.let { list ->
        mapOf("rating" to Math.round(list.map(::total).average() * 10) / 10.0, "reviewCount" to list.size)
    }

    /** A train's services (feed core's TrainServiceApiModel): those of the data file, enabled. */
    fun services(trainNumber: String): List<Map<String, Any>> =
        server.data.getAsJsonObject("trainServices")?.getAsJsonArray(trainNumber)?.map { mapOf("name" to it.asString, "enabled" to true) }.orEmpty()

    private fun account(call: Call, device: String?): String =
        server.area<AccountArea>().signedIn(call) ?: device ?: "anonymous"

    private fun hope(call: Call, body: JsonObject): MockResponse {
        val train = server.area<TrainArea>()
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val date = runCatching { LocalDate.parse(field("departureDate").orEmpty().take(10)) }.getOrNull()
        val trip = date?.let { train.trip(field("trainNumber"), it, field("departureStation"), field("arrivalStation")) }
            ?: return server.json(mapOf("title" to "Поезд не найден", "messages" to listOf("Такого поезда нет в расписании на эту дату.")), 404)
        val carTypes = body.getAsJsonArray("carTypes")?.map { it.asString }.orEmpty()
        val key = "hope|${trip.number}|$date|${trip.from.get("station").asString}|${trip.to.get("station").asString}|${carTypes.sorted()}"
        val added = subscriptions.getOrPut(account(call, field("pushToken"))) { ConcurrentHashMap.newKeySet() }.add(key)
        val names = mapOf("shared" to "общий", "sedentary" to "сидячий", "plazcard" to "плацкарт", "coupe" to "купе", "sv" to "СВ", "lux" to "люкс")
        val route = "${train.stationName(trip.from.get("station").asString)} — ${train.stationName(trip.to.get("station").asString)}"
        val day = date.format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru")))
        return server.json(mapOf(
            "title" to if (added) "Вы подписаны на билеты" else "Вы уже подписаны на эти билеты",
            "messages" to listOfNotNull(
                "Поезд ${trip.number} $route, $day",
                carTypes.takeIf { it.isNotEmpty() }?.let { types -> "Вагоны: " + types.joinToString(", ") { names[it] ?: it } },
                "Сообщим, когда появятся места для ${body.get("passengersCount")?.asInt ?: 1} пасс.",
            ),
        ))
    }

    private fun informers(body: JsonObject): MockResponse {
        val stations = server.area<TrainArea>().stations()
        fun cityId(cityCode: String) = cityCode.hashCode().mod(100_000) + 1
        // a geo code names a station, or a city by the id that the offers give it
        fun names(code: String?, listed: List<String>) = code != null && listed.any { station ->
            station == code || stations.firstOrNull { it.get("code").asString == station }
                ?.let { cityId(it.get("cityCode").asString).toString() == code } == true
        }
        val today = LocalDate.now()
        val trips = body.getAsJsonArray("trips")?.map { it.asJsonObject }.orEmpty()
        val found = server.data.getAsJsonArray("informers")?.map { it.asJsonObject }.orEmpty().filter { notice ->
            val listed = notice.getAsJsonArray("stations").map { it.asString }
            val period = today.plusDays(notice.get("fromDay").asLong)..today.plusDays(notice.get("toDay").asLong)
            trips.any { trip ->
                trip.get("product")?.asString == notice.get("product").asString &&
                    trip.getAsJsonArray("segments").map { it.asJsonObject }.any { segment ->
                        val d = segment.getAsJsonObject("departure_date")
                        val date = runCatching { LocalDate.of(d.get("year").asInt, d.get("month").asInt, d.get("day").asInt) }.getOrNull()
                        names(segment.getAsJsonObject("departure_geo_code")?.get("code")?.asString, listed) &&
                            names(segment.getAsJsonObject("arrival_geo_code")?.get("code")?.asString, listed) &&
                            date != null && date in period
                    }
            }
        }
        return server.json(mapOf("informers" to found.map { notice ->
            val popup = notice.getAsJsonObject("popup")
            mapOf("id" to notice.get("id").asString, "title" to notice.get("title").asString, "text" to notice.get("text").asString,
                "type" to notice.get("type").asString, "behavior" to "REMOVABLE", "is_collapsed" to false, "place_type" to "STATIC",
                "targets" to listOf(notice.get("product").asString),
                "buttons" to listOfNotNull(popup?.let { mapOf("id" to "${notice.get("id").asString}-more", "text" to "Подробнее", "action" to "OPEN_POPUP", "style" to "STROKE") }),
                "popup" to popup?.let { mapOf("title" to it.get("title").asString, "text" to it.get("text").asString) },
            )
        }))
    }
}
