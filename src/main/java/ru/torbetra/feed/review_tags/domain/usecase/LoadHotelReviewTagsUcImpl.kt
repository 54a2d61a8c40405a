/*
 * Implements the use case by handing both arguments straight to the repository and returning its
 * Either unchanged, so success data and errors pass through as they are.
 */
package ru.torbetra.feed.review_tags.domain.usecase

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import javax.inject.Inject
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.domain.repo.HotelReviewTagsRepository
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

/**
 * Dagger can build it through its constructor, given a repository binding.
 */
class LoadHotelReviewTagsUcImpl @Inject constructor(
    private val tagsRepository: HotelReviewTagsRepository,
) : LoadHotelReviewTagsUc {
    override suspend fun invoke(hotelId: GeoPointId, forceLoad: Boolean): Either<HotelReviewTagsData, CommonError> {
        return tagsRepository.loadAllTags(hotelId = hotelId, forceLoad = forceLoad)
    }
}
