/*
 * Turns fetched promo banners into view state and puts them into already loaded content. The
 * caller must pass Data; the banners state is built once and used both as the stored field and as
 * input to the content list builder, so the two cannot disagree.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.PromoBannersViewStateBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelDetailsPromoBannersStateReducer @Inject constructor(
    private val promoBannersStateBuilder: PromoBannersViewStateBuilder,
    private val contentListBuilder: HotelDetailsContentListBuilder,
) {

    fun reduce(
        prevState: ContentState.Data,
        banners: List<HotelsPromoBanner>,
    ): ContentState.Data {
        // Built before copy so the same instance is stored and used for the list.
        val promoBannersState = promoBannersStateBuilder.build(banners)

        // Hotel info, reviews and BDUI states are taken from the previous state, so only the
        // banner part of the list changes.
        return prevState.copy(
            promoBannersState = promoBannersState,
            contentItems = contentListBuilder.build(
                hotelInfoState = prevState.hotelInfoState,
                reviewsState = prevState.reviewsState,
                promoBannersState = promoBannersState,
                bduiState = prevState.bduiState,
            ),
        )
    }
}
