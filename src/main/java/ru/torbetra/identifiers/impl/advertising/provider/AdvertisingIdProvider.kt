/*
 * Resolves a usable advertising ID by asking the Google source first and the Huawei source only
 * when Google yields nothing.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

@Singleton
class AdvertisingIdProvider @Inject constructor(
    private val googleAdvIdInfoProvider: GoogleAdvertisingIdInfoProvider,
    private val huaweiAdvIdInfoProvider: HuaweiAdvertisingIdInfoProvider
) {

    suspend fun provide(): NonEmptyString? {
        return tryGetAdvIdFrom(googleAdvIdInfoProvider)
            ?: tryGetAdvIdFrom(huaweiAdvIdInfoProvider)
    }

    private fun tryGetAdvIdFrom(provider: AdvertisingIdInfoProvider): NonEmptyString? {
        // Any exception from the source becomes null, as does a restricted-tracking result, so one
        // failing source just moves provide() on to the next.
        return runCatching {
            val advertisingIdInfo: AdvertisingIdInfo = provider.provide()
            if (advertisingIdInfo.isAdTrackingRestricted()) return@runCatching null
            advertisingIdInfo.id
        }
            .getOrNull()
            ?.takeIf { it.isNotBlank() && it != ZERO_UUID }
            ?.getNonEmptyOrNull()
    }

    companion object {
        val ZERO_UUID by lazy { UUID(0, 0).toString() }
    }
}
