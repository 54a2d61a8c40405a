/*
 * Builds a SuggestConfig for one side of a search, using Android string resources for the visible
 * texts and two injected converters for the tag and the routes. The direction picks both the title
 * and the hint, so FROM and TO each get a matching pair of strings.
 */
package ru.torbetra.feed.integration.domain.mappers

import android.content.Context
import javax.inject.Inject
import ru.torbetra.search.data.mapper.SuggestRouteConverter
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.presentation.formatters.TransportTagConverter
import ru.torbetra.suggest.R
import ru.torbetra.suggest.SuggestConfig

class SuggestConfigMapperImpl @Inject constructor(
    private val context: Context,
    private val routeConverter: SuggestRouteConverter,
    private val transportTagConverter: TransportTagConverter,
) : SuggestConfigMapper {
    override fun createConfig(
        direction: SuggestConfig.Direction,
        geoPoints: List<GeoPoint>,
        selectedTransport: ProductType,
    ): SuggestConfig {
        // The product is always PTT whatever transport is selected; only the tag reflects
        // selectedTransport.
        val product = SuggestConfig.Product.PTT
        // Cached routes keep the order and count of geoPoints, so an empty list gives none; no
        // query was typed yet.
        return SuggestConfig(
            direction = direction,
            product = product,
            title = context.getString(
                when (direction) {
                    SuggestConfig.Direction.FROM -> R.string.suggest_from
                    SuggestConfig.Direction.TO -> R.string.suggest_to
                },
            ),
            lastQuery = "",
            lastGeoIdOppositeDirection = null,
            selectedProductType = transportTagConverter.convert(selectedTransport),
            cachedRoutes = geoPoints.map(routeConverter::convert),
        )
    }
}
