/*
 * Stores a new BDUI state in the loaded content state and rebuilds the content list from it. The
 * list is built from the hotel info, reviews, promo banners and BDUI states together, so every
 * sub-state reducer must pass all four to keep the list in step with the stored states.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelDetailsBduiStateReducer @Inject constructor(
    private val contentListBuilder: HotelDetailsContentListBuilder,
) {

    fun reduce(
        prevState: HotelDetailsViewState.ContentState,
        bduiState: HotelDetailsViewState.BduiState,
    ): HotelDetailsViewState.ContentState {
        // Only Data holds the states the list is built from; Loading or any other state is
        // returned untouched, so a BDUI update that arrives before content loads is dropped.
        return when (prevState) {
            is HotelDetailsViewState.ContentState.Data -> prevState.copy(
                bduiState = bduiState,
                contentItems = contentListBuilder.build(
                    hotelInfoState = prevState.hotelInfoState,
                    reviewsState = prevState.reviewsState,
                    promoBannersState = prevState.promoBannersState,
                    bduiState = bduiState,
                ),
            )

            else -> prevState
        }
    }
}
