/*
 * Stand-in back end, area "wallet" (shared/SERVERS.md): wallet.core.data.api.WalletApi on the wallet host. The wallet's
 * copy (promo, limits, FAQ) comes from the data file; the router sends a payment to the promo screen until its
 * agreements are accepted, then to the top-up by bank pull. The wallet is a billing service: it takes no money, so the
 * balances stay at zero, a refill of a payment ends FAILED and no bank is offered.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

class WalletArea(server: StubServer) : Area(server, "wallet") {

    private val accepted: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val wallet: JsonObject get() = server.data.getAsJsonObject("wallet")

    override fun handle(call: Call): MockResponse? {
        if (!call.path.startsWith("/api/v1/wallet/")) return null
        val promo = wallet.getAsJsonObject("promo")
        val limits = wallet.getAsJsonObject("limits")
        return when (call.path.removePrefix("/api/v1/wallet/")) {
            "router" -> server.json(mapOf("next_screen" to
                if (call.query("payment_id").orEmpty() in accepted) "top_up_pull" else "promo"))
            "screens/promo", "screens/short_promo" -> server.json(mapOf(
                "header_text" to promo.get("header").asString,
                "benefits" to promo.getAsJsonArray("benefits").map { mapOf("icon" to "", "text" to it.asString) },
                "button_text" to promo.get("button").asString,
            ))
            "screens/top_up_push" -> server.json(mapOf(
                "status" to mapOf("header_text" to "Пополнение не пришло", "text" to "Деньги не списаны"),
                "header_text" to "Пополните кошелёк из приложения банка", "instructions" to emptyList<Any>(),
                "phone" to mapOf("number" to "", "text" to ""),
            ))
            "screens/limits" -> server.json(mapOf("header_text" to limits.get("header").asString,
                "body" to limits.get("body").asString, "button_text" to limits.get("button").asString))
            "screens/lk/faq" -> server.json(wallet.getAsJsonArray("faq"))
            "limits" -> server.json(listOf(mapOf(
                "texts" to mapOf("title" to limits.get("header").asString, "limit" to limits.get("monthly").asString + " ₽", "actual" to "0 ₽"),
                "progress_bar" to mapOf("exist" to true, "limit" to limits.get("monthly").asInt, "actual" to 0),
            )))
            "agreements" -> {
                val paymentId = (call.body as? JsonObject)?.get("payment_id")?.asString
                    ?: return server.error(400, "payment_id expected")
                accepted += paymentId
                MockResponse().setResponseCode(200)
            }
            "refill/status" -> server.json(mapOf("status" to "FAILED"))
            "banks/pull" -> server.json(mapOf("popular_bank" to null, "banks" to emptyList<Any>()))
            "balance/points" -> server.json(mapOf("title" to "Баллы", "value" to "0"))
            "balance/money" -> server.json(mapOf("refill_button_text" to "Пополнить", "value" to "0 ₽"))
            else -> null
        }
    }
}
