/*
 * Reads the advertising ID from Google Play services.
 */
package ru.torbetra.identifiers.impl.advertising.provider

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import ru.torbetra.identifiers.impl.advertising.AdvertisingIdInfo

/**
 * Gets the advertising ID from Google Play services and copies it into the app's own model.
 */
class GoogleAdvertisingIdInfoProvider(
    private val context: Context,
) : AdvertisingIdInfoProvider {

    override fun provide(): AdvertisingIdInfo {
        // This call blocks. It throws on the main thread and when Play services is missing or
        // unavailable, and those exceptions reach the caller unchanged.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        // The ID can be null. Limit-ad-tracking is carried over as the restriction flag.
        return AdvertisingIdInfo(id = info.id, isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled)
    }
}
