/*
 * Turns feed search parameters into the request for a transport offer search, or into the error
 * that explains why no search can run. Here Either.Left carries the successful value and
 * Either.Right the TransportOffersError. mapGeoPointIdForSearch picks the id a geo point has for
 * the chosen transport and checks that it is numeric. mapGeoPoints applies that to the departure
 * point and then the arrival point, and map assembles the full request only when both ids
 * resolved.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.SearchTransportOffersParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either

class TransportOffersParamsMapperImpl @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
) : TransportOffersParamsMapper {

    /**
     * Any error from mapGeoPoints passes through unchanged. On success, an absent departure name
     * becomes an empty string, voyagers are narrowed to the feed type of the transport, and searchIdProvider
     * is asked for a search id on every call.
     */
    override fun map(
        searchParams: FeedSearchParams,
        transport: Product.Transport,
    ): Either<SearchTransportOffersParams, TransportOffersError> =
        when (val geoPoints = mapGeoPoints(searchParams, transport)) {
            is Either.Right -> Either.Right(geoPoints.value)
            is Either.Left -> Either.Left(
                SearchTransportOffersParams(
                    geoPoints = geoPoints.value,
                    departurePointName = searchParams.from?.cityName.orEmpty(),
                    arrivalPointName = searchParams.to.cityName,
                    departureDate = searchParams.date,
                    returnDate = searchParams.returnDate,
                    voyagers = searchParams.voyagers.getVoyagersList(transport.toFeedType()),
                    travelClass = searchParams.travelClass,
                    sourceType = searchParams.sourceType,
                    searchId = searchIdProvider.get(),
                ),
            )
        }

    private fun mapGeoPoints(
        searchParams: FeedSearchParams,
        transport: Product.Transport,
    ): Either<GeoPointsPair, TransportOffersError> {
        // Without a departure point no search is possible, so this error comes before any id
        // lookup.
        val fromPoint = searchParams.from ?: return Either.Right(TransportOffersError.NoDeparturePointError)

        // The arrival point is resolved only after the departure succeeds, so when both are bad
        // only the departure error is reported.
        return when (val fromPointId = mapGeoPointIdForSearch(geoPoint = fromPoint, transport = transport)) {
            is Either.Right -> Either.Right(fromPointId.value)
            is Either.Left -> when (val toPointId = mapGeoPointIdForSearch(geoPoint = searchParams.to, transport = transport)) {
                is Either.Right -> Either.Right(toPointId.value)
                is Either.Left -> Either.Left(
                    GeoPointsPair(
                        departureId = fromPointId.value,
                        arrivalId = toPointId.value,
                    ),
                )
            }
        }
    }

    private fun mapGeoPointIdForSearch(
        geoPoint: GeoPoint,
        transport: Product.Transport,
    ): Either<String, TransportOffersError> {
        // A universal point has an id for every transport, while a typed point only matches its
        // own transport. For example, a GeoPoint.Train searched as Avia yields UnknownError.
        val tagId: Either<String, TransportOffersError> = when {
            geoPoint is GeoPoint.Universal -> Either.Left(
                when (transport) {
                    Product.Transport.Avia -> geoPoint.aviaId
                    Product.Transport.Train -> geoPoint.trainId
                    Product.Transport.Bus -> geoPoint.busId
                },
            )
            geoPoint is GeoPoint.Avia && transport == Product.Transport.Avia -> Either.Left(geoPoint.cityId)
            geoPoint is GeoPoint.Train && transport == Product.Transport.Train -> Either.Left(geoPoint.stationNumber)
            geoPoint is GeoPoint.Bus && transport == Product.Transport.Bus -> Either.Left(geoPoint.stationId)
            else -> Either.Right(TransportOffersError.UnknownError)
        }
        // A non-numeric id means there are no routes for the direction
        return when (tagId) {
            is Either.Right -> Either.Right(tagId.value)
            is Either.Left -> if (tagId.value.toIntOrNull() == null) {
                // The check uses toIntOrNull, so "123" passes, while a value with letters, or
                // digits beyond the Int range, becomes this error.
                Either.Right(TransportOffersError.NoRoutesForDirectionError)
            } else {
                Either.Left(tagId.value)
            }
        }
    }
}
