/*
 * Stand-in back end, area "checkout cart" (shared/SERVERS.md): checkout.core.data.api.CartApi on the checkout host
 * (cart, offer pack, voyagers, customer, agreements, validate, meta info, book, payment methods, pay, payment status,
 * coupon, meta orders, cancel, payment cancel, contacts) and the agreements' pages. Each cart and what the program put
 * in it (its voyagers, customer, agreements accepted) is kept in memory;
 * a hotel room's item carries its check-in rules and the meta info data sent for it;
 * an offer pack named by a railway offer of OffersArea ("train|date|car|from|to") gets that train's route and car's
 * price, a flight's (AviaArea) its route, a hotel room's (HotelsArea) its stay; a pack has one voyager slot per passenger
 * or seat chosen (the seat choice's passengers, the bus seats chosen, the flight's passengers, the room's guests), each
 * priced (a train's child by TrainArea.fare), and booking the cart takes its seats on TrainArea. A cart takes the data
 * file's agreement groups of its items' sources, each agreement's page on the cart's host. Payment is a billing service: no money is taken; a payment ends failed
 * (the app-scheme fail redirect that the code reads), its status stays failed, the cart stays booked and unpaid.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CartArea(server: StubServer) : Area(server, "checkout") {

    /** An offer pack in a cart; [voyagers] are the gateway's types of its voyager slots, one a passenger. */
    class Item(val id: String, val offerPackId: String, val source: String, val price: Double, val voyagers: List<String>) {
        var seats: List<String> = emptyList()
        /** The meta info data that the program sent for it (a hotel room's check-in time, comment), as the cart gives it back. */
        var metaData: JsonObject? = null
    }

    /** A cart, made on the checkout [host] that the program asked (its agreements' pages are there). */
    class Cart(val id: String, val host: String) {
        val items = mutableListOf<Item>()
        var voyagers: JsonElement = JsonArray()
        var customer: JsonElement? = null
        /** The ids of the agreements that the program sent as accepted. */
        val agreementsAccepted = mutableSetOf<String>()
        var status = "EMPTY"
        var bookedUntil: String? = null
        var paymentStatus = "CART_PAYMENT_STATUS_NEW"
        var coupon: String? = null
    }

    val carts = ConcurrentHashMap<String, Cart>()

    /** The gateway's name of an item's source, by the name that the program asks with. */
    private val itemSources = mapOf("train" to "SOURCE_TRAIN", "bus" to "SOURCE_BUS", "avia" to "AVIA", "hotels" to "HOTELS")

    override fun handle(call: Call): MockResponse? {
        val s = call.segments
        if (s.size == 2 && s[0] == "agreements" && call.method == "GET") return agreementPage(s[1])
        if (s.take(2) != listOf("api", "v1")) return null
        if (s.getOrNull(2) == "contacts") return server.json(mapOf("data" to mapOf("phones" to listOf(server.data.getAsJsonObject("supportPhones")))))
        if (s.getOrNull(2) == "meta_order") return failure(404, "Заказ не найден")
        if (s.getOrNull(2) != "cart") return null
        if (s.size == 3 && call.method == "POST") {
            val cart = Cart(UUID.randomUUID().toString(), call.host).also { carts[it.id] = it }
            return cartAnswer(cart)
        }
        val cart = carts[s.getOrNull(3).orEmpty()] ?: return failure(404, "Корзина не найдена")
        val body = call.body as? JsonObject ?: JsonObject()
        return synchronized(cart) {
            when (s.drop(4).joinToString("/") + " " + call.method) {
                " GET" -> cartAnswer(cart)
                "offer_pack POST" -> {
                    val pack = body.get("offerPackId")?.asString ?: return failure(400, "offerPackId")
                    // a multi-transport trip's ticket is added as "mtp": its item is of its pack's own product
                    val source = body.get("source")?.asString?.takeIf { it != "mtp" }
                        ?: listOf("bus-" to "bus", "avia-" to "avia").firstOrNull { pack.startsWith(it.first) }?.second ?: "train"
                    val voyagers = voyagers(pack)
                    cart.items += Item(UUID.randomUUID().toString(), pack, itemSources[source] ?: source,
                        if (pack.startsWith("pack-")) price(pack)
                        else voyagers.sumOf { TrainArea.fare(price(pack), it.removePrefix("VOYAGER_TYPE_").takeIf { '|' in pack }) },
                        voyagers)
                    cart.status = "NEW"
                    cartAnswer(cart)
                }
                "voyager GET" -> server.json(mapOf("data" to mapOf("voyagers" to cart.voyagers)))
                "voyager POST" -> { cart.voyagers = body.get("voyagers") ?: JsonArray(); ready(cart); server.json(emptyMap<String, Any>()) }
                "customer GET" -> cart.customer?.let { server.json(mapOf("data" to mapOf("customer" to it))) } ?: failure(404, "Покупатель не указан")
                "customer POST" -> { cart.customer = body; ready(cart); server.json(emptyMap<String, Any>()) }
                "agreements POST" -> {
                    body.getAsJsonArray("agreements")?.forEach { cart.agreementsAccepted += it.asJsonObject.get("id").asString }
                    ready(cart)
                    server.json(emptyMap<String, Any>())
                }
                "validate_user_input POST" -> server.json(mapOf("meta" to meta()))
                "item/meta_info POST" -> {
                    // each item's data kept, its check-in time (sent as an instant) in the hotel's zone
                    body.getAsJsonArray("data")?.map { it.asJsonObject }?.forEach { sent -> cart.items.firstOrNull { it.id == sent.get("bookingId")?.asString }
                        ?.metaData = sent.getAsJsonObject("data")?.deepCopy()?.apply { get("hotelSelectedCheckinTime")?.takeIf { it.isJsonPrimitive }
                            ?.let { addProperty("hotelSelectedCheckinTime", server.area<HotelsArea>().metaTime(OffsetDateTime.parse(it.asString))) } } }
                    cartAnswer(cart)
                }
                "upsales/search GET" -> server.json(mapOf("data" to mapOf("upsales" to emptyList<Any>())))
                "upsales/add POST" -> server.json(mapOf("success" to true))
                "book POST" -> when {
                    cart.items.isEmpty() -> failure(400, "Корзина пуста")
                    cart.voyagers.let { !it.isJsonArray || it.asJsonArray.size() == 0 } || cart.customer == null ->
                        failure(400, "Заполните данные пассажиров и покупателя")
                    else -> book(cart)
                }
                "pay GET" -> server.json(mapOf("data" to mapOf(
                    "paymentMethods" to listOf(mapOf("type" to "Card", "agreements" to emptyList<Any>(), "amountToPay" to price(total(cart)))),
                    "couponInfo" to mapOf("isAvailable" to true),
                ), "meta" to meta()))
                "pay POST" -> if (cart.status != "BOOKED") failure(400, "Заказ не забронирован") else {
                    cart.paymentStatus = "CART_PAYMENT_STATUS_FAILED"
                    server.json(mapOf("data" to mapOf("redirectUrl" to "tutucheckout://payment/fail"), "meta" to meta()))
                }
                "payment/status GET" -> server.json(mapOf("data" to mapOf("status" to cart.paymentStatus)))
                "payment/cancel POST" -> { cart.paymentStatus = "CART_PAYMENT_STATUS_CANCELLED"; server.json(emptyMap<String, Any>()) }
                "coupon/check_with_data POST" -> failure(400, "Промокод не найден")
                "meta_order GET" -> server.json(mapOf("data" to mapOf("metaOrders" to emptyList<Any>())))
                "cancel POST" -> {
                    if (cart.status == "BOOKED") server.area<TrainArea>().release(cart.id)
                    cart.status = "EXPIRED"
                    cartAnswer(cart)
                }
                else -> null
            }
        }
    }

    private fun ready(cart: Cart) {
        if (cart.items.isNotEmpty() && cart.status == "NEW" && cart.customer != null) cart.status = "READY_TO_BOOK"
    }

    /** Takes the seats of each train offer in the cart, one a voyager. */
    private fun book(cart: Cart): MockResponse {
        val voyagers = cart.voyagers.asJsonArray.size()
        val train = server.area<TrainArea>()
        cart.items.filter { it.offerPackId.count { c -> c == '|' } >= 2 }.forEach { item ->
            item.seats = train.take(cart.id, item.offerPackId, voyagers) ?: return failure(409, "Места уже заняты")
        }
        cart.status = "BOOKED"
        cart.bookedUntil = OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(15).toString()
        return cartAnswer(cart)
    }

    /**
     * The voyagers of an offer pack, by their gateway type: the passengers of the seats chosen on the seat scheme
     * (SeatsArea: "...|SEATS|TYPES"), a bus pack's seats chosen, the passengers of the search that a flight was ordered
     * from, a hotel room's guests ("pack-HOTEL-yyyy-MM-dd-NIGHTS-GUESTS"); else one adult.
     */
    private fun voyagers(pack: String): List<String> {
        val adults = { count: Int -> List(maxOf(1, count)) { "VOYAGER_TYPE_ADULT" } }
        return when {
            pack.startsWith("bus-") -> adults(server.area<BusArea>().chosenSeats[pack]?.size ?: 1)
            pack.startsWith("avia-") -> adults(server.area<AviaArea>().passengers(pack))
            pack.startsWith("pack-") -> adults(pack.substringAfterLast('-').toIntOrNull() ?: 1)
            else -> pack.split('|').let { parts ->
                parts.getOrNull(6)?.split(',')?.map { SEAT_PASSENGERS[it] ?: "VOYAGER_TYPE_ADULT" }
                    ?: adults(parts.getOrNull(5)?.split(',')?.count { it.isNotEmpty() } ?: 1)
            }
        }
    }

    /** The price of one voyager of an offer pack, or of a hotel pack's stay. */
    private fun price(offerPackId: String): Double {
        // a hotel room of HotelsArea: the hotel's price a night for the nights of the pack
        if (offerPackId.startsWith("pack-")) return server.area<HotelsArea>().stayPrice(offerPackId) ?: 0.0
        // a bus offer pack of BusArea ("bus-NUMBER-DATE-FROM-TO") or an avia one of AviaArea ("avia-NUMBER-DATE-ORDER")
        for ((prefix, list) in listOf("bus-" to "buses", "avia-" to "flights")) {
            if (offerPackId.startsWith(prefix)) return server.data.getAsJsonArray(list).map { it.asJsonObject }
                .firstOrNull { offerPackId.startsWith(prefix + it.get("number").asString.replace(' ', '_') + "-") }?.get("price")?.asDouble ?: 0.0
        }
        val (number, _, car) = (offerPackId.split('|') + listOf("", "", "")).take(3)
        return server.data.getAsJsonArray("trains").map { it.asJsonObject }.firstOrNull { it.get("number").asString == number }
            ?.getAsJsonArray("cars")?.map { it.asJsonObject }?.firstOrNull { it.get("number").asString == car }
            ?.get("price")?.asDouble ?: 0.0
    }

    private fun total(cart: Cart) = cart.items.sumOf { it.price }

    private fun price(amount: Double) = mapOf(
        "currencyCode" to "RUB", "amount" to Math.round(amount * 100).toInt(), "precision" to 2,
        "bigAmount" to Math.round(amount * 100).toString(),
    )

    private fun detailedPrice(amount: Double) = mapOf("full" to price(amount), "base" to price(amount), "serviceFee" to price(0.0))

    private fun meta() = mapOf("references" to mapOf<String, Any>(), "notifications" to emptyList<Any>())

    /**
     * The data file's agreement groups that the cart's items take, by their sources (one of each name), as the gateway
     * gives them (AgreementGroupApiModel): each agreement's url its page on the cart's host; a group whose agreements were
     * all accepted comes preselected.
     */
    private fun agreementGroups(cart: Cart): List<JsonObject> {
        val data = server.data.getAsJsonObject("checkoutAgreements")
        val agreements = data.getAsJsonObject("agreements")
        return cart.items.flatMap { data.getAsJsonObject("groups").getAsJsonArray(it.source)?.map { it.asJsonObject } ?: emptyList() }
            .distinctBy { it.get("analyticsName").asString }.map { group ->
                val ids = group.getAsJsonArray("agreements").map { it.asString }
                group.deepCopy().apply {
                    add("agreements", server.gson.toJsonTree(ids.map { id -> agreements.getAsJsonObject(id).let { mapOf("id" to id,
                        "name" to it.get("name").asString, "nameHighlight" to it.get("nameHighlight")?.asString,
                        "url" to "https://${cart.host}/agreements/$id", "type" to it.get("type").asString) } }))
                    addProperty("isPreselected", cart.agreementsAccepted.containsAll(ids))
                }
            }
    }

    /** The page of an agreement of the data file: its title (else its name) and text. */
    private fun agreementPage(id: String): MockResponse {
        val agreement = server.data.getAsJsonObject("checkoutAgreements").getAsJsonObject("agreements").getAsJsonObject(id)
            ?: return server.error(404, "no such agreement")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>" +
            (agreement.get("title") ?: agreement.get("name")).asString.replaceFirstChar { it.uppercase() } + "</h1><p>${agreement.get("text").asString}</p></body></html>")
    }

    private fun cartAnswer(cart: Cart): MockResponse {
        val groups = agreementGroups(cart)
        val routes = cart.items.associate { it.id to (server.area<TrainArea>().cartRoute(it.offerPackId, it.seats)
            ?: server.area<BusArea>().cartRoute(it.offerPackId, server.area<BusArea>().chosenSeats[it.offerPackId].orEmpty())
            ?: server.area<AviaArea>().cartRoute(it.offerPackId)) }
        val stays = cart.items.associate { it.id to server.area<HotelsArea>().cartStay(it.offerPackId) }
        return server.json(mapOf(
        "data" to mapOf("cart" to mapOf(
            "id" to cart.id, "status" to cart.status, "detailedPrice" to detailedPrice(total(cart)),
            "agreements" to groups.flatMap { it.getAsJsonArray("agreements") }.distinct(), "agreementGroups" to groups,
            "bookedUntil" to cart.bookedUntil,
            "items" to cart.items.map { item -> mapOf(
                "id" to item.id, "status" to if (cart.status == "BOOKED") "BOOKED" else "NEW",
                "detailedPrice" to detailedPrice(item.price),
                "metaInfo" to (server.area<HotelsArea>().checkInRules(item.offerPackId)
                    ?.let { mapOf("kind" to "booking_meta_hotels", "rules" to it, "data" to item.metaData) } ?: mapOf("kind" to "transport")),
                "offerPack" to mapOf("hash" to item.offerPackId, "source" to item.source,
                    "userRoutes" to listOfNotNull(routes[item.id]?.first),
                    "accommodations" to listOfNotNull(stays[item.id]?.first),
                    "voyagerSlots" to item.voyagers.mapIndexed { i, type -> mapOf("hash" to "voyager-${i + 1}", "isRequired" to true,
                        "slotLabels" to emptyList<Any>(), "types" to listOf(mapOf("type" to type, "isRefreshRequired" to false,
                            "age" to SLOT_AGES[type], "documents" to SLOT_DOCUMENTS.getValue(type))))
                    }),
            ) },
        )),
        "meta" to mapOf("references" to mapOf("geoInfo" to (routes.values + stays.values).filterNotNull()
            .fold(mapOf<String, Any?>()) { all, route -> all + route.second },
            "documentRules" to documentRules),
            "notifications" to emptyList<Any>()),
    ))
    }

    /**
     * The documents that a voyager slot takes, by the gateway's code, with the form fields of each (Meta.DocumentRule):
     * a Russian passport, or a foreign one with its citizenship; a child's Russian birth certificate.
     */
    private val documentRules = listOf("PASSPORT_RUS", "PASSPORT", "BIRTH_CERTIFICATE_RUS").associateWith { type ->
        val fields = listOf("FIELD_NAME_TYPE" to "Документ", "FIELD_NAME_LAST_NAME" to "Фамилия", "FIELD_NAME_FIRST_NAME" to "Имя",
            "FIELD_NAME_MIDDLE_NAME" to "Отчество", "FIELD_NAME_BIRTHDATE" to "Дата рождения", "FIELD_NAME_SEX" to "Пол",
            "FIELD_NAME_NUMBER" to "Номер документа") + listOfNotNull(("FIELD_NAME_CITIZENSHIP" to "Гражданство").takeIf { type == "PASSPORT" })
        mapOf("type" to type, "fields" to fields.mapIndexed { position, (field, name) ->
            mapOf("fieldName" to field, "name" to name, "isRequired" to (field != "FIELD_NAME_MIDDLE_NAME"), "isVisible" to true, "position" to position)
        })
    }

    private companion object {
        /** The seat scheme's passenger codes (train.seats SaveSeatsChoiceRequestMapper), by the gateway's voyager type. */
        val SEAT_PASSENGERS = mapOf("1" to "VOYAGER_TYPE_ADULT", "2" to "VOYAGER_TYPE_CHILD", "3" to "VOYAGER_TYPE_BABY")

        /** The ages of a child's and an infant's slot (the legacy back end's, TrainArea). */
        val SLOT_AGES = mapOf("VOYAGER_TYPE_CHILD" to mapOf("from" to 0, "to" to TrainArea.CHILD_MAX_AGE),
            "VOYAGER_TYPE_BABY" to mapOf("from" to 0, "to" to TrainArea.BABY_MAX_AGE))

        /** The documents of a slot: a child's and an infant's birth certificate or foreign passport, an adult's passports. */
        val SLOT_DOCUMENTS = mapOf("VOYAGER_TYPE_ADULT" to listOf("PASSPORT_RUS", "PASSPORT"),
            "VOYAGER_TYPE_CHILD" to listOf("BIRTH_CERTIFICATE_RUS", "PASSPORT"), "VOYAGER_TYPE_BABY" to listOf("BIRTH_CERTIFICATE_RUS", "PASSPORT"))
    }

    /**
     * The checkout gateway's error body (ErrorDetailsResponse): the refusal's [message] as its one detail, a toast's,
     * whose description the program shows (a snackbar on the passengers' and the confirm screens).
     */
    private fun failure(status: Int, message: String) =
        server.json(mapOf("code" to status, "message" to message, "details" to listOf(mapOf(
            "@type" to "type.googleapis.com/checkout.ToastUserMessageError", "name" to "cart_refusal_$status", "title" to "", "description" to message,
        ))), status)
}
