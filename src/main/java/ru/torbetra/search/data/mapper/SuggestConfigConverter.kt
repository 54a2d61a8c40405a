/*
 * Builds the suggest screen's settings for one of the form's two points.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.suggest.SuggestConfig

interface SuggestConfigConverter {

    fun convert(
        initialText: String,
        isFrom: Boolean,
        geoPoints: List<GeoPoint>,
        lastGeoIdOppositeDirection: String?,
        selectedProduct: ProductType
    ): SuggestConfig
}
