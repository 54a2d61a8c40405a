/*
 * Turns feed-screen UI callbacks and incoming screen inputs into events for FeedAggregator, and
 * exposes slices of the aggregator's combined view state as flows for the view to collect. Control
 * runs one way. A UI method or a FeedScreenInput becomes either a FeedAggregatorEvent, sent
 * through handleEvent, or a FeedEvent, sent through handleFeedEvent. The aggregator then updates
 * viewStateFlow and effectsFlow, and the flow properties here re-project that state. A few actions
 * skip the aggregator and emit a FeedScreenOutput directly. The only state kept locally is the
 * shouldScrollCurrentItemsToTop flag, written by UI calls and by the input loop started in init.
 */
package ru.torbetra.feed.solution.presentation.feed.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.ratings.presentation.model.HotelRatingBlock
import ru.torbetra.feed.solution.analytics.common.HotelOfferClickedElement
import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.extensions.particularState
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.FeedEffect
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregator
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.CommonFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedMapEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedSortingEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.ProductFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedNearbyDatesEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOffersOptionsEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedSortingEvent
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticWithButtonOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferPhotoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariantItemV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToolbarViewState
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Scoped to one screen through ScreenScope and built by injection. The analytics scope is passed
 * to the ViewModel constructor as a closeable, so it is closed along with the ViewModel when it is
 * cleared. The input loop runs in viewModelScope and stops at the same moment.
 */
@ScreenScope
class FeedViewModel @Inject constructor(
    private val feedAggregator: FeedAggregator,
    private val dispatchers: DispatchersProvider,
    private val inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
    analyticsCoroutineScope: AnalyticsCoroutineScope,
) : ViewModel(analyticsCoroutineScope) {

    /**
     * Tells the list whether the next offers update should be shown from the top. Actions that
     * replace the list contents set it to true: new search, nearby date, summary product, product
     * selector, reload, clearing filters and single filter shortcuts. Actions inside the current
     * list set it to false: offer clicks, options and paging. Actions that do neither leave the
     * last value in place, so after onReloadFeedClicked a later onFiltersButtonClicked still reads
     * true. It is written both from UI calls and from the input loop on the default dispatcher.
     */
    @Volatile
    var shouldScrollCurrentItemsToTop: Boolean = false
        private set

    /**
     * Taken once at construction, so every projection below and onPromosClicked read this same
     * StateFlow instance.
     */
    private val aggregatedViewStateFlow: StateFlow<AllFeedsViewState> = feedAggregator.viewStateFlow

    init {
        // Inputs are consumed on the default dispatcher, not the main thread, so handleScreenInput
        // and the aggregator calls it makes run off the UI thread for as long as viewModelScope
        // lives.
        viewModelScope.launch(dispatchers.default) {
            // Inputs are handled one at a time in arrival order. handleScreenInput does not
            // suspend, so a slow aggregator call delays the next input.
            for (input in inputOutput.listenInput()) {
                handleScreenInput(input)
            }
        }
        // Reports OnOffersDisplayed once per ViewModel creation, before any view has called in.
        // Because the loop above runs on another dispatcher, this event is not ordered against the
        // first screen input. The method is public, so the view may report it again later.
        onOffersDisplayed()
    }

    /**
     * Effects come straight from the aggregator, with no dispatcher switch or filtering here.
     */
    val effectsFlow: Flow<FeedEffect>
        get() = feedAggregator.effectsFlow

    /**
     * Each projection is a getter, so every read builds a new flow over aggregatedViewStateFlow. A
     * collector should keep the flow it got rather than reading the property again.
     * particularState takes the dispatchers and a selector for one field of AllFeedsViewState.
     */
    val productSelectorItemsFlow: Flow<List<FeedProductSelectorItem>>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::productSelectorItems)

    val toolbarStateFlow: Flow<FeedToolbarViewState>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::toolbarState)

    val offersListItemsFlow: Flow<List<ListItem>>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::offersListItems)

    val filterShortcutItemsFlow: Flow<List<ListItem>>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::filterShortcutItems)

    val buyNextMtpSegmentOfferButtonVisibilityFlow: Flow<Boolean>
        get() = aggregatedViewStateFlow.particularState(dispatchers) { viewState ->
            viewState.isBuyNextMtpSegmentOfferButtonVisible
        }

    // Representation params are emitted only while the hotels feed is the current one, otherwise null.
    val hotelsFeedRepresentationParamsFlow: Flow<HotelsFeedViewState.RepresentationParams?>
        get() = aggregatedViewStateFlow
            .map { state ->
                if (state.currentFeedType == FeedType.HOTELS) {
                    // Also null when hotels is current but hotelsFeedViewState is null, so
                    // collectors cannot tell that case from another feed being open. Unlike the
                    // other projections, this chain passes no dispatchers.
                    state.hotelsFeedViewState?.representationParams
                } else {
                    // Any non-hotels feed maps to null. With distinctUntilChanged, leaving hotels
                    // emits one null, and further non-hotel states emit nothing until hotels is
                    // current again.
                    null
                }
            }
            .distinctUntilChanged()

    /**
     * filterNotNull drops null positions, so collectors keep the last non-null camera position
     * instead of being reset. hotelMapOffersFlow below behaves the same way.
     */
    val hotelsMapCameraPositionFlow: Flow<FeedMapCameraPosition>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::hotelsMapCameraPosition).filterNotNull()

    /**
     * Unlike the camera and offers flows, null passes through here and means no point is selected.
     * onClearSelectedMapPoint is what sends that state.
     */
    val selectedMapPointFlow: Flow<FeedMapPoint?>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::selectedMapPoint)

    val hotelMapOffersFlow: Flow<Map<Location, FeedMapPoint>>
        get() = aggregatedViewStateFlow.particularState(dispatchers, AllFeedsViewState::hotelMapOffers).filterNotNull()

    /**
     * Opening the calendar from nearby dates leaves the scroll flag untouched, unlike picking a
     * date.
     */
    fun onCalendarClickedFromNearbyDates() {
        dispatchFeedEvent(TransportFeedNearbyDatesEvent.OnCalendarClicked)
    }

    fun onNearbyDateClicked(item: TransportFeedNearbyDateItem) {
        // A date choice counts as replacing the list, so the next update is shown from the top.
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(TransportFeedNearbyDatesEvent.OnDateClicked(item))
    }

    fun onNearbyDatesDisplayed(nearbyDates: TransportFeedNearbyDates) {
        dispatchFeedEvent(TransportFeedNearbyDatesEvent.OnDisplayed(nearbyDates))
    }

    fun onNearbyDatesScrolled(
        nearbyDates: TransportFeedNearbyDates,
        scrollDirection: ListScrollDirection.Horizontal,
    ) {
        dispatchFeedEvent(
            event = TransportFeedNearbyDatesEvent.OnScrolled(nearbyDates, scrollDirection),
        )
    }

    fun onUpdatePolygon(polygon: Polygon?) {
        dispatchFeedEvent(HotelsFeedMapEvent.OnPolygonUpdated(polygon))
    }

    fun onSelectMapPoint(point: FeedMapPoint) {
        dispatchFeedEvent(HotelsFeedMapEvent.OnPointSelected(point))
    }

    /**
     * Clearing reuses the selection event with null instead of a separate event type, which
     * matches the nullable selectedMapPointFlow.
     */
    fun onClearSelectedMapPoint() {
        dispatchFeedEvent(HotelsFeedMapEvent.OnPointSelected(null))
    }

    /**
     * Passes the map's final camera position when the map is destroyed. This is the only call here
     * that sends a camera position to the aggregator.
     */
    fun onMapDestroyed(cameraPosition: FeedMapCameraPosition) {
        dispatchFeedEvent(HotelsFeedMapEvent.OnMapDestroyed(cameraPosition))
    }

    /**
     * Precondition: the selector must hold HotelsFeedRepresentation values. Generic type arguments
     * are erased, so the cast checks only HorizontalSelectorItem itself. A different type argument
     * would surface only where the value is later read as a representation.
     */
    fun onMapSelectorItemSelected(selectedItem: HorizontalSelectorItem<*>) {
        dispatchFeedEvent(
            event = HotelsFeedEvent.OnRepresentationSelectorClicked(
                selectorItem = selectedItem as HorizontalSelectorItem<HotelsFeedRepresentation>,
            ),
        )
    }

    /**
     * Positions are forwarded as given, for example (3, 9) when rows 3 through 9 are on screen. No
     * range check is made here.
     */
    fun onOfferListItemsCurrentlyDisplaying(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        dispatchFeedEvent(
            event = ProductFeedEvent.OnOffersListDisplayed(
                firstVisiblePosition = firstVisiblePosition.toUInt(),
                lastVisiblePosition = lastVisiblePosition.toUInt(),
            ),
        )
    }

    fun onOffersDisplayed() {
        dispatchFeedEvent(ProductFeedEvent.OnOffersDisplayed)
    }

    fun onHotelPhotoChanged(
        offerItem: FeedHotelOfferItem,
        imageItem: FeedHotelOfferPhotoItem,
        direction: ListScrollDirection.Horizontal,
    ) {
        dispatchFeedEvent(
            HotelsFeedOfferEvent.OnPhotoChanged(
                offerItem = offerItem,
                imageItem = imageItem,
                direction = direction,
            ),
        )
    }

    /**
     * Nothing is shown here. The method only dispatches OnLabelClicked with the tapped label.
     */
    fun showHotelOfferLabelInfo(item: FeedHotelOfferItem.LabelItem) {
        dispatchFeedEvent(HotelsFeedOfferEvent.OnLabelClicked(item))
    }

    /**
     * Offer-level clicks clear the scroll flag because the user is acting inside the current list,
     * so any update that follows should keep the position.
     */
    fun onOfferV2TextLinkClickedClicked(offerItem: FeedTransportOfferItem.V2) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2TextLinkClicked(offerItem))
    }

    fun onTransportOfferClicked(offerItem: FeedTransportOfferItem.V2) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferClicked(offerItem))
    }

    /**
     * The card, select-button and photo taps share one event and differ only in elementClicked
     * (CARD, BUTTON or PHOTO), so the aggregator can tell which part of the offer was tapped.
     */
    fun onHotelOfferClicked(offerItem: FeedHotelOfferItem) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnOfferClicked(offerItem = offerItem, clickedElement = HotelOfferClickedElement.CARD))
    }

    fun onHotelSelectButtonClicked(offerItem: FeedHotelOfferItem) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnOfferClicked(offerItem = offerItem, clickedElement = HotelOfferClickedElement.BUTTON))
    }

    fun onHotelOfferPhotoClicked(offerItem: FeedHotelOfferItem) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnOfferClicked(offerItem = offerItem, clickedElement = HotelOfferClickedElement.PHOTO))
    }

    /**
     * block defaults to null when the tap is not tied to a specific rating block.
     */
    fun onHotelOfferRatingClicked(offerItem: FeedHotelOfferItem, block: HotelRatingBlock? = null) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnRatingClicked(offerItem = offerItem, block = block))
    }

    fun onHotelStoriesPreviewClicked(offerItem: FeedHotelOfferItem) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnStoriesPreviewClicked(offerItem))
    }

    /**
     * bookingParamIndex is forwarded unchanged, with no bounds check here.
     */
    fun onHotelOfferBookingParamClicked(offerItem: FeedHotelOfferItem, bookingParamIndex: Int) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedOfferEvent.OnBookingParamClicked(offerItem, bookingParamIndex))
    }

    fun onTransportOfferBookingClicked(
        offerItem: FeedTransportOfferItem,
    ) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnBookingClicked(offerItem = offerItem))
    }

    fun onTransportOfferOptionsChanged(
        offerItem: FeedTransportOfferItem.V2,
        option: TransportOfferOption<*>,
    ) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOffersOptionsEvent.OnToggle(offerItem = offerItem, option = option))
    }

    /**
     * Unlike most V2 offer clicks, the rating tap leaves the scroll flag as it was. The services,
     * notification and preorder taps below behave the same way.
     */
    fun onOfferV2RatingClicked(offerItem: FeedTransportOfferItem.V2) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2RatingClicked(offerItem))
    }

    fun onOfferBuyButtonClicked(offerItem: FeedTransportOfferItem.V2) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2BuyButtonClicked(offerItem))
    }

    /**
     * Each Mtp offer action sends two events. Its specific event goes first, then the shared
     * OnMtpOfferClicked through onMtpOfferClicked, which also clears the scroll flag.
     */
    fun onMtpOfferBuyButtonClicked(offerItem: FeedMtpOfferItem) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnMtpOfferBuyButtonClicked(offerItem))
        onMtpOfferClicked(offerItem)
    }

    fun onMtpOfferCardClicked(offerItem: FeedMtpOfferItem) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnMtpOfferCardClicked(offerItem))
        onMtpOfferClicked(offerItem)
    }

    fun onMtpOfferRatingClicked(offerItem: FeedMtpOfferItem) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnMtpOfferRatingClicked(offerItem))
        onMtpOfferClicked(offerItem)
    }

    /**
     * Closing a snackbar goes to the aggregator-level handler rather than the per-feed one.
     */
    fun onSnackbarCloseClick(snackbar: FeedSnackbarUiModel) {
        dispatchAggregatorEvent(FeedAggregatorEvent.OnCloseSnackbarClicked(snackbar))
    }

    fun onOfferV2ServicesClicked(offerItem: FeedTransportOfferItem.V2) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2ServicesClicked(offerItem))
    }

    fun onOfferV2RequestNotificationClicked(offerItem: FeedTransportOfferItem.V2) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2RequestNotificationClicked(offerItem))
    }

    fun onOfferV2RequestPreorderClicked(offerItem: FeedTransportOfferItem.V2) {
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2RequestPreorderClicked(offerItem))
    }

    fun onOfferV2VariantClicked(
        offerItem: FeedTransportOfferItem.V2,
        offerVariantItem: FeedTransportOfferVariantItemV2<*>,
    ) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnOfferV2VariantClicked(offerItem, offerVariantItem))
    }

    /**
     * The index and the scroll direction are both passed on. Whether to act on them is left to the
     * aggregator.
     */
    fun onScrollLastItemBecomeVisible(lastVisibleItemIndex: Int, isScrollingDown: Boolean) {
        dispatchFeedEvent(HotelsFeedEvent.OnScrollLastItemBecomeVisible(lastVisibleItemIndex, isScrollingDown))
    }

    /**
     * The reload targets the product carried by the error card, not whichever feed is current.
     */
    fun onReloadFeedFromClickedFromSummary(errorItem: FeedOfferSummaryItem.Error) {
        dispatchFeedEvent(CommonFeedEvent.OnReloadProductFeedClicked(errorItem.product))
    }

    /**
     * Both summary entry points send the same event and differ only in the analytics source,
     * SUMMARY_CARD or SUMMARY_BUTTON. Both count as replacing the list, so both set the flag.
     */
    fun onProductClickedFromSummary(summaryItem: FeedOfferSummaryItem) {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(CommonFeedEvent.OnShowOffersClicked(summaryItem.product, FeedOpeningPlaceAnalyticSource.SUMMARY_CARD))
    }

    fun onSeeProductOffersClickedFromSummary(summaryItem: FeedOfferSummaryItem) {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(CommonFeedEvent.OnShowOffersClicked(summaryItem.product, FeedOpeningPlaceAnalyticSource.SUMMARY_BUTTON))
    }

    fun onSubscribeOnOffersClickedFromSummary(summaryItem: FeedOfferSummaryItem.Empty) {
        dispatchFeedEvent(CommonFeedEvent.OnOffersSubscriptionClicked(summaryItem.product))
    }

    fun onChooseAnotherDateClickedFromSummary(item: FeedOfferSummaryItem.Error) {
        dispatchFeedEvent(CommonFeedEvent.OnChooseAnotherDateClicked(item.product))
    }

    /**
     * Hotels headers pass only the applied sort order, while transport headers pass the whole
     * sorting object. onSortingClickedOnMinimalWithButton routes the minimal header variants the
     * same way.
     */
    fun onSortingClicked(offersHeaderItem: FeedOffersHeaderItem) {
        when (offersHeaderItem) {
            is FeedOffersHeaderItem.Hotels -> dispatchFeedEvent(
                HotelsFeedSortingEvent.OnCurrentSortingClicked(
                    offersHeaderItem.sorting.appliedSortOrder,
                ),
            )

            is FeedOffersHeaderItem.Transport -> dispatchFeedEvent(
                TransportFeedSortingEvent.OnCurrentSortingClicked(
                    offersHeaderItem.sorting,
                ),
            )
        }
    }

    fun onSortingClickedOnMinimalWithButton(item: FeedMinimalisticWithButtonOffersHeaderItem) {
        when (item) {
            is FeedMinimalisticWithButtonOffersHeaderItem.Hotels -> dispatchFeedEvent(
                HotelsFeedSortingEvent.OnCurrentSortingClicked(
                    item.sorting.appliedSortOrder,
                ),
            )

            is FeedMinimalisticWithButtonOffersHeaderItem.Transport -> dispatchFeedEvent(
                TransportFeedSortingEvent.OnCurrentSortingClicked(
                    item.sorting,
                ),
            )
        }
    }

    /**
     * A reload replaces the list, so the next update is shown from the top.
     */
    fun onReloadFeedClicked() {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(ProductFeedEvent.OnReloadClicked)
    }

    fun onSubscribeOnOffersClicked() {
        dispatchFeedEvent(ProductFeedEvent.OnOffersSubscriptionClicked)
    }

    fun onDismissInfoClicked(feedInfoItem: FeedInfoItem) {
        dispatchFeedEvent(HotelsFeedEvent.OnDismissInfoItemClicked(feedInfoItem))
    }

    fun onChooseAnotherDateClickedFromFeed() {
        dispatchFeedEvent(ProductFeedEvent.OnChooseAnotherDateClicked)
    }

    fun onChangeDeparturePointClicked() {
        dispatchFeedEvent(ProductFeedEvent.OnChangeDeparturePointClicked)
    }

    /**
     * Same user action as onChangeDeparturePointClicked, but it is sent as a CommonFeedEvent
     * rather than a ProductFeedEvent.
     */
    fun onChangeDeparturePointClickedFromSummary() {
        dispatchFeedEvent(CommonFeedEvent.OnChangeDeparturePointClicked)
    }

    /**
     * Bypasses the aggregator. The URL goes straight out as a FeedScreenOutput, with no validation
     * here.
     */
    fun onUrlClicked(url: String) {
        inputOutput.output(FeedScreenOutput.OpenUrl(url))
    }

    /**
     * Switching product goes through the aggregator-level handler, with PRODUCT_SELECTOR recorded
     * as the opening place.
     */
    fun onProductSelectorClicked(productSelectorItem: FeedProductSelectorItem) {
        shouldScrollCurrentItemsToTop = true
        dispatchAggregatorEvent(
            event = FeedAggregatorEvent.OnOpenFeedClicked(
                feedType = productSelectorItem.feedType,
                source = FeedOpeningPlaceAnalyticSource.PRODUCT_SELECTOR,
            ),
        )
    }

    fun onHeaderInfoBlockClicked() {
        dispatchAggregatorEvent(FeedAggregatorEvent.OnHeaderInfoBlockClicked)
    }

    fun onBackPressed() {
        dispatchAggregatorEvent(FeedAggregatorEvent.OnBackPressed)
    }

    fun onBuyNextMtpSegmentOfferClick() {
        dispatchFeedEvent(TransportFeedOfferEvent.OnBuyNextMtpSegmentOfferClicked)
    }

    fun onCloseMtpSegmentOfferClick() {
        dispatchFeedEvent(TransportFeedOfferEvent.OnCloseMtpSegmentOffer)
    }

    fun onCrossMtpSegmentOfferClick() {
        dispatchFeedEvent(TransportFeedOfferEvent.OnCrossMtpSegmentOfferClicked)
    }

    fun onCancelMtpSegmentOfferClick() {
        dispatchFeedEvent(TransportFeedOfferEvent.OnCancelMtpSegmentOfferClicked)
    }

    /**
     * Reads the state value at tap time, so promos open for whichever feed type is current at that
     * moment. No event is sent to the aggregator.
     */
    fun onPromosClicked() {
        inputOutput.output(
            output = FeedScreenOutput.OpenPromos(
                feedType = aggregatedViewStateFlow.value.currentFeedType,
            ),
        )
    }

    /**
     * Next-page requests act within the current list, so the flag is cleared.
     */
    fun onNextOffersPageRequested() {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedEvent.OnScrolledToNextOffersPage)
    }

    fun onReloadNextOffersPageClicked() {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(HotelsFeedEvent.OnReloadNextOffersPageClicked)
    }

    /**
     * Clearing filters replaces the list contents, so the next update is shown from the top.
     */
    fun onClearFiltersClicked() {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(ProductFeedEvent.OnClearFiltersClicked)
    }

    fun onFiltersButtonClicked() {
        dispatchFeedEvent(ProductFeedEvent.OnFiltersClicked)
    }

    /**
     * Single shortcuts, transport and hotel alike, set the flag. The hotel multi-choice shortcut
     * below leaves it untouched.
     */
    fun onTransportFilterShortcutClicked(filterShortcutItem: FeedFilterShortcutItem) {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(TransportFeedFiltersEvent.OnFilterShortcutClicked(filterShortcutItem = filterShortcutItem))
    }

    fun onHotelFilterShortcutClicked(shortcut: HotelFilterShortcut) {
        shouldScrollCurrentItemsToTop = true
        dispatchFeedEvent(HotelsFeedFiltersEvent.OnFilterShortcutClicked(filterShortcut = shortcut))
    }

    fun onHotelMultiChoiceFilterShortcutClicked(shortcut: HotelFilterShortcut.MultiChoice) {
        dispatchFeedEvent(HotelsFeedFiltersEvent.OnMultiChoiceFilterShortcutClicked(shortcut))
    }

    fun onInformersDisplayed(item: FeedInformerListItem) {
        dispatchFeedEvent(ProductFeedEvent.OnInformersDisplayed(item))
    }

    fun onWarningDisplayed(item: FeedWarningItem) {
        dispatchFeedEvent(ProductFeedEvent.OnWarningDisplayed(item))
    }

    fun onWarningExpanded(item: FeedWarningItem) {
        dispatchFeedEvent(ProductFeedEvent.OnWarningExpanded(item))
    }

    fun onWarningCollapsed(item: FeedWarningItem) {
        dispatchFeedEvent(ProductFeedEvent.OnWarningCollapsed(item))
    }

    /**
     * Runs on the default dispatcher from the init loop. Only StartSearch touches the scroll flag.
     * Sorting and purchase inputs become feed events and leave the flag as it was.
     */
    private fun handleScreenInput(input: FeedScreenInput) {
        when (input) {
            is FeedScreenInput.StartSearch -> {
                shouldScrollCurrentItemsToTop = true
                // New search params go to the aggregator-level handler, not to a single feed.
                dispatchAggregatorEvent(FeedAggregatorEvent.OnSearchParamsChanged(input.searchParams))
            }

            is FeedScreenInput.ChooseSorting -> handleChooseSortingInput(input)

            is FeedScreenInput.HasBoughtMtpSegmentOffer -> handleHasBoughtMtpSegmentOffer(input)
        }
    }

    /**
     * Routes by the runtime type of the chosen sorting: TransportOffersSorting goes to the
     * transport sorting event and HotelOffersSortOrder.Type goes to the hotels sorting event.
     */
    private fun handleChooseSortingInput(input: FeedScreenInput.ChooseSorting) {
        when (val sorting = input.sorting) {
            is TransportOffersSorting<*> -> dispatchFeedEvent(
                TransportFeedSortingEvent.OnNewSortingChosen(sorting),
            )

            is HotelOffersSortOrder.Type -> dispatchFeedEvent(
                HotelsFeedSortingEvent.OnNewSortingChosen(sorting),
            )
        }
    }

    private fun handleHasBoughtMtpSegmentOffer(input: FeedScreenInput.HasBoughtMtpSegmentOffer) {
        dispatchFeedEvent(TransportFeedOfferEvent.HasBoughtMtpSegmentOffer(input.segmentOfferId))
    }

    /**
     * Entry point for screen-wide events. Every UI and input path in this class ends here, in
     * dispatchFeedEvent, or in inputOutput.output.
     */
    private fun dispatchAggregatorEvent(event: FeedAggregatorEvent) {
        feedAggregator.handleEvent(event)
    }

    /**
     * Entry point for events addressed to product feeds, forwarded unchanged to handleFeedEvent.
     */
    private fun dispatchFeedEvent(event: FeedEvent) {
        feedAggregator.handleFeedEvent(event)
    }

    /**
     * Shared tail of the three Mtp offer actions. It runs after the specific event, so the
     * aggregator sees, for example, OnMtpOfferCardClicked followed by OnMtpOfferClicked.
     */
    private fun onMtpOfferClicked(offerItem: FeedMtpOfferItem) {
        shouldScrollCurrentItemsToTop = false
        dispatchFeedEvent(TransportFeedOfferEvent.OnMtpOfferClicked(offerItem))
    }
}
