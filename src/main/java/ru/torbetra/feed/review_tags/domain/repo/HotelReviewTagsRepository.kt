/*
 * Contract for loading a hotel's review tag data, returning either the data or a CommonError;
 * forceLoad defaults to false, so callers may omit it.
 */
package ru.torbetra.feed.review_tags.domain.repo

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface HotelReviewTagsRepository {
    /**
     * @param hotelId - id отеля
     */
    suspend fun loadAllTags(hotelId: GeoPointId, forceLoad: Boolean = false): Either<HotelReviewTagsData, CommonError>
}
