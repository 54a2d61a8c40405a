/*
 * Builds the SuggestConfig that opens the suggest screen from the current search form state. The
 * form's product is fixed per instance and maps one-to-one onto the suggest product. The per-call
 * selectedProduct and isFrom together pick the localized title and hint. Each existing geo point
 * is passed through routeConverter to become one of the current routes.
 */
package ru.torbetra.search.data.mapper

import android.content.Context
import javax.inject.Inject
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.search.presentation.formatters.TransportTagConverter
import ru.torbetra.suggest.R
import ru.torbetra.suggest.SuggestConfig

/**
 * The form product is fixed at injection. The selectedProduct passed on each call only affects the
 * strings and the transport tag.
 */
class SuggestConfigConverterImpl @Inject constructor(
    private val context: Context,
    private val product: SearchFormDataConfig.Product,
    private val routeConverter: SuggestRouteConverter,
    private val transportTagConverter: TransportTagConverter
) : SuggestConfigConverter {

    override fun convert(
        initialText: String,
        isFrom: Boolean,
        geoPoints: List<GeoPoint>,
        lastGeoIdOppositeDirection: String?,
        selectedProduct: ProductType
    ): SuggestConfig = SuggestConfig(
        direction = SuggestConfig.Direction.FROM.takeIf { isFrom } ?: SuggestConfig.Direction.TO,
        product = when (product) {
            // This when has no else branch, so adding a SearchFormDataConfig.Product value without
            // a matching branch here stops compilation.
            SearchFormDataConfig.Product.PTT -> SuggestConfig.Product.PTT
            SearchFormDataConfig.Product.TRAIN -> SuggestConfig.Product.TRAIN
            SearchFormDataConfig.Product.AVIA -> SuggestConfig.Product.AVIA
            SearchFormDataConfig.Product.BUS -> SuggestConfig.Product.BUS
        },
        title = context.getString(
            when {
                // HOTELS is checked before isFrom, so hotels get the same title in both
                // directions. For example, isFrom=true with HOTELS yields suggest_direction.
                selectedProduct == ProductType.HOTELS -> R.string.suggest_direction
                isFrom -> R.string.suggest_from
                else -> R.string.suggest_to
            }
        ),
        lastQuery = initialText.ifEmpty {
            // Reached only when initialText is empty; any typed text is used as the hint
            // unchanged.
            context.getString(
                when {
                    selectedProduct == ProductType.HOTELS -> R.string.suggest_hint_hotels
                    isFrom -> R.string.suggest_hint_start
                    else -> R.string.suggest_hint_end
                }
            )
        },
        lastGeoIdOppositeDirection = lastGeoIdOppositeDirection,
        selectedProductType = transportTagConverter.convert(selectedProduct),
        cachedRoutes = geoPoints.map(routeConverter::convert),
    )
}
