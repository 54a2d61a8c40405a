/*
 * Turns what happens on the hotel details screen into user-way analytics events: screen open and
 * close, gallery, room and footer taps, errors and retries, ratings, promos, amenities, copy and
 * share actions. Each public method builds one event object and hands it to sendUserWayEvent from
 * UserWayAnalyticsWithSearchId. The injected HotelDetailsScreenConfig is the only state the class
 * itself reads, supplying hotel id, location id and opening source. A few methods send nothing
 * unless the given ContentState is the right kind. The class imposes no order on its calls.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelDetailsAmenitiesLoadedUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelDetailsOpenMapUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelDetailsScreenCloseUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsCopyAddressUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsCopyHotelNameUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsErrorUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsExpandClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsFooterClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGallerySwipeUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsOfferLabelClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsRefreshTapUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsRoomsClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsRoomsReloadErrorStateClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsShareUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsSwitchHotelTapUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsPromoActionClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsRatingFeedbackBlockShowUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsRatingFeedbackShowUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.param.ErrorAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.ErrorIdAnalyticUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.HotelLocationAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.PhotoGalleryAnalyticEventParamsMap
import ru.torbetra.feed.details.hotels.analytics.param.PhotoGalleryNumberAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.RoomPositionUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.SearchParamsAnalyticEventParamsMap
import ru.torbetra.feed.details.hotels.analytics.param.asAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.description.models.HotelDescType
import ru.torbetra.feed.details.hotels.domain.hotel.models.Amenity
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.base.model.items.GalleryPhotoItem
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState.ContentState
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.hotel_reviews.analytics.param.ReviewCountAnalyticEventParamValuePair
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.HotelOfferRatingClickUserWayEvent
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class HotelDetailsUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val screenConfig: HotelDetailsScreenConfig,
) : UserWayAnalyticsWithSearchId {

    /**
     * This is a getter, not a stored value, so the map is rebuilt from screenConfig on every read.
     * It always holds exactly three pairs: hotel id, hotel location id, and the Hotels product.
     */
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() = mapOf(
            HotelIdAnalyticEventParamValuePair(screenConfig.hotelId).paramValuePair,
            HotelLocationAnalyticEventParamValuePair(screenConfig.hotelLocationId).paramValuePair,
            Product.Hotels.asUserWayProduct().paramValuePair
        )

    /**
     * Events with no parameters are passed as singleton objects, so this and similar methods carry
     * no data of their own.
     */
    fun sendScreenCloseEvent() {
        sendUserWayEvent(HotelDetailsScreenCloseUserWayEvent)
    }

    /**
     * The source comes from screenConfig and is converted with asUserWayParam. The caller supplies
     * only the search params, which are wrapped whole into a params map.
     */
    fun sendOpenHotelDetailsScreenEvent(searchParams: HotelDetailsSearchParams) {
        sendUserWayEvent(
            HotelsDetailsUserWayEvent(
                page = screenConfig.source.asUserWayParam().paramValuePair,
                searchParams = SearchParamsAnalyticEventParamsMap(searchParams).paramsMap
            )
        )
    }

    fun sendHotelPhotoClickEvent(viewState: ContentState) {
        // The event goes out only when the state is ContentState.Data; in any other state the size
        // is null and the let block is skipped. The value reported is the gallery's total size, so
        // with 12 loaded images clickedImageCount is 12 whatever photo was tapped.
        viewState.getPhotoGallerySize()?.let { size ->
            sendUserWayEvent(
                HotelsDetailsGalleryClickUserWayEvent(
                    photoGallerySize = PhotoGalleryNumberAnalyticEventParamValuePair(size).paramValuePair,
                )
            )
        }
    }

    fun sendGallerySwipeEvent(images: List<GalleryPhotoItem>, image: GalleryPhotoItem) {
        // The full image list and the current image both go into
        // PhotoGalleryAnalyticEventParamsMap, which derives the swipe parameters from the two
        // together.
        sendUserWayEvent(
            HotelsDetailsGallerySwipeUserWayEvent(
                photoGallery = PhotoGalleryAnalyticEventParamsMap(images, image).paramsMap
            )
        )
    }

    fun sendExpandDetailsBlockEvent(data: HotelDescriptionItem) {
        // This when has no else branch, so it must cover every HotelDescType. A new type will not
        // compile until it is mapped to a Block here.
        val block = when (data.type) {
            HotelDescType.ABOUT -> HotelsDetailsExpandClickUserWayEvent.Block.ABOUT_HOTEL
            HotelDescType.POLICY -> HotelsDetailsExpandClickUserWayEvent.Block.CONDITIONS
        }
        sendUserWayEvent(HotelsDetailsExpandClickUserWayEvent(block))
    }

    /**
     * Of the room offer, only minPrice reaches the event. roomPosition is wrapped unchanged, and a
     * null clickLocation is passed through as null.
     */
    fun sendRoomCardClickEvent(
        roomPosition: Int,
        hasPhotos: Boolean,
        roomOffer: RoomOffer,
        clickLocation: RoomCardClickLocationAnalyticValue?,
    ) {
        sendUserWayEvent(
            HotelsDetailsRoomsClickUserWayEvent(
                roomPosition = RoomPositionUserWayParam(roomPosition).paramValuePair,
                hasPhotos = hasPhotos,
                price = roomOffer.minPrice,
                value = clickLocation
            )
        )
    }

    /**
     * Only Price.Present is accepted, so the caller must already hold a concrete price before
     * reporting a footer tap.
     */
    fun sendFooterClickEvent(price: Price.Present, clickLocation: RoomCardClickLocationAnalyticValue) {
        sendUserWayEvent(
            HotelsDetailsFooterClickUserWayEvent(
                price = PriceAnalyticEventParamValuePair(price).paramValuePair,
                clickLocation = clickLocation
            )
        )
    }

    fun sendRoomsReloadErrorStateClickEvent() {
        sendUserWayEvent(HotelsDetailsRoomsReloadErrorStateClickUserWayEvent)
    }

    /**
     * The domain error is turned into its analytics value with asAnalyticValue before it is
     * wrapped in the event.
     */
    fun sendErrorLoadingEvent(error: CommonError) {
        sendUserWayEvent(
            HotelsDetailsErrorUserWayEvent(
                error = error.asAnalyticValue()
            )
        )
    }

    fun sendRetryClickEvent(viewState: ContentState) {
        // Only the two error states map to an error id; any other ContentState returns early and
        // no event is sent. For example, NetworkError becomes NO_INTERNET and UnknownError becomes
        // UNKNOWN.
        val errorId = when (viewState) {
            is ContentState.UnknownError -> ErrorAnalyticValue.UNKNOWN
            is ContentState.NetworkError -> ErrorAnalyticValue.NO_INTERNET
            else -> return
        }
        sendUserWayEvent(
            HotelsDetailsRefreshTapUserWayEvent(
                error = ErrorIdAnalyticUserWayParam(errorId).paramValuePair
            )
        )
    }

    fun sendChangeHotelClickEvent() {
        sendUserWayEvent(HotelsDetailsSwitchHotelTapUserWayEvent)
    }

    /**
     * A null rating is allowed: both the review count and the common rating are then built from
     * null.
     */
    fun sendHotelRatingShowEvent(rating: FeedbackRating?) {
        sendUserWayEvent(
            HotelsRatingFeedbackShowUserWayEvent(
                reviewCount = ReviewCountAnalyticEventParamValuePair(rating?.reviewsCount).paramValuePair,
                commonRatingUser = CommonRatingUserWayParam(rating?.value?.value).paramValuePair,
            )
        )
    }

    /**
     * The event is built with positional arguments; only rating and block vary, and the page is
     * always hotelDetails. The remaining three slots are always null here.
     */
    fun sendHotelRatingClickEvent(rating: FeedbackRating?, block: String?) {
        sendUserWayEvent(
            HotelOfferRatingClickUserWayEvent(
                null,
                null,
                rating,
                null,
                block,
                PageAnalyticValue.hotelDetails.value
            )
        )
    }

    /**
     * This sends the same event type as sendHotelRatingClickEvent, but the block is fixed to the
     * value of HotelRatingBlock.ALL_BUTTON.
     */
    fun sendHotelFeedbackDetailClickEvent(rating: FeedbackRating?) {
        sendUserWayEvent(
            HotelOfferRatingClickUserWayEvent(
                null,
                null,
                rating,
                null,
                HotelRatingBlock.ALL_BUTTON.value,
                PageAnalyticValue.hotelDetails.value
            )
        )
    }

    /**
     * It takes the same two parameters as sendHotelRatingShowEvent, including the null handling,
     * but sends the block-show event type instead.
     */
    fun sendHotelsRatingFeedbackBlockShowEvent(rating: FeedbackRating?) {
        sendUserWayEvent(
            HotelsRatingFeedbackBlockShowUserWayEvent(
                reviewCount = ReviewCountAnalyticEventParamValuePair(rating?.reviewsCount).paramValuePair,
                commonRating = CommonRatingUserWayParam(rating?.value?.value).paramValuePair
            )
        )
    }

    /**
     * The label's id is sent as the event's type field.
     */
    fun sendOfferLabelClick(label: OfferLabel) {
        sendUserWayEvent(
            HotelsDetailsOfferLabelClickUserWayEvent(
                id = label.id
            )
        )
    }

    /**
     * The promo id is passed as a raw string with no wrapping or checks.
     */
    fun sendPromoAction(promoId: String) {
        sendUserWayEvent(
            HotelsPromoActionClickUserWayEvent(
                promoId = promoId
            )
        )
    }

    /**
     * Map, copy-name, copy-address and share events carry no parameters. The hotel context they
     * need can come only from the shared parameters built above.
     */
    fun sendOpenMapEvent() {
        sendUserWayEvent(HotelDetailsOpenMapUserWayEvent)
    }

    fun sendCopyHotelNameEvent() {
        sendUserWayEvent(HotelsDetailsCopyHotelNameUserWayEvent)
    }

    fun sendCopyAddressEvent() {
        sendUserWayEvent(HotelsDetailsCopyAddressUserWayEvent)
    }

    fun sendShareEvent() {
        sendUserWayEvent(HotelsDetailsShareUserWayEvent)
    }

    /**
     * The whole amenity list is handed to the event. An empty list is passed as is and still
     * produces an event.
     */
    fun sendAmenitiesLoadedEvent(amenities: List<Amenity>) {
        sendUserWayEvent(HotelDetailsAmenitiesLoadedUserWayEvent(amenities))
    }

    fun sendOnAmenityClickEvent(amenityName: String?) {
        // An amenity tap reuses the expand-click event with the SERVICES block. The name may be
        // null, while sendExpandDetailsBlockEvent leaves amenity at its default.
        sendUserWayEvent(
            HotelsDetailsExpandClickUserWayEvent(
                block = HotelsDetailsExpandClickUserWayEvent.Block.SERVICES,
                amenityName = amenityName
            )
        )
    }

    // Gallery size is known only once the hotel data has been loaded
    private fun ContentState.getPhotoGallerySize(): Int? = when (this) {
        is ContentState.Data -> galleryState.images.size
        else -> null
    }

}
