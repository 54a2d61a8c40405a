/*
 * Turns the data map of an incoming push into a Push, or into the Push's JSON for a worker.
 */
package ru.torbetra.app_stores_services_api.data.parser

import ru.torbetra.app_stores_services_api.domain.Push

interface PushParser {

    fun parseRemoteMessage(data: Map<String, String>): Push

    fun parseRemoteMessageToPushJson(data: Map<String, String>): String
}
