/*
 * Contract for loading story categories: success arrives in Left, and a CommonError arrives in
 * Right.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface HotelStoryCategoriesRepo {

    suspend fun getCategories(): Either<List<HotelStoriesCategory>, CommonError>
}
