/*
 * Loads a hotel's review tags through the API and mapper. Each successful result is cached in
 * memory by hotel id for the repository's lifetime. All work runs under one mutex, so concurrent
 * calls run one at a time. A second call for the same hotel waits, then reads the cache instead of
 * sending another request. Errors go through the common error mapper and are never cached.
 */
package ru.torbetra.feed.review_tags.data.repo

import javax.inject.Inject

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.feed.review_tags.data.api.ReviewTagsApi
import ru.torbetra.feed.review_tags.data.mapper.HotelReviewTagsResponseMapper
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.domain.repo.HotelReviewTagsRepository
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

class HotelReviewTagsRepositoryImpl @Inject internal constructor(
    private val reviewTagsApi: ReviewTagsApi,
    private val commonErrorMapper: CommonErrorMapper,
    private val tagsResponseMapper: HotelReviewTagsResponseMapper
) : HotelReviewTagsRepository {

    /**
     * Held across both the cache access and the network call, so the lookup, request and store
     * happen as one step.
     */
    private val requestMutex: Mutex = Mutex()
    private val reviewTagsCache: MutableMap<GeoPointId, HotelReviewTagsData> = LinkedHashMap()

    override suspend fun loadAllTags(hotelId: GeoPointId, forceLoad: Boolean): Either<HotelReviewTagsData, CommonError> {
        return requestMutex.withLock {
            // The entry is dropped before the lookup, so the lookup misses and a fresh request is
            // made. If that request fails, the old entry stays removed.
            if (forceLoad) {
                reviewTagsCache.remove(hotelId)
            }

            val cachedTags: HotelReviewTagsData? = reviewTagsCache[hotelId]
            if (cachedTags != null) {
                Either.Left(cachedTags)
            } else {
                // Anything thrown by the request or the mapping becomes Either.Right, so this
                // function reports failure through its result.
                runCatching {
                    tagsResponseMapper.map(
                        reviewTagsApi.getAllTags(hotelId.value.toString())
                    )
                }.fold<Either<HotelReviewTagsData, CommonError>, HotelReviewTagsData>(
                    onSuccess = { Either.Left(it) },
                    onFailure = { Either.Right(commonErrorMapper.map(it)) }
                ).also { mapper ->
                    mapper.leftOrNull?.let { reviewTags -> reviewTagsCache[hotelId] = reviewTags }
                }
            }
        }
    }
}
