/*
 * Stand-in back end, area "remote config, A/B, telemetry and analytics" (shared/SERVERS.md): the remote app config
 * (appconfig ConfigApi), the A/B service (ab AbApi, under the analytics host's abtesting/ path), and the sinks that
 * only take what they are sent (client telemetry, UserWay, Mindbox, Weborama, push message status).
 */
package ru.torbetra.stubserver

import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.ConcurrentHashMap

class ConfigArea(server: StubServer) : Area(
    server, "config", "api", "client", "mindbox", "push", "const", "fcpe", "redirect", "wcm",
) {
    /** Variants that each user (uuid) was shown, as the program saved them. */
    private val savedVariants = ConcurrentHashMap<String, MutableSet<String>>()

    override fun handle(call: Call): MockResponse? {
        val uuid = call.query("uuid")
        return when {
        call.path.endsWith("/features") -> {
            val app = call.query("application").orEmpty()
            val config = server.data.getAsJsonObject("appConfig")
            server.json(mapOf("response" to (config.get(app) ?: config.get("default"))))
        }
        call.path.endsWith("/abtesting/campaigns") ->
            if (uuid == null) server.error(400, "uuid") else campaigns(uuid)
        call.path.endsWith("/abtesting/variants") && call.method == "POST" -> {
            if (uuid == null) return server.error(400, "uuid")
            val ids = call.body?.asJsonObject?.getAsJsonArray("variants")
                ?.map { it.asJsonObject.get("variantVersionedId").asString }.orEmpty()
            savedVariants.getOrPut(uuid) { ConcurrentHashMap.newKeySet() } += ids
            server.json(mapOf("status" to "success"))
        }
        // UserWay's tracks and device info: accepted (its SendDataResponse)
        call.path.contains("/userway/") && call.method == "POST" -> server.json(mapOf("result" to "OK"))
        // telemetry, analytics and push status: accepted, nothing to answer
        call.method == "POST" || call.method == "PUT" -> server.json(emptyMap<String, Any>())
        else -> null
        }
    }

    /**
     * Each campaign of the data file; a user gets one variant, picked from the uuid so that it stays the same on
     * every call: the same place in each campaign's list (a user falls in one group of users for all campaigns, and
     * the data file orders the two seat scheme tests' variants so that each user is in one of them). A campaign is
     * applied once the program saved one of its variants for that user.
     */
    private fun campaigns(uuid: String): MockResponse {
        val saved = savedVariants[uuid].orEmpty()
        val result = server.data.getAsJsonObject("abCampaigns").entrySet().associate { (key, campaign) ->
            val variants = campaign.asJsonObject.getAsJsonArray("variants").map { it.asString }
            val assigned = variants[Math.floorMod(uuid.hashCode(), variants.size)]
            key to mapOf(
                "id" to key, "isApplied" to variants.any { "$key:$it" in saved }, "isForced" to false,
                "isValid" to true,
                "variants" to variants.map { mapOf("id" to it, "assigned" to (it == assigned), "versionedId" to "$key:$it") },
            )
        }
        return server.json(result)
    }
}
