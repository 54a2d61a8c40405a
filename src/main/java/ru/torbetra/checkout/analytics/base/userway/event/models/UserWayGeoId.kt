/*
 * Wraps a GeoInfo id value as a user-way event param string, obtainable only through create.
 */
package ru.torbetra.checkout.analytics.base.userway.event.models

import ru.torbetra.checkout.core.domain.models.base.GeoInfo

@JvmInline
public value class UserWayGeoId private constructor(public val paramValue: String) {

    public companion object {
        public fun create(getInfo: GeoInfo): UserWayGeoId = UserWayGeoId(getInfo.id.value)
    }
}
