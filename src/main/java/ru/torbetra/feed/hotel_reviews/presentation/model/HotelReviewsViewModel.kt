/*
 * Drives a hotel reviews screen. All screen state lives in one MutableStateFlow, and the UI reads
 * narrowed slices of it. User actions and incoming screen input turn into interactor calls,
 * analytics events and reducer transitions. On creation it loads the detailed rating, but only
 * when the config did not already carry one; it also loads the first page of reviews and starts
 * consuming screen input. Every load first writes a loading state through the reducer and then
 * replaces it with a loaded or error state, where Either.Left is the success branch. Navigation
 * requests and the sorting choice leave the screen through inputOutput.output.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.feed.hotel_reviews.analytics.HotelReviewsAnalytics
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsFooterConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.domain.interactor.HotelReviewsInteractor
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelReviewsViewStateBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.reducers.HotelReviewsViewStateReducer
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelBookingReviewsViewState
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelDetailedRatingViewState
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsData
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsFooterState
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsViewState
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.extensions.particularState
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelReviewsViewModel @Inject constructor(
    private val config: HotelReviewsConfig,
    private val analytics: HotelReviewsAnalytics,
    private val interactor: HotelReviewsInteractor,
    viewStateBuilder: HotelReviewsViewStateBuilder,
    private val viewStateReducer: HotelReviewsViewStateReducer,
    private val inputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
    private val dispatchers: DispatchersProvider,
) : ViewModel() {

    /**
     * The builder seeds the initial state from config, and from then on only reducer results are
     * written back.
     */
    private val mutableViewStateFlow = MutableStateFlow(viewStateBuilder.buildInitial(config))

    /**
     * Property delegation over the flow, so each assignment to viewState below is how the screen
     * state changes. Reducers always take the current viewState, so updates from separate
     * coroutines build on whatever state exists at that moment.
     */
    private var viewState by mutableViewStateFlow.value()

    init {
        // A rating already passed in the config is reused, and no request is made for it.
        if (config.hotelDetailedRating == null) {
            loadDetailedRating()
        }
        loadReviews()
        // The loop runs in viewModelScope for the ViewModel's lifetime and handles inputs one at a
        // time, in arrival order.
        viewModelScope.launch {
            for (input in inputOutput.listenInput()) {
                handleScreenInput(input)
            }
        }
    }

    /**
     * Each of these getters builds a new derived flow on every access rather than caching one.
     */
    val hotelDetailedRatingViewStateFlow: Flow<HotelDetailedRatingViewState>
        get() = mutableViewStateFlow.particularState(dispatchers, HotelReviewsViewState::hotelDetailedRatingViewState)

    /**
     * Narrows twice, first to the booking reviews state and then to its item list, so collectors
     * see only item changes.
     */
    val bookingReviewItemsFlow: Flow<List<HotelBookingReviewItem>>
        get() = hotelReviewsDataFlow
            .particularState(dispatchers, HotelReviewsData::bookingReviewsViewState)
            .particularState(dispatchers, HotelBookingReviewsViewState::items)

    val hotelReviewsFooterFlow: Flow<HotelReviewsFooterState?>
        get() = mutableViewStateFlow.particularState(dispatchers) { it.hotelReviewsFooterState }

    private val hotelReviewsDataFlow: Flow<HotelReviewsData>
        get() = mutableViewStateFlow
            .particularState(dispatchers, HotelReviewsViewState::hotelReviewsData)

    /**
     * Returns null while the rating is loading or after it failed, and the analytics event then
     * receives null.
     */
    private fun getGeneralRating(): FeedbackRating? =
        (viewState.hotelDetailedRatingViewState as? HotelDetailedRatingViewState.Data)?.generalRating

    private fun loadDetailedRating() {
        viewModelScope.launch {
            viewState = viewStateReducer.reduceDetailedRatingLoading(viewState)

            // Left carries the rating and Right the error. Both reducers take the latest
            // viewState, not the one from before the request.
            viewState = when (val result = interactor.getDetailedRating(config.hotelId.value.toString())) {
                is Either.Left -> viewStateReducer.reduceDetailedRatingLoaded(viewState, result.value)
                is Either.Right ->
                    viewStateReducer.reduceDetailedRatingError(viewState, result.value)
            }
        }
    }

    fun onReadFullBookingReviewClicked(item: HotelBookingReviewItem.Data) {
        analytics.sendBookingReadReviewCompletelyEvent(
            position = item.position,
            rating = item.rating,
            reviewSource = item.reviewSource,
        )
        // The analytics event uses the item's own position and rating, so it is sent independently
        // of the reducer update.
        viewState = viewStateReducer.reduceBookingReviewExpanded(viewState, item)
    }

    fun onCollapseBookingReviewClicked(item: HotelBookingReviewItem.Data) {
        viewState = viewStateReducer.reduceBookingReviewCollapsed(viewState, item)
    }

    fun onSelectSortingClicked() {
        inputOutput.output(
            HotelReviewsScreenOutput.ChooseSorting(
                selectedSorting = interactor.selectedSorting,
            ),
        )
    }

    /**
     * The guard prevents overlapping page requests. The page number is captured before launch, so
     * if the current page is 2, page 3 is requested.
     */
    fun onLoadMoreReviews() {
        val currentBookingReviewsViewState = viewState.hotelReviewsData.bookingReviewsViewState

        if (currentBookingReviewsViewState.hasMore && !currentBookingReviewsViewState.isLoadingMore) {
            viewModelScope.launch {
                viewState = viewStateReducer.reduceBookingReviewsLoadingMore(viewState)

                viewState = when (
                    val result = interactor.getReviews(
                        hotelId = config.hotelId.value.toString(),
                        page = currentBookingReviewsViewState.page + 1,
                        sorting = interactor.selectedSorting,
                    )
                ) {
                    is Either.Left -> {
                        // The read-more event is sent only when a further page actually loaded.
                        analytics.sendBookingReadMoreReviewsEvent()
                        viewStateReducer.reduceBookingReviewsLoadedMore(viewState, result.value)
                    }

                    is Either.Right ->
                        viewStateReducer.reduceBookingReviewsLoadingMoreError(viewState)
                }
            }
        }
    }

    /**
     * Retries both requests, because a full data error can come from either of them.
     */
    fun onTryAgainLoadDataClicked() {
        loadDetailedRating()
        loadReviews()
    }

    fun onTryAgainLoadBookingReviewsClicked() {
        loadReviews()
    }

    fun onTopicFilterClick(filter: TopicFilterUiModel) {
        // The selection goes to the interactor before loadReviews, which reads the interactor's
        // filters and sorting. filter.isChecked is the state before the click, so its negation is
        // reported as the new state.
        interactor.selectTopicFilter(filter.id)
        analytics.sendTopicFilterClickEvent(
            rating = getGeneralRating(),
            allTopicFilters = interactor.reviewsData.topicFilters,
            topicFilter = filter.filter,
            isSelected = !filter.isChecked,
        )
        loadReviews()
    }

    fun onCloseClicked() {
        analytics.sendCloseClickedEvent()
        inputOutput.output(
            HotelReviewsScreenOutput.Dismiss,
        )
    }

    fun handleHotelStoriesWidgetOutput(output: HotelStoriesWidgetOutput) {
        inputOutput.output(HotelReviewsScreenOutput.HotelStoriesWidgetAction(output))
    }

    fun onFooterClicked() {
        // Any other footer config makes the click do nothing.
        when (config.footerConfig) {
            is HotelReviewsFooterConfig.ShowDetails ->
                inputOutput.output(
                    HotelReviewsScreenOutput.OpenHotelDetailsScreen(
                        searchGeoPointId = config.searchGeoId,
                        hotelGeoPointId = config.hotelId,
                        checkInDate = config.checkInDate,
                        checkOutDate = config.checkOutDate,
                        adultCount = config.adultCount,
                        childrenAges = config.childrenAges,
                        detailsQueryParams = config.detailsQueryParams,
                        nearestPlace = config.nearestPlace,
                    ),
                )

            is HotelReviewsFooterConfig.ShowMinPrice ->
                inputOutput.output(
                    HotelReviewsScreenOutput.OpenHotelRoomsScreen(
                        config.hotelName,
                    ),
                )

            else -> Unit
        }
    }

    private var reviewsJob: Job? = null

    private fun loadReviews() {
        reviewsJob?.cancel()
        reviewsJob = viewModelScope.launch {
            // A list of zero or one item gets the full first-loading state. With two or more
            // items, the reducer receives the interactor's current reviews data and sorting, so
            // the screen can reflect the new query while the request runs.
            viewState = if (viewState.hotelReviewsData.bookingReviewsViewState.items.size <= 1) {
                viewStateReducer.reduceBookingReviewsFirstLoading(viewState)
            } else {
                viewStateReducer.reduceReviewsApplyingQueryChanges(
                    viewState = viewState,
                    hotelBookingReviewsData = interactor.reviewsData,
                    selectedSorting = interactor.selectedSorting,
                )
            }

            // Always requests page 0, because a filter change, a sorting change or a retry
            // restarts paging from the beginning.
            viewState = when (
                val result = interactor.getReviews(
                    hotelId = config.hotelId.value.toString(),
                    page = 0,
                    sorting = interactor.selectedSorting,
                )
            ) {
                is Either.Left -> viewStateReducer.reduceBookingReviewsLoaded(
                    viewState,
                    result.value,
                    interactor.selectedSorting,
                )

                is Either.Right -> viewStateReducer.reduceBookingReviewsError(viewState, result.value)
            }
        }
    }

    private fun handleScreenInput(input: HotelReviewsScreenInput) {
        when (input) {
            is HotelReviewsScreenInput.ApplySorting -> {
                // The sorting is stored before loadReviews, which reads it back from the
                // interactor for both the request and the loaded state.
                interactor.selectedSorting = input.sorting
                analytics.sendPartnerSortClickEvent(input.sorting)
                loadReviews()
            }
        }
    }
}
