/*
 * Use case contract for getting a hotel's review tags; unlike the repository, it has no default,
 * so callers must always pass forceLoad.
 */
package ru.torbetra.feed.review_tags.domain.usecase

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface LoadHotelReviewTagsUc {
    suspend operator fun invoke(hotelId: GeoPointId, forceLoad: Boolean): Either<HotelReviewTagsData, CommonError>
}
