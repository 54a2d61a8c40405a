/*
 * Stand-in back end, areas "promo popups" and "promo codes" (shared/SERVERS.md): user_communication
 * UserCommunicationApi on the ptt host (the stand-in has no campaigns to show: no banners, no labels), and promo_code
 * PromoCodeApi / PromoCodeApiStatusFetcher on the features host (promo codes are on for every product; the list has
 * no codes to give).
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse

class PromoArea(server: StubServer) : Area(server, "ptt", "features") {

    override fun handle(call: Call): MockResponse? = when {
        call.path.endsWith("/user_communication") ->
            server.json(mapOf("banners" to emptyList<Any>(), "labels" to emptyList<Any>()))
        call.path.endsWith("/clients/promo_codes/enabled") -> server.json(mapOf(
            "enabled" to true,
            "filters" to mapOf("all" to true, "avia" to true, "train" to true, "bus" to true, "hotels" to true),
        ))
        call.path.endsWith("/clients/promo_codes") ->
            server.json(mapOf("title" to "Промокоды", "text" to "Сейчас промокодов нет", "filters" to emptyList<Any>()))
        else -> null
    }
}
