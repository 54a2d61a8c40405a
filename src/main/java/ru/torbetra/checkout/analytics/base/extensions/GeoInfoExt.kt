/*
 * Geo ids that analytics sends for a point: its city's id (the point's own id when it is not in
 * a city) and its country's id (empty when the country is unknown).
 */
package ru.torbetra.checkout.analytics.base.extensions

import ru.torbetra.checkout.core.domain.models.base.GeoInfo

internal fun GeoInfo.getCityIdParamValue(): String = (city ?: this).id.value

internal fun GeoInfo.getCountryIdParamValue(): String = country?.id?.value.orEmpty()
