/*
 * Declares building a suggest configuration from a direction, geo points and the selected
 * transport type.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.suggest.SuggestConfig

interface SuggestConfigMapper {
    fun createConfig(
        direction: SuggestConfig.Direction,
        geoPoints: List<GeoPoint>,
        selectedTransport: ProductType,
    ): SuggestConfig
}
