/*
 * Supplies a nullable SDK configuration for a domain, and an endpoint identifier.
 */
package ru.torbetra.common_app_stores_services.worker.mindbox

import cloud.mindbox.mobile_sdk.MindboxConfiguration

interface MindboxConfigurationProvider {

    fun getConfiguration(domain: String): MindboxConfiguration?

    val endpointId: String
}
