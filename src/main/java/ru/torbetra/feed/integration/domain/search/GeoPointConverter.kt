/*
 * Contract for converting either search geo-point model, possibly null, into one target type T.
 */
package ru.torbetra.feed.integration.domain.search

import ru.torbetra.new_search.domain.model.NewSearchGeoPoint
import ru.torbetra.search.domain.model.GeoPoint

interface GeoPointConverter<T> {

    fun convert(geoPoint: GeoPoint?): T

    fun convert(geoPoint: NewSearchGeoPoint?): T
}
