/*
 * Contract for assembling a hotel story form from a hotel id and an existing payload. Results
 * follow the same Either convention as the repositories: the form comes back in Left, and a
 * CommonError comes back in Right.
 */
package ru.torbetra.feed.hotel_stories.domain.interactor

import ru.torbetra.feed.hotel_stories.domain.HotelStoryForm
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.utils.Either

interface HotelStoryFormInteractor {
    suspend fun loadForm(
        hotelGeoId: HotelGeoId,
        storyPayload: HotelStoryPayload,
    ): Either<HotelStoryForm, CommonError>
}
