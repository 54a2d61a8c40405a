/*
 * An advertising ID as a store's ad-id service reports it, with the user's limit-ad-tracking
 * choice.
 */
package ru.torbetra.identifiers.impl.advertising

class AdvertisingIdInfo(
    val id: String?,
    private val isLimitAdTrackingEnabled: Boolean,
) {

    fun isAdTrackingRestricted(): Boolean = isLimitAdTrackingEnabled
}
