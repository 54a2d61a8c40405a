/*
 * Gives the story categories from the categories repository to the stories widget's host.
 */
package ru.torbetra.feed.hotel_stories.domain

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

class HotelStoriesCategoryInteractor @Inject constructor(
    private val categoriesRepo: HotelStoryCategoriesRepo,
) {

    suspend fun getCategories(): Either<List<HotelStoriesCategory>, CommonError> =
        categoriesRepo.getCategories()
}
