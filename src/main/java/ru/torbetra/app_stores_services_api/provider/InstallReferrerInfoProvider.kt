/*
 * Delivers install referrer info through the given success callback.
 */
package ru.torbetra.app_stores_services_api.provider

import ru.torbetra.app_stores_services_api.domain.InstallReferrerInfo

interface InstallReferrerInfoProvider {

    fun provide(onSuccess: (InstallReferrerInfo) -> Unit)
}
