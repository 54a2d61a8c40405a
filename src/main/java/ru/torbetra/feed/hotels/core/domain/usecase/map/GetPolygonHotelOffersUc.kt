/*
 * Finds the hotels of the current search inside a map area.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.map

import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

internal interface GetPolygonHotelOffersUc {
    suspend operator fun invoke(polygon: Polygon): Either<List<HotelOffer>, HotelsFeedError>
}

internal class GetPolygonHotelOffersUcImpl(
    private val interactor: HotelsFeedInteractor,
    private val mapRepo: HotelsFeedMapRepoImpl,
) : GetPolygonHotelOffersUc {
    /**
     * Left carries the hotels found inside the polygon, Right the error.
     */
    override suspend fun invoke(polygon: Polygon): Either<List<HotelOffer>, HotelsFeedError> {
        // When the interactor has no map request data (null), no request is sent and the result is
        // an UNKNOWN common error, in the same Right shape as a repository failure.
        val requestData = interactor.getMapRequestData()
            ?: return Either.Right(HotelsFeedCommonError(CommonError.UNKNOWN))
        // The repository gets the current search's request data together with the polygon, and its
        // result is returned unchanged.
        return mapRepo.getOffers(requestData, polygon)
    }
}
