/*
 * Turns user actions on the feed screen into user-way analytics events: clicks, date and city
 * choices, back presses, snackbars and feed switches. Each method wraps the feed type, product or
 * offer data into event parameter objects and passes the event to sendUserWayEvent. The class
 * keeps no state of its own. The search id lives in searchIdProvider and is regenerated on every
 * search params change, so searchId gives a new value after each change. The send methods do not
 * depend on each other and can be called in any order.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.AbsFeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.BackPressedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.FeedChooseAnotherDateInCalendarUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.FeedChooseDepartureCityClickUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.FeedClickOnChangeDateUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.HeaderInfoBlockClickedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.SubscribeOnTicketUpdatesUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params.ProductFeedLoadingStateUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.MtpBuyNextTicketButtonShownUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.MtpOfferIdUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params.SegmentOrderUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.opening.FeedChangedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.TargetProductPageUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.asUserWayBannerName
import ru.torbetra.feed.solution.analytics.feed.userway.events.snackbar.ResetToOneVoyagerSnackbarCloseUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.snackbar.ResetToOneVoyagerSnackbarShownUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersValidationError
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class FeedUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : AbsFeedAnalytics(emptySet()), UserWayAnalyticsWithSearchId {

    /**
     * Reads the provider on every access instead of caching, so it reflects the latest generate()
     * call.
     */
    val searchId get() = searchIdProvider.get()

    /**
     * generate() is called unconditionally after the base handling, so every call, even one with
     * unchanged params, yields a new id.
     */
    override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
        super.onSearchParamsChanged(searchParams)
        searchIdProvider.generate()
    }

    /**
     * Takes a Product.Transport rather than a Product, so this event cannot be sent for a
     * non-transport product.
     */
    fun sendSubscribeOnTicketUpdatesClickedEvent(feedType: FeedType, transport: Product.Transport) {
        sendUserWayEvent(SubscribeOnTicketUpdatesUserWayEvent(
            eventSource = feedType,
            transport = transport
        ))
    }

    /**
     * Accepts any Product, unlike the subscription event, so it also serves non-transport feeds.
     */
    fun sendClickOnChangeDateClickedEvent(fromFeedType: FeedType, forProduct: Product) {
        sendUserWayEvent(FeedClickOnChangeDateUserWayEvent(
            source = fromFeedType,
            forProduct = forProduct
        ))
    }

    /**
     * returnDate may be null and is passed unchanged into TravelDatesUserWayAnalyticParam. The
     * expression body returns whatever sendUserWayEvent returns.
     */
    fun sendChooseAnotherDateInCalendarClickedEvent(product: Product, date: LocalDate, returnDate: LocalDate?) = sendUserWayEvent(
        FeedChooseAnotherDateInCalendarUserWayEvent(
            dates = TravelDatesUserWayAnalyticParam(date, returnDate),
            product = product
        )
    )

    /**
     * Wraps the feed type in TargetProductPageUserWayParam, unlike the header and back-press
     * events, which use FeedPageUserWayParam.
     */
    fun sendChooseDepartureCityClick(feedType: FeedType) {
        sendUserWayEvent(
            FeedChooseDepartureCityClickUserWayEvent(product = feedType)
        )
    }

    /**
     *
     * @param productToLoadedStates продукты вместе с данными по загруженному фиду
     *
     */
    fun sendFeedChangedEvent(
        feedType: FeedType,
        productToLoadedStates: Map<Product, ProductFeedAnalyticsState>,
    ) {
        // Keeps every product key and turns each state into a loading-state param. For example, a
        // map with Train and Avia states yields two params keyed by Train and Avia. An empty map
        // still sends the event, with no products in it.
        sendUserWayEvent(
            FeedChangedUserWayEvent(
                feedType,
                productToLoadedStates.mapValues { (_, state) -> ProductFeedLoadingStateUserWayParam(state) }
            )
        )
    }

    fun sendHeaderInfoBlockClickEvent(currentFeedType: FeedType) {
        sendUserWayEvent(HeaderInfoBlockClickedUserWayEvent(currentFeedType))
    }

    fun sendBackPressedEvent(currentFeedType: FeedType) {
        sendUserWayEvent(BackPressedUserWayEvent(currentFeedType))
    }

    /**
     * Identifies the offer by its id and the segment by indexOfNotBuySegmentOffer, both taken from
     * the offer as they are.
     */
    fun sendMtpBuyNextTicketButtonShownEvent(mtpOffer: MtpOffer, currentFeedType: FeedType) {
        sendUserWayEvent(
            MtpBuyNextTicketButtonShownUserWayEvent(
                FeedPageUserWayParam(currentFeedType),
                MtpOfferIdUserWayParam(mtpOffer.id),
                SegmentOrderUserWayParam(mtpOffer.indexOfNotBuySegmentOffer)
            )
        )
    }

    /**
     * forProduct is null when the feed type has no product, and the event is still sent without
     * it. The banner name is derived from the validation error.
     */
    fun sendVoyagersErrorSnackbarShown(currentFeedType: FeedType, validationError: VoyagersValidationError) {
        sendUserWayEvent(
            ResetToOneVoyagerSnackbarShownUserWayEvent(
                page = FeedPageUserWayParam(currentFeedType),
                product = currentFeedType.product?.asUserWayProduct(),
                bannerName = validationError.asUserWayBannerName()
            )
        )
    }

    /**
     * Builds the same parameters as the shown event, so a shown event and its close can be matched
     * by feed type, product and banner name.
     */
    fun sendVoyagersErrorSnackbarClose(currentFeedType: FeedType, validationError: VoyagersValidationError) {
        sendUserWayEvent(
            ResetToOneVoyagerSnackbarCloseUserWayEvent(
                page = FeedPageUserWayParam(currentFeedType),
                product = currentFeedType.product?.asUserWayProduct(),
                bannerName = validationError.asUserWayBannerName()
            )
        )
    }

}
