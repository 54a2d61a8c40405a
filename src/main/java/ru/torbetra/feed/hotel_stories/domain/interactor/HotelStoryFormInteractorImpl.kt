/*
 * Builds a story form by fetching categories from the repository and pairing them with the
 * caller's payload. Repository errors are passed through unchanged.
 */
package ru.torbetra.feed.hotel_stories.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryForm
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.utils.Either

/**
 * Depends only on the categories repository, and each loadForm call queries it again.
 */
class HotelStoryFormInteractorImpl @Inject constructor(
    private val categoriesRepo: HotelStoryCategoriesRepo,
): HotelStoryFormInteractor {

    override suspend fun loadForm(
        hotelGeoId: HotelGeoId,
        storyPayload: HotelStoryPayload,
    ): Either<HotelStoryForm, CommonError> {
        // Left carries the loaded value, Right the error
        return when (val either = categoriesRepo.getCategories()) {
            is Either.Right -> Either.Right(either.value)
            is Either.Left -> {
                // An empty list becomes null here, so zero categories from the repository end as
                // CommonError.UNKNOWN instead of a form, because HotelStoryForm requires a
                // NonEmptyList.
                val categories = either.value.toNonEmptyListOrNull()
                categories
                    ?.let { Either.Left(HotelStoryForm(it, storyPayload)) }
                    ?: Either.Right(CommonError.UNKNOWN)
            }
        }
    }
}
