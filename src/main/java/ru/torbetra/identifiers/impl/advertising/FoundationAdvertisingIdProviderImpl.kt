/*
 * Foundation-level advertising ID: the stored user UUID, which is the device's advertising ID
 * whenever one could be read (see UserUuidGeneratorImpl).
 */
package ru.torbetra.identifiers.impl.advertising

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache

class FoundationAdvertisingIdProviderImpl @Inject constructor(
    private val userUuidCache: UserUuidCache,
) : AdvertisingIdProvider {

    override fun getAdvertisingId(): String = userUuidCache.userUuid.getOrEmpty()
}
