/*
 * Reads the advertising ID (OAID) from Huawei Mobile Services.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import android.content.Context
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

/**
 * Adapts the HMS ads identifier client to AdvertisingIdInfoProvider; nothing is cached, so every
 * provide call queries the client again.
 */
class HuaweiAdvertisingIdInfoProvider(
    private val context: Context,
) : AdvertisingIdInfoProvider {

    override fun provide(): AdvertisingIdInfo {
        // A synchronous call; provide catches nothing, so any exception it throws reaches the
        // caller.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        return AdvertisingIdInfo(id = info.id, isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled)
    }
}
