/*
 * Builds the geo points and passenger counts that analytics reports for a bus, train or avia feed,
 * using the current search parameters. geoPoints chooses id mappers for the product. It first
 * tries to read both search endpoints as universal points, then as the product's own point type,
 * and otherwise falls back to GeoPointsPair.EMPTY. Both derived properties are final getters, so
 * they are recomputed on every read.
 */
package ru.torbetra.feed.solution.analytics.feed.common.model.params

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Base for transport feed state params. product and searchParams are fixed at construction and
 * drive every derived value here.
 */
abstract class AbsTransportFeedAnalyticsStateParams(
    override val product: Product.Transport,
    override val searchParams: FeedSearchParams
) : ProductFeedAnalyticsStateCommonParams {

    /**
     * Counts are taken from searchParams for the feed type that product maps to.
     */
    final override val passengerCounts: NonEmptyMap<PassengerType, Int>
        get() = searchParams.getPassengersCount(feedType = product.toFeedType())

    /**
     * The when has no else branch, so it must cover every Product.Transport value as an
     * expression.
     */
    final override val geoPoints: GeoPointsPair
        get() = when (product) {
            // For a bus search, a universal pair yields busId values, while a pair of GeoPoint.Bus
            // yields stationId values.
            Product.Transport.Bus -> getGeoPoints<GeoPoint.Bus>(
                universalPointMapper = { it.busId },
                transportPointMapper = { it.stationId },
                commonMapper = { it.commonGeoId.orEmpty() }
            )

            Product.Transport.Train -> getGeoPoints<GeoPoint.Train>(
                universalPointMapper = { it.trainId },
                transportPointMapper = { it.stationNumber },
                commonMapper = { it.commonGeoId.orEmpty() }
            )

            Product.Transport.Avia -> getGeoPoints<GeoPoint.Avia>(
                universalPointMapper = { it.aviaId },
                transportPointMapper = { it.cityId },
                commonMapper = { it.commonGeoId.orEmpty() }
            )
        }


    /**
     * Сначала пробуем взять идентификаторы из универсальных точек,
     * затем из точек конкретного транспорта, иначе пустая пара.
     */
    private inline fun <reified TRANSPORT_GEO_POINT : GeoPoint> getGeoPoints(
        universalPointMapper: (GeoPoint.Universal) -> String,
        transportPointMapper: (TRANSPORT_GEO_POINT) -> String,
        commonMapper: (GeoPoint) -> String
    ): GeoPointsPair =
        this.getPointId<GeoPoint.Universal>(
            departurePoint = searchParams.from,
            arrivalPoint = searchParams.to,
            mapper = universalPointMapper,
            commonMapper = commonMapper
        ) ?: this.getPointId<TRANSPORT_GEO_POINT>(
            departurePoint = searchParams.from,
            arrivalPoint = searchParams.to,
            mapper = transportPointMapper,
            // общий идентификатор берётся как у универсальной точки
            commonMapper = commonMapper
        ) ?: GeoPointsPair.EMPTY

    /**
     * Returns null when the points don't match GEO_POINT, so the caller moves on to the next point
     * type.
     */
    private inline fun <reified GEO_POINT : GeoPoint> getPointId(
        departurePoint: GeoPoint?,
        arrivalPoint: GeoPoint?,
        mapper: (GEO_POINT) -> String,
        commonMapper: (GEO_POINT) -> String
    ): GeoPointsPair? = when {
        // Departure may be null or a GEO_POINT, but arrival must be a non-null GEO_POINT. For
        // example, from = null with a Universal to passes the check, while a Bus from with a
        // Universal to fails it.
        departurePoint is GEO_POINT?
                && arrivalPoint is GEO_POINT -> {
            // A missing departure becomes an empty id.
            GeoPointsPair(
                departureId = departurePoint?.let { mapper(it) } ?: "",
                arrivalId = mapper(arrivalPoint),
                commonDepartureId = departurePoint?.let { commonMapper(it) },
                commonArrivalId = commonMapper(arrivalPoint),
            )
        }

        else -> null
    }
}
