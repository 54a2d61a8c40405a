/*
 * Handles outputs of the hotel reviews screen while it is shown inside the hotel details flow.
 * Dismiss pops the back stack. Sorting and rooms requests navigate to the sorting picker or the
 * rooms screen. Stories widget events go to a delegate bound to the "hotels_reviews" page id,
 * which forwards through the flow callback. An attempt to open hotel details from here throws.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig
import ru.torbetra.feed.hotel_reviews.presentation.sortings.ui.HotelReviewsSortingPickerBottomSheet
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelReviewsScreenCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
    @Named("HotelReviewsScreenIO") inputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelReviewsScreenInput, HotelReviewsScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {

    private val hotelStoriesWidgetCoordinatorDelegate =
        HotelStoriesWidgetCoordinatorDelegate(HOTEL_REVIEWS_ANALYTICS_PAGE_ID)

    /**
     * Rooms opens through the same action id as from details. favouriteWidgetConfig is null, since
     * this output carries only the hotel name.
     */
    override fun handleScreenOutput(
        output: HotelReviewsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit
    ) {
        when (output) {
            // Only pops back; the flow itself stays open.
            HotelReviewsScreenOutput.Dismiss -> {
                navigator.back()
            }

            is HotelReviewsScreenOutput.ChooseSorting -> {
                // The selected sorting is passed in as the picker's current value.
                navigator.navigateSafe(
                    actionId = R.id.action_hotel_reviews_to_review_sorting_screen,
                    args = HotelReviewsSortingPickerBottomSheet.createArgs(
                        config = HotelReviewsSortingPickerScreenConfig(
                            selectedSorting = output.selectedSorting
                        )
                    ),
                )
            }

            is HotelReviewsScreenOutput.HotelStoriesWidgetAction -> {
                // Unlike the details screen, the widget event sits in the output field, not in
                // value.
                hotelStoriesWidgetCoordinatorDelegate.handleScreenOutput(
                    output = output.output,
                    solutionOutputHandler = solutionOutputHandler,
                )
            }

            is HotelReviewsScreenOutput.OpenHotelRoomsScreen -> navigator.navigateSafe(
                actionId = R.id.action_hotel_details_to_rooms,
                args = RoomsFragment.createArgs(
                    RoomsConfig(
                        hotelName = output.hotelName,
                        favouriteWidgetConfig = null
                    )
                )
            )

            is HotelReviewsScreenOutput.OpenHotelDetailsScreen -> {
                // error throws IllegalStateException. Reaching this branch crashes the flow
                // instead of navigating.
                error("Не переходим в детали отеля, когда отзывы открыты из деталей отеля")
            }
        }
    }
}

/**
 * Page id given only to this file's stories delegate.
 */
private const val HOTEL_REVIEWS_ANALYTICS_PAGE_ID = "hotels_reviews"
