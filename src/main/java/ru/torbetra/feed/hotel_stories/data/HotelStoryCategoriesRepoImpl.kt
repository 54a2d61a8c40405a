/*
 * Loads story categories from the stories config endpoint and turns them into domain categories.
 * The list comes back on the Left of an Either. Any thrown failure other than cancellation is mapped
 * to a common error and returned on the Right.
 */
package ru.torbetra.feed.hotel_stories.data

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategory
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

class HotelStoryCategoriesRepoImpl @Inject constructor(
    private val api: HotelStoriesApi,
    private val commonErrorMapper: CommonErrorMapper,
) : HotelStoryCategoriesRepo {
    override suspend fun getCategories():
        Either<List<HotelStoriesCategory>, CommonError> =
        try {
            // Success goes in Left. For example, a config with three categories, one lacking an
            // id, yields two.
            Either.Left(
                api.getStoriesConfig()
                    .categories
                    .mapNotNull {
                        // Categories without an id are skipped
                        val id = it.id.value ?: return@mapNotNull null
                        // A missing name becomes an empty string and does not cause the category
                        // to be dropped.
                        HotelStoriesCategory(
                            id = id,
                            name = it.name.value ?: ""
                        )
                    }
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Either.Right(commonErrorMapper.map(error))
        }
}
