/*
 * Turns user interactions with hotel offer cards in the feed into analytics calls and screen
 * navigation outputs. handle sends each HotelsFeedOfferEvent subtype to a private handler. Most
 * handlers report an analytics event first and then emit a FeedScreenOutput to the supplied
 * effectHandler through invoke. The detail and review screens take dates and guest counts from the
 * shared FeedSearchParamsHolder, converted by HotelsSearchParamsBuilder and read fresh on every
 * call. A stories preview tap is sent down the rating path or the offer-click path, so it behaves
 * exactly like one of those two.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer

import javax.inject.Inject

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.solution.analytics.common.HotelOfferClickedElement.CARD
import ru.torbetra.feed.solution.analytics.feed.FeedOfferAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.FeedScreenOutput.OpenHotelDetails
import ru.torbetra.feed.solution.contract.FeedScreenOutput.OpenHotelRoomOfferBookingParamInfo
import ru.torbetra.feed.solution.contract.FeedScreenOutput.OpenReviews
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedOfferEvent.OnOfferClicked
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedOfferEvent.OnRatingClicked
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Keeps no mutable state of its own. Everything it needs comes from the event, the passed view
 * state or the injected collaborators at the moment of handling.
 */
@ScreenScope
internal class HotelsFeedOfferEventHandler @Inject constructor(
    private val analytics: FeedOfferAnalytics,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val hotelsSearchParamsBuilder: HotelsSearchParamsBuilder,
    private val hotelIxreNiaInteractor: HotelIxreNiaInteractor,
) : ProductFeedEventHandler<HotelsFeedViewState, HotelsFeedOfferEvent> {

    /**
     * Suspending because the offer-click path awaits the feedback interactor, and the stories
     * preview path can reach that same handler.
     */
    override suspend fun handle(
        event: HotelsFeedOfferEvent,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        when (event) {
            is HotelsFeedOfferEvent.OnOfferClicked ->
                handleOnOfferClickedEvent(event, viewState, effectHandler)

            is HotelsFeedOfferEvent.OnPhotoChanged ->
                handleOnPhotoChangedEvent(event, viewState)

            is HotelsFeedOfferEvent.OnRatingClicked ->
                handleOnRatingClickedEvent(event, viewState, effectHandler)

            is HotelsFeedOfferEvent.OnLabelClicked ->
                handleOnLabelClickedEvent(event.labelItem, effectHandler)

            is HotelsFeedOfferEvent.OnBookingParamClicked ->
                handleOnCancellationInfoClickedEvent(event, viewState, effectHandler)

            is HotelsFeedOfferEvent.OnStoriesPreviewClicked ->
                handleOnStoriesPreviewClickedEvent(event.offerItem, viewState, effectHandler)
        }
    }

    private suspend fun handleOnOfferClickedEvent(
        event: HotelsFeedOfferEvent.OnOfferClicked,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        // Destructures by component order into the offer item and the analytics block, so
        // reordering OnOfferClicked's properties would silently swap them.
        val (offerItem, block) = event
        analytics.sendHotelOfferClickedEvent(offerItem, viewState, block)

        val params = hotelsSearchParamsBuilder.build(searchParamsHolder.searchParams)
        // Used as an expression, this when must cover every partner case. A Sutochno offer opens
        // partner details by its detailsUrl, and a null partner opens the default details screen
        // built from the search params. Adding a Partner subtype therefore requires a new branch
        // here.
        val output = when (val partner = offerItem.offer.partner) {
            is RoomReservationOffer.Partner.Sutochno -> {
                OpenHotelDetails.Partner(
                    hotelId = offerItem.offer.geoId.value.toString(),
                    detailsUrl = partner.detailsUrl,
                    partner = OpenHotelDetails.Partner.PartnerKind.SUTOCHNO
                )
            }
            null -> {
                // The hotel point id comes from the search params when GeoPointId.createOrNull
                // accepts params.geoPointId. When it returns null, the offer's own geoId is used.
                // Only the first description entry is passed, and an empty list gives null.
                OpenHotelDetails.Default(
                    searchGeoPointId = GeoPointId.createOrNull(params.geoPointId) ?: offerItem.offer.geoId,
                    hotelGeoPointId = offerItem.offer.geoId,
                    checkInDate = params.checkInDate,
                    checkOutDate = params.checkOutDate,
                    adultCount = params.adultCount,
                    childrenAges = params.childrenAges,
                    detailsQueryParams = HotelDetailsQueryParams(offerItem.offer.detailsQueryParams),
                    nearestPlace = offerItem.offer.description.firstOrNull(),
                )
            }
        }

        invoke(effectHandler, output)

        // Runs after the navigation effect has been emitted, for both partner and default offers.
        hotelIxreNiaInteractor.onHotelDetailsOpened(hotelId = offerItem.offer.geoId)
    }

    private fun handleOnPhotoChangedEvent(
        event: HotelsFeedOfferEvent.OnPhotoChanged,
        viewState: HotelsFeedViewState,
    ) {
        analytics.sendHotelPhotoChangeEvent(
            offerItem = event.offerItem,
            photoItem = event.imageItem,
            viewState = viewState,
            direction = event.direction,
        )
    }

    private fun handleOnLabelClickedEvent(
        labelItem: FeedHotelOfferItem.LabelItem,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        // Info labels whose id carries no info are ignored entirely, with no analytics and no
        // navigation. Partner labels navigate without sending any analytics.
        when (labelItem) {
            is FeedHotelOfferItem.LabelItem.Info -> {
                val labelInfo = labelItem.id.info ?: return
                analytics.sendHotelOfferLabelClick(label = labelItem.id)
                invoke(
                    effectHandler,
                    FeedScreenOutput.OpenHotelLabelInfoScreen(
                        id = labelItem.id.id,
                        info = labelInfo,
                    )
                )
            }
            is FeedHotelOfferItem.LabelItem.Partner -> invoke(
                effectHandler,
                FeedScreenOutput.OpenHotelLabelPartnerInfoScreen(labelItem.id)
            )
        }
    }

    private fun handleOnCancellationInfoClickedEvent(
        event: HotelsFeedOfferEvent.OnBookingParamClicked,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        val offerItem = event.offerItem
        // A bookingParamIndex outside the list, for example index 3 in a two-element list, makes
        // getOrNull return null. A param without info also stops here, and both cases return
        // before analytics or navigation.
        val param = offerItem.offer.roomOffer.reservationOffer.bookingParams.getOrNull(event.bookingParamIndex) ?: return
        val info = param.info ?: return

        analytics.sendHotelOfferBookingParamClickEvent(
            offerItem = offerItem,
            viewState = viewState,
        )

        invoke(effectHandler, OpenHotelRoomOfferBookingParamInfo(info))
    }

    private fun handleOnRatingClickedEvent(
        event: HotelsFeedOfferEvent.OnRatingClicked,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        val offerItem = event.offerItem

        // event.block is null when this path is entered from a stories preview tap.
        analytics.sendHotelOfferRatingClickEvent(offerItem, viewState, event.block)

        val offerGeoId = offerItem.offer.geoId
        // The raw search params supply the destination's commonGeoId for the reviews geoId, and
        // the built params supply dates and guests. When commonGeoId is null, the offer's geoId
        // fills both geoId and hotelGeoId.
        val input: FeedSearchParams = searchParamsHolder.searchParams
        val params = hotelsSearchParamsBuilder.build(searchParamsHolder.searchParams)

        val output = OpenReviews.Hotel(
            searchGeoId = GeoPointId.createOrNull(input.to.commonGeoId) ?: offerGeoId,
            hotelId = offerGeoId,
            hotelName = offerItem.offer.hotelName,
            checkInDate = params.checkInDate,
            checkOutDate = params.checkOutDate,
            adultCount = params.adultCount,
            childrenAges = params.childrenAges,
            detailsQueryParams = HotelDetailsQueryParams(offerItem.offer.detailsQueryParams),
            nearestPlace = offerItem.offer.description.firstOrNull(),
        )

        invoke(effectHandler, output)
    }

    private suspend fun handleOnStoriesPreviewClickedEvent(
        offer: FeedHotelOfferItem,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit,
    ) {
        // Есть оценка пользователя — открываем отзывы, иначе карточку отеля
        if (offer.offer.userRating != null) {
            // An offer that the user has already rated opens its reviews. The synthetic event
            // carries no analytics block.
            handleOnRatingClickedEvent(OnRatingClicked(offer, null), viewState, effectHandler)
        } else {
            // An offer without a user rating is treated as a card click tagged CARD. It therefore
            // also sends the offer-click analytics event and triggers the details-opened feedback
            // call.
            handleOnOfferClickedEvent(OnOfferClicked(offer, CARD), viewState, effectHandler)
        }
    }
}
