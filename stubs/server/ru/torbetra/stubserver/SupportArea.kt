/*
 * Stand-in back end, area "support help screen and FAQ" (shared/SERVERS.md): support.core SupportApi
 * (support/{product} under the contact centre's api/helpscreen/) and FaqApi (faq/{product} on the help-screen host),
 * from the data file's phones, e-mail and FAQ. The train app's own phones come from TrainAPI's phones (TrainArea).
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse

class SupportArea(server: StubServer) : Area(server, "helpscreenapi", "beesender") {

    override fun handle(call: Call): MockResponse? {
        val product = call.segments.lastOrNull().orEmpty()
        return when {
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
