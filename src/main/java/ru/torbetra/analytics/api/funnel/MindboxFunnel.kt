/*
 * Declares how named events with a parameter map are sent: a regular SDK call, or a suspending API
 * call that needs an integration endpoint and a device UUID.
 */
package ru.torbetra.analytics.api.funnel

interface MindboxFunnel {
    fun sendEventBySdk(
        event: String,
        params: Map<String, Any>
    )

    suspend fun sendEventByApi(
        mindboxIntegrationEndpoint: String,
        deviceUUID: String,
        eventName: String,
        params: Map<String, Any>,
    )

    fun sendAnonymousId()
}
