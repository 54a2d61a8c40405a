/*
 * Routes each output of the hotel reviews screen in the feed flow. The base class is built with
 * the solution coroutine scope and the reviews screen IO, and it calls handleScreenOutput with a
 * navigator and a callback that sends results out of the feed solution. Dismiss pops the back
 * stack. Sorting and hotel details open new destinations with arguments built here. Story creation
 * from the stories widget is passed outward. Opening the room picker from this screen throws an
 * IllegalStateException instead of navigating.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig
import ru.torbetra.feed.hotel_reviews.presentation.sortings.ui.HotelReviewsSortingPickerBottomSheet
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * The IO is taken under the "HotelReviewsScreenIO" qualifier.
 * HotelReviewsSortingPickerCoordinatorDelegate uses the same qualifier to send the chosen sorting
 * back to this screen.
 */
@SolutionScope
internal class HotelReviewsCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    private val config: FeedSolutionConfig,
    private val searchIdProvider: SearchIdProvider,
    private val hotelDetailsFlowConfigMapper: HotelDetailsFlowConfigMapper,
    @Named("HotelReviewsScreenIO")
    inputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelReviewsScreenInput, HotelReviewsScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    override fun handleScreenOutput(
        output: HotelReviewsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            HotelReviewsScreenOutput.Dismiss -> navigator.back()
            is HotelReviewsScreenOutput.HotelStoriesWidgetAction -> handleStoriesWidget(output = output.output, solutionOutputHandler = solutionOutputHandler)
            is HotelReviewsScreenOutput.ChooseSorting -> {
                // The picker is opened with the sorting that the reviews screen reports as
                // selected. The picker's choice returns through
                // HotelReviewsSortingPickerCoordinatorDelegate, not through this method.
                navigator.navigateSafe(
                    actionId = R.id.action_hotel_reviews_to_review_sorting_screen,
                    args = HotelReviewsSortingPickerBottomSheet.createArgs(HotelReviewsSortingPickerScreenConfig(output.selectedSorting))
                )
            }
            is HotelReviewsScreenOutput.OpenHotelRoomsScreen -> error("Не переходим в выбор комнаты из отзывов, когда отзывы открыты с ленты")
            is HotelReviewsScreenOutput.OpenHotelDetailsScreen -> {
                // This local config shadows the injected FeedSolutionConfig, so feature ids are
                // read through this.config. Geo points, dates, guests, nearest place and prefetch
                // params come from the output. The search id is read from the provider when
                // navigation happens.
                val config = hotelDetailsFlowConfigMapper.map(
                    searchGeoId = output.searchGeoPointId,
                    hotelGeoId = output.hotelGeoPointId,
                    checkInDate = output.checkInDate,
                    checkOutDate = output.checkOutDate,
                    adultCount = output.adultCount,
                    childrenAges = output.childrenAges,
                    searchId = searchIdProvider.get().value,
                    features = this.config.features,
                    detailsQueryParams = output.detailsQueryParams.value,
                    nearestPlace = output.nearestPlace,
                )
                navigator.navigateSafe(
                    actionId = R.id.action_hotel_reviews_to_hotel_details,
                    args = HotelDetailsFlowContainerFragment.createInitialArgs(config)
                )
            }
        }
    }

    /**
     * Turns stories widget outputs into solution outputs. For CreateStory, the hotel geo id
     * becomes hotelId, the source page is fixed. No navigator is passed in,
     * so widget actions never touch the back stack.
     */
    private fun handleStoriesWidget(
        output: HotelStoriesWidgetOutput,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            is HotelStoriesWidgetOutput.CreateStory ->
                solutionOutputHandler(
                    FeedSolutionOutput.CreateStory(
                        hotelGeoId = output.hotelGeoId,
                        sourcePage = HOTEL_REVIEWS_ANALYTICS_PAGE_ID,
                    )
                )
        }
    }

    companion object {
        /**
         * Page id sent with every story creation started from this screen.
         */
        private const val HOTEL_REVIEWS_ANALYTICS_PAGE_ID = "hotels_reviews"
    }
}
