/*
 * Reports analytics when hotel and avia offers scroll into view and when transport offers with MTP
 * offers are shown, forwarding every event to the userWay sender. Visible ranges go through a
 * FeedDisplayedOffersWindow per product, which turns a first/last visible position and a
 * per-position id into the positions to report. These windows and the set of reported hotel
 * selections keep state across calls and are reset in onSearchParamsChanged, so what gets reported
 * depends on earlier calls within the same search. Range-based work runs inside sendOnBackground,
 * using the injected analyticsCoroutineScope.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import ru.torbetra.feed.solution.analytics.feed.common.model.FeedDisplayedOffersWindow
import ru.torbetra.feed.solution.analytics.feed.common.model.FeedLoadedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.ProductFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.common.model.TransportFeedAnalyticsState
import ru.torbetra.feed.solution.analytics.feed.userway.FeedOffersDisplayingUserWayAnalytics
import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductOffersSummaryViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.ProductFeedViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product

class FeedOffersDisplayingAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: FeedOffersDisplayingUserWayAnalytics,
) : AbsFeedAnalytics(emptySet()), FeedOffersDisplayingAnalytics, BackgroundAnalyticsSender {

    /**
     * Hotels and avia keep separate windows, so scrolling one feed never changes what the other
     * reports.
     */
    private val hotelOffersWindow = FeedDisplayedOffersWindow<String>()
    private val aviaOffersWithBookingWindow = FeedDisplayedOffersWindow<String>()

    // Names of hotel selections already reported within the current search
    private val displayedSelectionEvents = mutableSetOf<String>()

    /**
     * The base handling runs first; then all per-search state is dropped, so offers and selections
     * from a new search are reported again.
     */
    override fun onSearchParamsChanged(searchParams: FeedSearchParams) {
        super.onSearchParamsChanged(searchParams)
        hotelOffersWindow.clear()
        aviaOffersWithBookingWindow.clear()
        displayedSelectionEvents.clear()
    }

    override fun sendHotelOffersDisplayedEvent(
        firstVisibleOfferPosition: Int,
        lastVisibleOfferPosition: Int,
        viewState: HotelsFeedViewState,
    ) {
        sendOnBackground {
            // The key lambda gives an offer id only for FeedHotelOfferItem entries and null for
            // any other item or an index outside the list.
            val displayedOfferPositions = hotelOffersWindow.getDisplayedOfferPositions(
                firstVisibleOfferPosition = firstVisibleOfferPosition.toUInt(),
                lastVisibleOfferPosition = lastVisibleOfferPosition.toUInt(),
                offerIdByPosition = { position ->
                    (viewState.offersListItems.getOrNull(position) as? FeedHotelOfferItem)?.offer?.geoId?.value?.toString()
                },
            )

            for (offerPositionInFeed in displayedOfferPositions) {
                // The cast assumes every position returned by the window holds a
                // FeedHotelOfferItem.
                val offerItem = viewState.offersListItems[offerPositionInFeed] as FeedHotelOfferItem
                // The reported position is computed by getOfferPosition over the whole item list
                // rather than taken from the raw feed index.
                val offerPositionForAnalytics = getOfferPosition(
                    viewState.offersListItems,
                    offerItem,
                ).rawValue
                userWay.sendHotelOfferWithLabelIsDisplayed(
                    offerPosition = offerPositionForAnalytics,
                )
                sendHotelOfferExtendedSelectionDisplayed(
                    viewState,
                    offerItem,
                    offerPositionForAnalytics,
                )
            }
        }
    }

    /**
     * Reports each non-main hotel selection at most once per search, on the first displayed offer
     * belonging to it. For example, a selection first seen at position 5 is reported there, and a
     * later offer of the same selection at position 9 is skipped.
     */
    private fun sendHotelOfferExtendedSelectionDisplayed(
        viewState: HotelsFeedViewState,
        offerItem: FeedHotelOfferItem,
        offerPosition: Int,
    ) {
        val selectionName = offerItem.offer.selectionName
        // The main selection is not reported as an extended one
        if (selectionName == "main") return
        // The name is added to the set only after a successful send, so a selection skipped for
        // missing summary data can still be reported on a later scroll.
        if (selectionName in displayedSelectionEvents) return

        // Only a loaded summary that is a Hotels summary can supply selection details; any other
        // state ends without an event.
        val hotelsSummary = when (val summaryState = viewState.summaryState) {
            is FeedProductOffersSummaryViewState.Loaded -> (summaryState.summary as? FeedOffersSummary.Hotels)
            else -> null
        } ?: return
        val selectionInfo = hotelsSummary.selectionsInfo?.find {
            it.selectionName == selectionName
        } ?: return

        val selectionMinPrice = selectionInfo.minPrice
        // A missing maximum price suppresses the event, while the minimum price is passed through
        // unchecked.
        val selectionMaxPrice = selectionInfo.maxPrice ?: return
        userWay.sendHotelExtendedSelectionIsDisplayed(
            offerPosition = offerPosition,
            minPrice = selectionMinPrice,
            maxPrice = selectionMaxPrice,
            offersCount = selectionInfo.offersCount,
            selectionName = selectionName,
        )
        displayedSelectionEvents += selectionName
    }

    override fun sendTransportOffersDisplayedEvent(
        viewState: TransportFeedViewState,
        searchParams: FeedSearchParams,
    ) {
        // States that cannot be turned into a loaded analytics state produce no event.
        val analyticsState: FeedLoadedAnalyticsState = viewState.toLoadedState(
            searchParams,
        ) ?: return
        when (analyticsState) {
            is TransportFeedAnalyticsState.Loaded -> {
                val mtpOffers = analyticsState.mtpOffers
                // Null and empty MTP offer lists both send nothing.
                if (mtpOffers?.isNotEmpty() == true) {
                    userWay.sendMtpOffersIsDisplayed(
                        state = analyticsState,
                    )
                }
            }
            else -> Unit
        }
    }

    override fun sendTransportOffersDisplayedEvent(
        firstVisibleOfferPosition: Int,
        lastVisibleOfferPosition: Int,
        viewState: TransportFeedViewState,
        searchParams: FeedSearchParams,
    ) {
        // Only the avia feed tracks offers by visible range; every other transport product ignores
        // these calls.
        when (viewState.product) {
            Product.Transport.Avia -> {
                sendOnBackground {
                    val displayedOfferPositions = aviaOffersWithBookingWindow.getDisplayedOfferPositions(
                        firstVisibleOfferPosition = firstVisibleOfferPosition.toUInt(),
                        lastVisibleOfferPosition = lastVisibleOfferPosition.toUInt(),
                        offerIdByPosition = { position ->
                            (viewState.offersListItems.getOrNull(position) as? FeedTransportOfferItem)?.offer?.id
                        },
                    )

                    for (offerPositionInFeed in displayedOfferPositions) {
                        userWay.sendAviaOfferWithBookingIsDisplayed(
                            offerPosition = UiElementPositionAnalyticParam.fromRawPosition(
                                index = offerPositionInFeed,
                            ).rawValue,
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Builds the loaded analytics state for the view state's own product, returning null when the
     * shared factory declines it.
     */
    private fun ProductFeedViewState.toLoadedState(
        searchParams: FeedSearchParams,
    ): FeedLoadedAnalyticsState? {
        return ProductFeedAnalyticsState.fromViewStateAsLoaded(
            product = product,
            searchParams = searchParams,
            viewState = this,
        )
    }
}
