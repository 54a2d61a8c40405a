/*
 * Stand-in back end, area "support help screen and FAQ" (shared/SERVERS.md): support.core SupportApi
 * (support/{product} under the contact centre's api/helpscreen/) and FaqApi (faq/{product} on the help-screen host),
 * from the data file's phones, e-mail and FAQ. The train app's own phones come from TrainAPI's phones (TrainArea).
 * Also EmailApi's letters to support (support/email on the general host): a letter needs an address and a text.
 */
package ru.torbetra.stubserver

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class SupportArea(server: StubServer) : Area(server, "helpscreenapi", "beesender", "www") {
    /** The letters taken, in the order they came. */
    private val letters = mutableListOf<JsonObject>()

    override fun handle(call: Call): MockResponse? {
        val product = call.segments.lastOrNull().orEmpty()
        val body = call.body as? JsonObject ?: JsonObject()
        val email = body.get("email")?.asString.orEmpty()
        return when {
            call.method == "POST" && call.path.endsWith("/support/email") -> when {
                '@' !in email -> server.error(400, "no e-mail")
                body.get("message")?.asString.isNullOrBlank() -> server.error(400, "no message")
                else -> { letters += body; server.json(mapOf("number" to letters.size)) }
            }
            call.host.startsWith("www.") -> null
            call.segments.getOrNull(call.segments.size - 2) == "faq" -> {
                val faq = server.data.getAsJsonObject("faq")
                val categories = faq.get(product) ?: return server.error(404, "no FAQ for $product")
                server.json(mapOf("category" to categories))
            }
            call.segments.getOrNull(call.segments.size - 2) == "support" -> {
                val phones = server.data.getAsJsonObject("supportPhones")
                server.json(mapOf(
                    "show_faq" to "1", "messengers_enabled" to "0", "show_phones" to "1", "show_email" to "1",
                    "show_refund_block" to "1", "chat_enabled" to "1", "chat_read_only" to "0",
                    "android_email" to server.data.get("supportEmail").asString, "ios_email" to server.data.get("supportEmail").asString,
                    "moscow_phone" to phones.get("callCenterPhone").asString, "russia_phone" to phones.get("callCenterPhoneFree").asString,
                    "onboarding" to mapOf("enabled" to false),
                ))
            }
            else -> null
        }
    }
}
