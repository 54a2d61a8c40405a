/*
 * Builds a GeoIdUserWayParam either from a raw id string or from an existing GeoId.
 */
@file:JvmName("GeoIdUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.domain.model.GeoId

fun String.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(GeoId(this))

fun GeoId.asUserWayGeoId(): GeoIdUserWayParam = GeoIdUserWayParam(this)
