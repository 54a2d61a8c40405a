/*
 * Stand-in back end, area "hotels" (shared/SERVERS.md): feed.hotels' SearchApi on the hotels search host (a page of
 * hotels as elements, the older offers-only form and the hotels inside a map area), hotels_history_core's
 * HotelsHistoryApi (search/history: the hotels whose search answered them, newest first) and feed.order_review's
 * OrderReviewApi on the review host (the creation info of the caller's ended stay, a hotel order that the data file
 * made earlier for an account or one booked here; "not stayed" for any other order; a review is kept per order
 * number, and then "already exists"), and feed.details' HotelDetailsApi
 * (a hotel's details, and its room offers for the dates and guests asked, whose offer pack "pack-HOTEL-yyyy-MM-dd-NIGHTS-GUESTS"
 * is the stay that checkout's cart gives, see CartArea; an unknown hotel gets its 404 error), with
 * the calls that its screen makes beside them: feed.hotel_reviews' detailed rating (the data file's rating, with the
 * colour and scores of its reviews), its reviews (the data file's and those its orders' guests sent, sorted, by topic)
 * and review tags, and on the features host its promo banners (none), hotel stories (none are kept), the story
 * categories of the data file and a hotel's story payload (the caller's ended stay there as the order to post for).
 * Hotels come from the data file: a search for a place (its geo id, a station code or a city code) answers the hotels
 * of that city, priced for the nights asked, with the rooms left, and the filter groups that those hotels have (stars,
 * price a night, kind), narrowed to the ones chosen; a stay longer than 30 nights gets the service's checkout error.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class HotelsArea(server: StubServer) : Area(server, "hotels", "features") {

    /** A hotel stay of an order; an account of null is this installation's (an order booked here). */
    private class Stay(val number: String, val hotel: String, val checkIn: LocalDate, val nights: Int, val guests: Int,
        val guest: String?, val account: String?)

    private class Search(val hotels: List<JsonObject>, val checkIn: String, val checkOut: String, val adults: Int)

    private val history = CopyOnWriteArrayList<Search>()
    private val reviews = ConcurrentHashMap<String, JsonObject>()

    override fun handle(call: Call): MockResponse? = when {
        call.path.endsWith("/search/hotels_with_elements") -> search(call, elements = true)
        call.path.endsWith("/search/hotels_with_dynamic_filters") -> search(call, elements = false)
        call.path.endsWith("/search/hotels_on_map") -> onMap(call)
        call.path.endsWith("/details/v2") && call.segments.getOrNull(2) == "hotel" -> details(call.segments[3])
        call.path.endsWith("/search/in_hotel/v2") -> inHotel(call)
        call.segments.getOrNull(2) == "hotels" && call.path.endsWith("/rating") -> rating(call.segments[3])
        call.segments.getOrNull(2) == "hotels" && call.path.endsWith("/reviews") && call.method == "GET" -> hotelReviews(call)
        call.segments.getOrNull(2) == "tags" && call.host.startsWith("hotels-review") -> tags(call.segments[3])
        call.segments.getOrNull(2) == "hotels" && call.path.endsWith("/banners") -> server.json(mapOf("banners" to emptyList<Any>()))
        call.segments.getOrNull(2) == "hotels" && call.path.endsWith("/feeds") -> server.json(mapOf("hasStories" to false))
        call.path.endsWith("/search/history") -> server.json(history.reversed().flatMap { search ->
            search.hotels.map { hotel ->
                mapOf("name" to hotel.get("name").asString, "hotelId" to hotel.get("id").asString,
                    "checkIn" to search.checkIn, "checkOut" to search.checkOut, "imageUrl" to null,
                    "adults" to search.adults, "childrenAges" to emptyList<Int>(), "isBusinessTrip" to false, "legalId" to null)
            }
        }.distinctBy { it["hotelId"] }.take(10))
        call.segments.getOrNull(2) == "hotels" && call.path.endsWith("/storypayload") -> storyPayload(call)
        call.path.endsWith("/stories/config") -> server.json(mapOf("categories" to server.data.getAsJsonArray("hotelStoryCategories")))
        call.path.endsWith("/reviews/creation/info") -> creationInfo(call)
        call.path.endsWith("/reviews") && call.method == "POST" -> {
            val body = call.body as? JsonObject ?: JsonObject()
            val id = UUID.randomUUID().toString()
            body.addProperty("id", id)
            body.addProperty("created_at", java.time.OffsetDateTime.now().withNano(0).toString())
            reviews[body.get("order_number")?.asString.orEmpty()] = body
            server.json(mapOf("id" to id))
        }
        else -> null
    }

    /**
     * The hotel stays of orders: the data file's `hotelOrders`, made earlier for their account, and the hotel orders
     * booked here through checkout (UserSpaceArea); an account of null is this installation's.
     */
    private fun stays(): List<Stay> {
        val earlier = server.data.getAsJsonArray("hotelOrders")?.map { it.asJsonObject }.orEmpty().map { order ->
            Stay(order.get("number").asString, order.get("hotel").asString,
                LocalDate.now(zone).minusDays(order.get("daysAgo").asLong), order.get("nights").asInt,
                order.get("guests").asInt, order.get("guest")?.asString, order.get("account").asString)
        }
        val booked = server.area<UserSpaceArea>().orders().filter { it.kind == "hotel" }.map { order ->
            // pack-HOTEL-yyyy-MM-dd-NIGHTS-GUESTS
            val parts = order.pack.removePrefix("pack-").split('-')
            Stay(order.number, parts[0], LocalDate.parse(parts.subList(1, 4).joinToString("-")), parts[4].toInt(),
                parts[5].toInt(), server.area<UserSpaceArea>().guestOf(order.number), null)
        }
        return earlier + booked
    }

    /** The hotel, check-in day and nights of a room's offer pack ("pack-HOTEL-yyyy-MM-dd-NIGHTS-GUESTS"), or null for another pack. */
    private fun packStay(pack: String): Triple<JsonObject, LocalDate, Int>? {
        val parts = pack.takeIf { it.startsWith("pack-") }?.removePrefix("pack-")?.split('-')?.takeIf { it.size == 6 } ?: return null
        val checkIn = runCatching { LocalDate.parse(parts.subList(1, 4).joinToString("-")) }.getOrNull() ?: return null
        return hotel(parts[0])?.let { Triple(it, checkIn, parts[4].toIntOrNull() ?: return null) }
    }

    /** A room's offer pack's price: the hotel's price a night for its nights. */
    fun stayPrice(pack: String) = packStay(pack)?.let { (hotel, _, nights) -> hotel.get("price").asDouble * nights }

    /**
     * A room's offer pack as checkout's cart gives it (checkout AccommodationApiModel): the hotel, its check-in and
     * check-out times on the days of the stay, its stars, rating and room, with the hotel's geo reference; null for another pack.
     */
    fun cartStay(pack: String): Pair<Map<String, Any?>, Map<String, Any?>>? {
        val (hotel, checkIn, nights) = packStay(pack) ?: return null
        val geoId = "hotel-" + hotel.get("id").asString
        val city = server.area<TrainArea>().stations().firstOrNull { it.get("cityCode").asString == hotel.get("city").asString }
        fun time(day: LocalDate, key: String) = day.atTime(LocalTime.parse(hotel.get(key).asString)).atOffset(zone).toString()
        val stay = mapOf("hash" to pack, "type" to kind(hotel), "geoId" to geoId, "geoType" to "HOTEL",
            "address" to hotel.get("address").asString, "checkin" to time(checkIn, "checkIn"),
            "checkout" to time(checkIn.plusDays(nights.toLong()), "checkOut"),
            "starRating" to mapOf("value" to hotel.get("stars").asInt, "type" to "OFFICIAL"),
            "rating" to hotel.get("rating")?.let { mapOf("value" to it.asDouble) }, "images" to emptyList<Any>(),
            "rateInfo" to mapOf("title" to "Стандартный номер", "parameters" to emptyList<Any>(), "rooms" to listOf(emptyMap<String, Any>())),
            "badges" to emptyList<Any>(), "legalInfo" to null)
        return stay to mapOf(geoId to mapOf("id" to geoId, "humanName" to hotel.get("name").asString, "geoType" to "HOTEL",
            "cityName" to (city?.get("name")?.asString ?: ""), "address" to hotel.get("address").asString))
    }

    /**
     * A room's offer pack's check-in rules as checkout's cart gives them (CartItemMetaInfoApiModel.Rules): from the
     * hotel's check-in time to the end of the stay's first day, and a comment's length; null for another pack.
     */
    fun checkInRules(pack: String) = packStay(pack)?.let { (hotel, checkIn, _) -> mapOf(
        "checkInTimeMin" to metaTime(checkIn.atTime(LocalTime.parse(hotel.get("checkIn").asString)).atOffset(zone)),
        "checkInTimeMax" to metaTime(checkIn.atTime(LocalTime.MAX).atOffset(zone)), "commentLengthMax" to "200") }

    /** A time as checkout's meta info gives it (ISO, with its offset), in the hotels' zone. */
    fun metaTime(time: OffsetDateTime): String = time.withOffsetSameInstant(zone).toString()

    /** The caller's stay of that order (or, with no number, in that hotel) that has ended, if any. */
    private fun endedStay(call: Call, number: String? = null, hotel: String? = null): Stay? {
        val account = server.area<AccountArea>().signedIn(call)
        return stays().firstOrNull { stay ->
            (number == null || stay.number == number) && (hotel == null || stay.hotel == hotel) &&
                (stay.account == null || stay.account == account) && !checkOut(stay).isAfter(OffsetDateTime.now(zone))
        }
    }

    private val zone get() = ZoneOffset.of(server.data.get("timeZone")?.asString ?: "+03:00")

    private fun checkIn(stay: Stay) = stay.checkIn.atTime(LocalTime.parse(hotel(stay.hotel)!!.get("checkIn").asString)).atOffset(zone)

    private fun checkOut(stay: Stay) = stay.checkIn.plusDays(stay.nights.toLong())
        .atTime(LocalTime.parse(hotel(stay.hotel)!!.get("checkOut").asString)).atOffset(zone)

    /**
     * What the review form of an order asks (OrderReviewApi): the hotel, the stay's dates and guests, the trip's kinds
     * and lineups to pick, the guest's name, the hotel's rating as the starting mark and the text lengths that the form
     * praises; a stay that has not ended (or isn't the caller's) is "not stayed", a reviewed one "already exists".
     */
    private fun creationInfo(call: Call): MockResponse {
        val number = call.query("order_number").orEmpty()
        if (reviews.containsKey(number)) return server.json(mapOf("type" to "already_exists"), 400)
        val stay = endedStay(call, number = number) ?: return server.json(mapOf("type" to "not_stayed"), 400)
        val hotel = hotel(stay.hotel)!!
        return server.json(mapOf(
            "hotel" to mapOf("id" to stay.hotel.toInt(), "name" to hotel.get("name").asString),
            "trip" to mapOf("checkin" to checkIn(stay).toString(), "checkout" to checkOut(stay).toString(), "guests" to stay.guests,
                "options" to mapOf("kind" to TRIP_KINDS.map { (value, text) -> mapOf("value" to value, "text" to text) },
                    "lineup" to LINEUPS.map { (value, text) -> mapOf("value" to value, "text" to text) })),
            "user_agreement_url" to "https://www.travel.example/hotels/reviews/agreement",
            "user" to mapOf("name" to (stay.guest ?: "Гость")),
            "rating" to mapOf("start" to Math.round(hotel.get("rating").asDouble).toInt()),
            "motivation" to mapOf(
                "negative" to listOf(mapOf("threshold" to 5, "text" to "Чего не хватило?"), mapOf("threshold" to 20, "text" to "Спасибо, это поможет отелю")),
                "positive" to listOf(mapOf("threshold" to 5, "text" to "Что понравилось?"), mapOf("threshold" to 20, "text" to "Подробный отзыв поможет другим гостям")),
            ),
        ))
    }

    /**
     * A hotel's story payload (hotel_stories' HotelStoriesApi): the hotel, and the caller's ended stay there as the
     * order's hash; with no such stay the hash is empty, as the guest may not post a story.
     */
    private fun storyPayload(call: Call): MockResponse {
        val id = call.segments[3]
        val hotel = hotel(id) ?: return notFound("ERR_CODE_HOTEL_NOT_FOUND")
        val stay = endedStay(call, hotel = id)
        val user = stay?.account ?: server.area<AccountArea>().signedIn(call)
        return server.json(mapOf("hotelId" to id, "hotelName" to hotel.get("name").asString,
            "orderIdHash" to (stay?.number?.let(::hash) ?: ""), "storyName" to "${hotel.get("name").asString}: видеоотзыв",
            "userIdHash" to (user?.let(::hash) ?: "")))
    }

    private fun hash(value: String) = UUID.nameUUIDFromBytes(value.toByteArray()).toString().replace("-", "")

    private fun hotels(geoId: String?): List<JsonObject> {
        val city = server.area<TrainArea>().stations().firstOrNull { it.get("code").asString == geoId }
            ?.get("cityCode")?.asString ?: geoId
        return server.data.getAsJsonArray("hotels").map { it.asJsonObject }
            .filter { it.get("city").asString == city || it.get("id").asString == geoId }
    }

    private fun nights(options: JsonObject?): Long = runCatching {
        ChronoUnit.DAYS.between(LocalDate.parse(options!!.get("check_in_date").asString),
            LocalDate.parse(options.get("check_out_date").asString))
    }.getOrDefault(1L).coerceAtLeast(1L)

    private fun search(call: Call, elements: Boolean): MockResponse {
        val body = call.body as? JsonObject ?: JsonObject()
        val options = body.getAsJsonObject("options")
        val nights = nights(options)
        if (nights > MAX_NIGHTS) return server.json(mapOf("code" to "ERR_CODE_INVALID_CHECKOUT_DATE",
            "message" to "a stay is $MAX_NIGHTS nights at most"), 400)
        val all = hotels(body.get("geo_id")?.asString)
        val chosen = body.get("filters")?.takeIf { it.isJsonObject }?.asJsonObject
        val found = all.filter { matches(it, chosen) }.sortedWith(order(body.get("order_by")?.asString))
        if (found.isNotEmpty()) history += Search(found, options?.get("check_in_date")?.asString.orEmpty(),
            options?.get("check_out_date")?.asString.orEmpty(),
            options?.getAsJsonArray("guests")?.sumOf { it.asJsonObject.get("adult_count").asInt } ?: 1)
        val offers = found.map { offer(it, nights) }
        val minPrice = found.minOfOrNull { it.get("price").asDouble * nights } ?: 0.0
        val center = found.firstOrNull()?.let { location(it) }
        val summary = mapOf("groups" to if (found.isEmpty()) emptyList() else listOf(mapOf(
            "type" to "HOTEL_CONTENT_TYPE_HOTEL", "count" to found.size, "min_price" to money(minPrice))))
        val hash = body.get("search_hash")?.takeIf { !it.isJsonNull }?.asString ?: UUID.randomUUID().toString()
        return if (elements) server.json(mapOf(
            "elements" to offers.map { mapOf("offer" to it) }, "search_hash" to hash, "next_page_token" to null,
            "meta" to listOf(mapOf("selection_info" to mapOf(
                "selection_name" to "main", "min_price" to money(minPrice), "total_size" to found.size,
                "summary" to summary, "geo_center" to center, "order_by" to body.get("order_by")?.asString,
                "night_count" to nights, "before_filters_size" to all.size,
            ))), "filters" to filters(all, chosen),
        )) else server.json(mapOf(
            "hotelOffers" to offers, "order_by" to body.get("order_by")?.asString, "search_hash" to hash,
            "next_page_token" to null, "total_size" to found.size, "before_filters_size" to all.size,
            "night_count" to nights, "geo_center" to center, "min_price" to money(minPrice), "summary" to summary,
            "filters" to filters(all, chosen),
        ))
    }

    private fun kind(hotel: JsonObject): String = hotel.get("kind")?.asString ?: "HOTEL_CONTENT_TYPE_HOTEL"

    /** The option values chosen per filter id in a search's filters. */
    private fun chosenOptions(chosen: JsonObject?): Map<String, List<String>> =
        chosen?.getAsJsonArray("option_filters")?.associate { filter ->
            filter.asJsonObject.get("id").asString to filter.asJsonObject.getAsJsonArray("values").map { it.asString }
        }.orEmpty()

    /** The price range a night chosen in a search's filters, from and to (either may be left out). */
    private fun chosenPrice(chosen: JsonObject?): Pair<Double?, Double?>? =
        chosen?.getAsJsonArray("range_filters")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asString == "price" }
            ?.let { range -> listOf("from", "to").map { range.get(it)?.takeIf { !it.isJsonNull }?.asDouble } }
            ?.let { (from, to) -> from to to }

    private fun matches(hotel: JsonObject, chosen: JsonObject?): Boolean {
        val options = chosenOptions(chosen)
        val price = chosenPrice(chosen)
        val perNight = hotel.get("price").asDouble
        return options["stars"].let { it.isNullOrEmpty() || hotel.get("stars").asString in it } &&
            options["kind"].let { it.isNullOrEmpty() || kind(hotel) in it } &&
            perNight >= (price?.first ?: perNight) && perNight <= (price?.second ?: perNight)
    }

    /** The filter groups that the place's hotels have (their stars, price a night and kinds), the chosen ones checked. */
    private fun filters(all: List<JsonObject>, chosen: JsonObject?): Map<String, Any?> {
        val options = chosenOptions(chosen)
        val price = chosenPrice(chosen)
        val prices = all.map { it.get("price").asDouble }
        fun option(id: String, name: String, value: (JsonObject) -> String, label: (String) -> String) = mapOf(
            "id" to id, "name" to name, "multi_choice" to true,
            "options" to all.groupBy(value).toSortedMap().map { (option, hotels) ->
                mapOf("value" to option, "name" to label(option), "is_checked" to (option in options[id].orEmpty()),
                    "count" to hotels.size)
            },
        )
        return mapOf(
            "groups" to listOf(
                mapOf("id" to "stars", "name" to "Звёзды", "filter_ids" to listOf("stars")),
                mapOf("id" to "price", "name" to "Цена", "filter_ids" to listOf("price")),
                mapOf("id" to "kind", "name" to "Тип жилья", "filter_ids" to listOf("kind")),
            ),
            "option_filters" to listOf(
                option("stars", "Звёзды", { it.get("stars").asString }) { "$it ★" },
                option("kind", "Тип жилья", ::kind) { KIND_NAMES[it] ?: it },
            ),
            "range_filters" to if (prices.isEmpty()) emptyList() else listOf(mapOf(
                "id" to "price", "name" to "Цена за ночь", "unit" to "money", "min" to prices.min(), "max" to prices.max(),
                "step" to 100.0, "currency" to "RUB", "selected_min" to price?.first, "selected_max" to price?.second,
            )),
            "button_filters" to emptyList<Any>(),
        )
    }

    private fun onMap(call: Call): MockResponse {
        val body = call.body as? JsonObject ?: JsonObject()
        val nights = nights(body.getAsJsonObject("options"))
        val points = body.getAsJsonObject("search_area")?.getAsJsonArray("points")?.map { it.asJsonObject }.orEmpty()
        val chosen = body.get("filters")?.takeIf { it.isJsonObject }?.asJsonObject
        val inside = hotels(body.get("geo_id")?.asString).filter { matches(it, chosen) }.filter { hotel ->
            points.isEmpty() || (hotel.get("latitude").asDouble in points.minOf { it.get("latitude").asDouble }..points.maxOf { it.get("latitude").asDouble } &&
                hotel.get("longitude").asDouble in points.minOf { it.get("longitude").asDouble }..points.maxOf { it.get("longitude").asDouble })
        }
        return server.json(mapOf("hotelOffers" to inside.map { offer(it, nights) }, "night_count" to nights))
    }

    private fun hotel(id: String?): JsonObject? =
        server.data.getAsJsonArray("hotels").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /** The details error body (code, message, details with an error code) that the details client reads. */
    private fun notFound(code: String, status: Int = 404) = server.json(mapOf("code" to status, "message" to code,
        "details" to listOf(mapOf("message" to code, "code" to code))), status)

    /** A hotel's detailed rating: the data file's summary, its reviews' count and each score's mean, with their colours. */
    private fun rating(id: String): MockResponse {
        val hotel = hotel(id) ?: return notFound("ERR_CODE_HOTEL_NOT_FOUND")
        val rating = hotel.get("rating").asDouble
        val list = hotelReviewList(id)
        val scores = list.flatMap { it.getAsJsonObject("scores")?.entrySet().orEmpty() }.groupBy({ it.key }, { it.value.asDouble })
        return server.json(mapOf("data" to mapOf(
            "geoId" to id, "summaryRating" to rating, "summaryRatingText" to if (rating >= 9) "Превосходно" else if (rating >= 8) "Отлично" else "Хорошо",
            "summaryRatingColor" to ratingColor(rating), "reviewsCount" to list.size,
            "ratings" to scores.map { (title, values) -> val mean = Math.round(values.average() * 10) / 10.0
                mapOf("title" to title, "rating" to mean, "ratingColor" to ratingColor(mean)) },
            "source" to "tutu", "availableReviewsFromPartners" to emptyList<Any>(),
        )))
    }

    private fun ratingColor(rating: Double) = "RATING_COLOR_" + when {
        rating >= 9 -> "VERY_HIGH"; rating >= 8 -> "HIGH"; rating >= 7 -> "MID"; rating >= 5 -> "LOW"; else -> "VERY_LOW"
    }

    /**
     * A hotel's reviews: the data file's, and those that the guests of its orders sent (OrderReviewApi), as one list
     * in the data file's form.
     */
    private fun hotelReviewList(id: String): List<JsonObject> {
        val sent = reviews.values.mapNotNull { body ->
            val number = body.get("order_number")?.asString ?: return@mapNotNull null
            val stay = stays().firstOrNull { it.number == number && it.hotel == id } ?: return@mapNotNull null
            val anonymous = body.get("anonymous")?.takeIf { !it.isJsonNull }?.asBoolean == true
            JsonObject().apply {
                addProperty("id", body.get("id").asString)
                addProperty("author", if (anonymous) "Гость" else stay.guest ?: "Гость")
                addProperty("date", body.get("created_at").asString)
                addProperty("rating", body.get("rating").asInt)
                listOf("pros", "cons").forEach { key -> body.get(key)?.takeIf { !it.isJsonNull }?.let { add(key, it) } }
                // the trip's kind and lineup come as the form's values: the review reads them by the names it showed
                fun name(options: List<Pair<String, String>>, value: String) = options.firstOrNull { it.first == value }?.second ?: value
                body.getAsJsonObject("trip")?.let { trip ->
                    trip.get("kind")?.takeIf { !it.isJsonNull }?.let { addProperty("kind", name(TRIP_KINDS, it.asString)) }
                    trip.get("lineup")?.takeIf { it.isJsonArray }?.let { lineup ->
                        add("lineup", JsonArray().apply { lineup.asJsonArray.forEach { add(name(LINEUPS, it.asString)) } })
                    }
                }
            }
        }
        return server.data.getAsJsonObject("hotelReviews")?.getAsJsonArray(id)?.map { it.asJsonObject }.orEmpty() + sent
    }

    /** A page of a hotel's reviews, newest first or by rating, of the asked topics (a review's tags) only. */
    private fun hotelReviews(call: Call): MockResponse {
        val id = call.segments[3]
        hotel(id) ?: return notFound("ERR_CODE_HOTEL_NOT_FOUND")
        val all = hotelReviewList(id)
        fun tags(review: JsonObject) = review.getAsJsonArray("tags")?.map { it.asJsonObject.get("name").asString }.orEmpty()
        val topics = call.query("topics")?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val chosen = all.filter { review -> topics.all { it in tags(review) } }
        val comparator: Comparator<JsonObject> = if (call.query("sort") == "rating") compareBy { it.get("rating").asDouble }
            else compareBy { java.time.OffsetDateTime.parse(it.get("date").asString) }
        val sorted = chosen.sortedWith(if (call.query("order") == "asc") comparator else comparator.reversed())
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull() ?: 10
        return server.json(mapOf(
            "reviews" to sorted.drop(offset).take(limit).map { review ->
                val texts = listOf("pros", "cons").mapNotNull { key ->
                    review.get(key)?.asString?.takeIf { it.isNotBlank() }?.let { mapOf("sentiment" to key, "text" to it) }
                }
                mapOf("id" to review.get("id").asString, "rating" to review.get("rating").asDouble,
                    "rating_color" to ratingColor(review.get("rating").asDouble), "texts" to texts,
                    "created_at" to review.get("date").asString, "author" to mapOf("name" to review.get("author").asString),
                    "room_name" to review.get("room")?.asString?.let { mapOf("text" to it) }, "source" to mapOf("name" to "tutu"),
                    "trip" to mapOf("kind" to review.get("kind")?.asString?.let { mapOf("text" to it) },
                        "lineup" to review.getAsJsonArray("lineup")?.map { mapOf("text" to it.asString) }))
            },
            "total_reviews" to chosen.size,
            "topics" to all.flatMap(::tags).groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { (tag, _) ->
                mapOf("id" to tag, "name" to tag, "filter" to mapOf("checked" to (tag in topics)))
            },
        ))
    }

    /** A hotel's review tags (review_tags ReviewTagsApi): each tag of its reviews, most named first, with the reviews' count. */
    private fun tags(id: String): MockResponse {
        val all = hotelReviewList(id)
        val tags = all.flatMap { it.getAsJsonArray("tags")?.map { tag -> tag.asJsonObject }.orEmpty() }
        return server.json(mapOf("reviewCount" to all.size, "tags" to tags.groupingBy { it.get("name").asString to it.get("group").asString }
            .eachCount().entries.sortedByDescending { it.value }.map { mapOf("name" to it.key.first, "group" to it.key.second) }))
    }

    private fun details(id: String): MockResponse {
        val hotel = hotel(id) ?: return notFound("ERR_CODE_HOTEL_NOT_FOUND")
        val city = server.area<TrainArea>().stations().firstOrNull { it.get("cityCode").asString == hotel.get("city").asString }
        return server.json(mapOf(
            "geo_id" to id, "display_name" to hotel.get("name").asString, "address" to hotel.get("address").asString,
            "type" to "HOTEL_CONTENT_TYPE_HOTEL", "check_in_time" to hotel.get("checkIn").asString,
            "check_out_time" to hotel.get("checkOut").asString, "check_in_until_time" to null,
            "phones" to emptyList<String>(), "emails" to emptyList<String>(), "postal_code" to "",
            "star_rating" to hotel.get("stars").asInt, "rating" to hotel.get("rating").asDouble, "review_count" to 0,
            "amenity_groups" to emptyList<Any>(), "amenities_preview" to null, "description" to emptyList<Any>(),
            "images" to emptyList<Any>(), "policy" to emptyList<Any>(),
            "geo" to location(hotel) + mapOf("locality_name" to (city?.get("name")?.asString ?: ""),
                "locality_geo_id" to hotel.get("city").asString),
            "alias" to "hotel-$id", "labels" to null, "deposits" to emptyList<Any>(),
        ))
    }

    /** One room offer per guests' room asked: price a night times the nights, for all rooms; none left, none offered. */
    private fun inHotel(call: Call): MockResponse {
        val body = call.body as? JsonObject ?: JsonObject()
        val hotel = hotel(body.get("geo_id")?.asString) ?: return notFound("ERR_CODE_HOTEL_NOT_FOUND")
        val options = body.getAsJsonObject("options")
        val nights = runCatching {
            ChronoUnit.DAYS.between(LocalDate.parse(options.get("check_in_date").asString),
                LocalDate.parse(options.get("check_out_date").asString))
        }.getOrDefault(0L)
        if (nights < 1) return notFound("ERR_CODE_CHECKIN_EQUALS_OR_AFTER_CHECKOUT", 400)
        val rooms = options.getAsJsonArray("guests")?.map { it.asJsonObject }.orEmpty()
        if (rooms.isEmpty()) return notFound("ERR_CODE_EMPTY_GUESTS", 400)
        if (rooms.size > hotel.get("rooms").asInt) return notFound("ERR_CODE_NO_ROOM_OFFERS_IN_RESULT")
        val guests = rooms.sumOf { it.get("adult_count").asInt + (it.getAsJsonArray("children")?.size() ?: 0) }
        val id = "${hotel.get("id").asString}-${options.get("check_in_date").asString}-$nights-$guests"
        val money = mapOf("value" to hotel.get("price").asDouble * nights * rooms.size, "currency" to "RUB")
        return server.json(mapOf("filters" to emptyList<Any>(), "room_offers" to listOf(mapOf(
            "room_content" to mapOf("room_name" to "Стандартный номер", "images" to emptyList<Any>(),
                "room_amenities" to emptyList<Any>(), "grouped_room_amenities" to null,
                "description" to "Гостей: $guests, ночей: $nights", "room_properties" to null),
            "reservation_offers" to listOf(mapOf(
                "price" to mapOf("full" to money), "id" to id, "allotment" to hotel.get("rooms").asInt,
                "taxes" to emptyList<Any>(), "not_included_taxes_total" to mapOf("value" to 0.0, "currency" to "RUB"),
                "offerpack_hash" to "pack-$id", "parameters" to null, "filter_params" to emptyList<Any>(),
                "analytic_params" to null, "discount_info" to null,
            )),
        ))))
    }

    private fun order(orderBy: String?): Comparator<JsonObject> = when (orderBy) {
        "price_desc" -> compareByDescending { it.get("price").asDouble }
        "rating_desc" -> compareByDescending { it.get("rating")?.asDouble ?: 0.0 }
        else -> compareBy { it.get("price").asDouble }
    }

    private fun offer(hotel: JsonObject, nights: Long): Map<String, Any?> {
        val id = hotel.get("id").asString
        val city = server.area<TrainArea>().stations().firstOrNull { it.get("cityCode").asString == hotel.get("city").asString }
        return mapOf(
            "display_name" to hotel.get("name").asString, "localization" to (city?.get("name")?.asString ?: ""),
            "star_rating" to hotel.get("stars").asInt, "rating" to hotel.get("rating")?.asDouble,
            "review_count" to 0, "amenity_groups" to emptyList<Any>(), "images" to emptyList<Any>(),
            "type" to kind(hotel), "geo_id" to id, "hash" to "hotel-$id-$nights",
            "room_offers" to listOf(mapOf("room_content" to mapOf("room_name" to "Стандартный номер"),
                "reservation_offers" to listOf(mapOf("allotment" to hotel.get("rooms").asInt, "provider" to null,
                    "price" to money(hotel.get("price").asDouble * nights))))),
            "location" to location(hotel), "features" to mapOf("tutu_verified" to false),
            "description" to emptyList<String>(), "details_query_params" to mapOf("hotel_id" to id),
            "selection_name" to "main",
        )
    }

    private fun location(hotel: JsonObject) =
        mapOf("latitude" to hotel.get("latitude").asDouble, "longitude" to hotel.get("longitude").asDouble)

    private fun money(amount: Double) = mapOf("amount" to amount, "currency" to "RUB")

    private companion object {
        /** The longest stay that the search serves. */
        const val MAX_NIGHTS = 30
        val TRIP_KINDS = listOf("vacation" to "Отдых", "business" to "Работа")
        val LINEUPS = listOf("single" to "Один", "couple" to "Вдвоём", "group" to "Компанией", "children" to "С детьми",
            "animals" to "С животными")
        val KIND_NAMES = mapOf("HOTEL_CONTENT_TYPE_HOTEL" to "Отель", "HOTEL_CONTENT_TYPE_HOSTEL" to "Хостел")
    }
}
