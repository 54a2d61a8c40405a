/*
 * Forwards hotel detail screen events to up to three analytics senders: a user-way tracker, an
 * AppMetrica sender and a funnel sender, injected together with the coroutine scope that the
 * BackgroundAnalyticsSender contract requires. Every public method except the screen-close one
 * wraps its calls in sendOnBackground, so the caller does not wait on the senders. Within one
 * block the senders run in sequence, user-way first, so an exception from an earlier call skips
 * the later ones in that block. Which senders receive an event differs per method, and many events
 * reach only the user-way tracker.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.HotelDetailsAppMetricaAnalytics
import ru.torbetra.feed.details.hotels.analytics.hotel.funnel.HotelDetailsFunnelAnalytics
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.HotelDetailsUserWayAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.Amenity
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

/**
 * Аналитика передающая события только для детального экрана отеля.
 */
internal class HotelDetailsScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: HotelDetailsUserWayAnalytics,
    private val appMetrica: HotelDetailsAppMetricaAnalytics,
    private val funnel: HotelDetailsFunnelAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * Unlike the other methods, this call is not wrapped in sendOnBackground, so it runs on the
     * caller's thread and finishes before the method returns.
     */
    fun sendScreenCloseEvent() {
        userWay.sendScreenCloseEvent()
    }

    fun sendOpenHotelDetailsScreenEvent(searchParams: HotelDetailsSearchParams) {
        // Screen opening is the only event that also reaches the funnel sender; the search params
        // go to user-way and AppMetrica, while the funnel call takes none.
        sendOnBackground {
            userWay.sendOpenHotelDetailsScreenEvent(searchParams)
            appMetrica.sendOpenDetailsScreenEvent(searchParams)
            funnel.sendOpenHotelDetailsScreenEvent()
        }
    }

    fun sendHotelPhotoClickEvent(viewState: HotelDetailsViewState.ContentState) {
        sendOnBackground {
            userWay.sendHotelPhotoClickEvent(viewState)
            // AppMetrica gets only the fact of the click, without the view state.
            appMetrica.sendHotelPhotoClickEvent()
        }
    }

    fun sendGallerySwipeEvent(
        images: List<GalleryPhotoItem>,
        image: GalleryPhotoItem,
    ) {
        sendOnBackground {
            // Gallery swipes go only to user-way, passing both the whole list and the swiped
            // image.
            userWay.sendGallerySwipeEvent(
                images = images,
                image = image,
            )
        }
    }

    fun sendExpandDetailsBlockEvent(data: HotelDescriptionItem) {
        sendOnBackground {
            userWay.sendExpandDetailsBlockEvent(data)
            appMetrica.sendExpandDetailsBlockEvent(data)
        }
    }

    fun sendRoomCardClickEvent(
        roomCard: RoomCardUiModel,
        clickLocation: RoomCardClickLocationAnalyticValue,
    ) {
        sendOnBackground {
            // The position is always index 0, whichever card was clicked. hasPhotos is true
            // only when the room model has at least one image URL: an empty imgUrls list sends
            // false, while a list with two URLs sends true.
            userWay.sendRoomCardClickEvent(
                roomPosition = 0,
                hasPhotos = roomCard.model.imgUrls.isNotEmpty(),
                roomOffer = roomCard.model,
                clickLocation = clickLocation
            )
        }
    }

    fun sendFooterClickEvent(
        footerState: HotelDetailsViewState.FooterState.RoomFound,
        clickLocation: RoomCardClickLocationAnalyticValue
    ) {
        // Only the RoomFound footer state is accepted, so the minimum price sent here always comes
        // from a found room.
        sendOnBackground {
            userWay.sendFooterClickEvent(
                price = footerState.minPrice,
                clickLocation = clickLocation
            )
        }
    }

    fun sendRoomsReloadErrorStateClickEvent() {
        sendOnBackground {
            userWay.sendRoomsReloadErrorStateClickEvent()
            appMetrica.sendRoomRefreshClickEvent()
        }
    }

    fun sendErrorLoadingEvent(error: CommonError) {
        // The same CommonError goes unchanged to both senders.
        sendOnBackground {
            userWay.sendErrorLoadingEvent(error)
            appMetrica.sendErrorLoadingEvent(error)
        }
    }

    fun sendRetryClickEvent(viewState: HotelDetailsViewState.ContentState) {
        sendOnBackground {
            userWay.sendRetryClickEvent(viewState)
            appMetrica.sendRetryClickEvent(viewState)
        }
    }

    fun sendChangeHotelClickEvent() {
        sendOnBackground {
            userWay.sendChangeHotelClickEvent()
            appMetrica.sendChangeHotelClickEvent()
        }
    }

    // Рейтинг отеля

    fun sendHotelRatingShowEvent(rating: FeedbackRating?) {
        // The rating may be null; user-way receives it as is, while AppMetrica records the show
        // without it.
        sendOnBackground {
            userWay.sendHotelRatingShowEvent(rating)
            appMetrica.sendHotelRatingShowEvent()
        }
    }

    fun sendHotelRatingClickEvent(block: HotelRatingBlock?, rating: FeedbackRating?) {
        sendOnBackground {
            // When block is null, block?.value is null too, and the event goes out with no block
            // value. Note the argument order: rating first, then block value.
            userWay.sendHotelRatingClickEvent(rating, block?.value)
            appMetrica.sendHotelRatingClickEvent()
        }
    }

    fun sendHotelFeedbackDetailClickEvent(rating: FeedbackRating?) {
        sendOnBackground {
            userWay.sendHotelFeedbackDetailClickEvent(rating)
            appMetrica.sendHotelFeedbackDetailClickEvent()
        }
    }

    fun sendHotelsRatingFeedbackBlockShowEvent(rating: FeedbackRating?) {
        sendOnBackground {
            // This event and the offer label, promo, map, copy, share and amenity events below all
            // go to user-way only.
            userWay.sendHotelsRatingFeedbackBlockShowEvent(rating)
        }
    }

    fun sendOfferLabelClick(label: OfferLabel) {
        sendOnBackground {
            userWay.sendOfferLabelClick(label)
        }
    }

    // Акция

    fun sendPromoActionClick(promoId: String) {
        sendOnBackground {
            userWay.sendPromoAction(promoId)
        }
    }

    // карта
    fun sendOpenMapEvent() {
        sendOnBackground {
            userWay.sendOpenMapEvent()
        }
    }

    // копирование
    fun sendCopyHotelNameEvent() {
        sendOnBackground {
            userWay.sendCopyHotelNameEvent()
        }
    }

    fun sendCopyAddressEvent() {
        sendOnBackground {
            userWay.sendCopyAddressEvent()
        }
    }

    fun sendShareEvent() {
        sendOnBackground { userWay.sendShareEvent() }
    }

    // О чем отель

    fun sendOnAmenityClickEvent(
        amenityName: String?,
    ) {
        sendOnBackground {
            // The amenity name may be null and is forwarded without a fallback.
            userWay.sendOnAmenityClickEvent(
                amenityName,
            )
        }
    }

    fun sendAmenitiesLoadedEvent(amenities: List<Amenity>) {
        sendOnBackground {
            // The whole amenities list goes out in one event, and an empty list is sent as is.
            userWay.sendAmenitiesLoadedEvent(
                amenities
            )
        }
    }

}
