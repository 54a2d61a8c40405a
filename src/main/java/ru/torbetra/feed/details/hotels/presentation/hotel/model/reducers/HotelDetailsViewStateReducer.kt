/*
 * Single entry point for changes to the hotel details screen state, delegating each event to a
 * focused reducer. Details set the content state and toolbar title, while reviews, gallery index,
 * promo banners and BDUI position update only loaded content through their own reducers. Updates
 * that need loaded content are ignored until a Data content state exists, so results that arrive
 * before details are dropped rather than queued.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentStateBuilder
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class HotelDetailsViewStateReducer @Inject constructor(
    private val formatter: HotelTypeFormatter,
    private val contentBuilder: HotelDetailsContentStateBuilder,
    private val reviewsReducer: HotelDetailsReviewsStateReducer,
    private val galleryReducer: HotelDetailsGalleryStateReducer,
    private val promoBannersStateReducer: HotelDetailsPromoBannersStateReducer,
    private val bduiStateReducer: HotelDetailsBduiStateReducer,
) {

    /**
     * Replaces the whole content state, so reviews, banners or BDUI applied to the previous
     * content are not carried over.
     */
    fun reduceDetails(
        prevState: HotelDetailsViewState,
        details: Either<HotelDetails, CommonError>,
    ): HotelDetailsViewState {
        // Built from the full result, success or error, by the content state builder.
        val contentState = contentBuilder.build(details)
        // The toolbar title is the formatted hotel type; it becomes null when the request failed
        // or the hotel has no type.
        return prevState.copy(
            toolbarState = prevState.toolbarState.copy(
                title = details.leftOrNull?.hotelType?.let { formatter.format(it) },
            ),
            contentState = contentState,
        )
    }

    /**
     * Only contentState changes; the toolbar keeps its previous title.
     */
    fun reduceToLoading(prevState: HotelDetailsViewState): HotelDetailsViewState {
        return prevState.copy(
            contentState = ContentState.Loading,
        )
    }

    /**
     * The reviews reducer itself skips non-Data states, so no check is needed here.
     */
    fun reduceReviews(
        prevState: HotelDetailsViewState,
        rating: Either<HotelDetailedRating, CommonError>,
    ): HotelDetailsViewState = prevState.copy(
        contentState = reviewsReducer.reduce(prevState.contentState, rating)
    )

    /**
     * The gallery reducer returns non-Data states unchanged.
     */
    fun reduceGallery(
        prevState: HotelDetailsViewState,
        initImgIndex: Int,
    ): HotelDetailsViewState {
        return prevState.copy(
            contentState = galleryReducer.reduce(prevState.contentState, initImgIndex = initImgIndex),
        )
    }

    /**
     * The Data check is done here because the promo banners reducer accepts only Data.
     */
    fun reduceBanners(
        prevState: HotelDetailsViewState,
        banners: List<HotelsPromoBanner>,
    ): HotelDetailsViewState {
        // For example, banners that arrive while content is Loading leave the state as it was and
        // are lost.
        return prevState.copy(
            contentState = when (val contentState = prevState.contentState) {
                is ContentState.Data -> promoBannersStateReducer.reduce(contentState, banners = banners)
                else -> prevState.contentState
            },
        )
    }

    /**
     * Wraps the BDUI area position into a BduiState; only Data content is changed.
     */
    fun reduce(
        prevState: HotelDetailsViewState,
        bduiPosition: FeedBduiAreaPosition,
    ): HotelDetailsViewState {
        // Non-Data content is kept as is, so a position reported before content loads is not
        // stored.
        return prevState.copy(
            contentState = when (val contentState = prevState.contentState) {
                is ContentState.Data -> bduiStateReducer.reduce(prevState = contentState, HotelDetailsViewState.BduiState(bduiPosition))
                else -> prevState.contentState
            },
        )
    }
}
