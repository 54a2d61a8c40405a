/*
 * Turns a hotel details load result into the screen's content state. A successful result builds
 * the hotel info, reviews, gallery, promo banner, BDUI and label states. It then passes the first
 * four to the list builder, so the content list is derived from the same state objects stored
 * alongside it. A failed result maps each error kind to a dedicated error state.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.presentation.base.model.builders.LabelListItemBuilder
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.BduiState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class HotelDetailsContentStateBuilder @Inject constructor(
    private val infoStateBuilder: HotelInfoViewStateBuilder,
    private val reviewsStateBuilder: HotelDetailsReviewsViewStateBuilder,
    private val galleryBuilder: HotelDetailsGalleryViewStateBuilder,
    private val contentListBuilder: HotelDetailsContentListBuilder,
    private val promoBannersStateBuilder: PromoBannersViewStateBuilder,
    private val labelListBuilder: LabelListItemBuilder,
) {

    fun buildLoading(): ContentState.Loading {
        return ContentState.Loading
    }

    /**
     * In this Either the left side carries the loaded details and the right side the error; each
     * branch dispatches to the matching private overload.
     */
    fun build(details: Either<HotelDetails, CommonError>): ContentState =
        when (details) {
            is Either.Left -> build(details.value)
            is Either.Right -> build(details.value)
        }

    /**
     * Reviews start in their loading state, promo banners are built from an empty list and BDUI
     * uses its empty state. The list items and the stored states are therefore built from
     * identical inputs at this point.
     */
    private fun build(hotelDetails: HotelDetails): ContentState {
        val hotelInfoState = infoStateBuilder.build(hotelDetails)
        val reviewsState = reviewsStateBuilder.buildLoading()
        val promoBannersState = promoBannersStateBuilder.build(emptyList())
        val bduiState = BduiState.empty
        val listItems = contentListBuilder.build(
            hotelInfoState = hotelInfoState,
            reviewsState = reviewsState,
            promoBannersState = promoBannersState,
            bduiState = bduiState,
        )
        val galleryState = galleryBuilder.build(hotelDetails)
        // Each domain label is converted independently, preserving order; no labels gives an empty
        // list.
        val labels = hotelDetails.labels.map(labelListBuilder::build)
        return ContentState.Data(
            hotelDetails = hotelDetails,
            hotelInfoState = hotelInfoState,
            reviewsState = reviewsState,
            galleryState = galleryState,
            promoBannersState = promoBannersState,
            bduiState = bduiState,
            contentItems = listItems,
            labels = labels,
        )
    }

    /**
     * The when is exhaustive over the error enum, so adding a new error value fails compilation
     * here until it is mapped.
     */
    private fun build(error: CommonError): ContentState = when (error) {
        CommonError.NO_INTERNET -> ContentState.NetworkError
        CommonError.UNKNOWN -> ContentState.UnknownError
    }
}
