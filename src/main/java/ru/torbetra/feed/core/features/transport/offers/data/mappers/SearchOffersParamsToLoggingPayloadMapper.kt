/*
 * Builds a one-line descriptive string from transport search parameters. map formats a
 * SearchTransportOffersParams from its own fields. mapMtp formats a FeedSearchParams into the same
 * layout, deriving the geo point ids and city names from the from and to points. Both put an
 * optional transport entry in front, so strings from either path share the same field order and
 * names.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.Product

@Singleton
class SearchOffersParamsToLoggingPayloadMapper @Inject constructor() {

    /**
     * The transport part appears only when transport is non-null and brings its own trailing
     * separator. With null the result starts "SearchOffersParams(geoPoints=", and with a value X
     * it starts "SearchOffersParams(transport=X, geoPoints=". Other fields use their toString, so
     * a null returnDate prints as null.
     */
    fun map(searchParams: SearchTransportOffersParams, transport: Product.Transport? = null): String {
        return with(searchParams) {
            "SearchOffersParams(" +
                    "${transport.takeIf { it != null }?.let { "transport=$it, " }.orEmpty()}" +
                    "geoPoints=$geoPoints, " +
                    "departurePointName=$departurePointName, " +
                    "arrivalPointName=$arrivalPointName, " +
                    "departureDate=$departureDate, " +
                    "returnDate=$returnDate, " +
                    "passengers=$voyagers, " +
                    "travelClass=$travelClass, " +
                    "sourceType=$sourceType" +
                    ")"
        }
    }

    /**
     * A missing departure point prints an empty departurePointName. passengers shows the inner
     * voyagers collection, not the wrapper around it.
     */
    fun mapMtp(searchParams: FeedSearchParams, transport: Product.Transport? = null): String {
        return with(searchParams) {
            "SearchOffersParams(" +
                    "${transport.takeIf { it != null }?.let { "transport=$it, " }.orEmpty()}" +
                    "geoPoints=${searchParams.buildGeoPointsPair()}, " +
                    "departurePointName=${searchParams.from?.cityName ?: ""}, " +
                    "arrivalPointName=${searchParams.to.cityName}, " +
                    "departureDate=${searchParams.date}, " +
                    "returnDate=${searchParams.returnDate}, " +
                    "passengers=${searchParams.voyagers.voyagers}, " +
                    "travelClass=${searchParams.travelClass}, " +
                    "sourceType=${searchParams.sourceType}" +
                    ")"
        }
    }

    /**
     * A missing departure point or a null arrival commonGeoId becomes an empty id, so a pair is
     * always built.
     */
    private fun FeedSearchParams.buildGeoPointsPair(): GeoPointsPair {
        return GeoPointsPair(
            departureId = from?.commonGeoId ?: "",
            arrivalId = to.commonGeoId ?: "",
        )
    }
}
