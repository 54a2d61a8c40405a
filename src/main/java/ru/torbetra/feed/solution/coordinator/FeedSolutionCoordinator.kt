/*
 * Coordinates the feed solution. It gathers the screen coordinator delegates into one list, starts
 * each of them with the navigator and output callback when the solution is created, stops them on
 * destroy, and cancels the coroutine scope on clear. Solution inputs arrive through onInput and
 * become screen inputs for the feed screen delegate or the MTP details delegate, or a back
 * navigation. The host must assign navigator and onOutput before calling onCreate, while the
 * initial search is sent from the constructor before either of them is set.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import kotlinx.coroutines.cancel

import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Only the feed screen and MTP details delegates are kept as properties, because onInput addresses
 * them directly; every other delegate is reached only through the delegates list.
 */
@Suppress("LongParameterList")
@SolutionScope
internal class FeedSolutionCoordinator @Inject constructor(
    initialConfig: FeedSolutionConfig,
    informersFeatureCoordinatorDelegate: InformersFeatureCoordinatorDelegate,
    trainTicketsHopeCoordinatorDelegate: TrainTicketsHopeScreenCoordinatorDelegate,
    trainTicketsPreorderCoordinatorDelegate: TrainTicketsPreorderScreenCoordinatorDelegate,
    ticketsSubscriptionCoordinatorDelegate: TicketsSubscriptionScreenCoordinatorDelegate,
    offersSortingPickerCoordinatorDelegate: OffersSortingPickerScreenCoordinatorDelegate,
    hotelFiltersScreenCoordinatorDelegate: HotelFiltersScreenCoordinatorDelegate,
    hotelFiltersGroupScreenCoordinatorDelegate: HotelFiltersGroupScreenCoordinatorDelegate,
    hotelReviewsCoordinatorDelegate: HotelReviewsCoordinatorDelegate,
    hotelReviewsSortingPickerCoordinatorDelegate: HotelReviewsSortingPickerCoordinatorDelegate,
    transportFiltersScreenCoordinatorDelegate: FeedTransportFiltersScreenCoordinatorDelegate,
    transportFiltersGroupScreenCoordinatorDelegate: TransportFiltersGroupScreenCoordinatorDelegate,
    favouritesWidgetCoordinatorDelegate: FavouritesWidgetCoordinatorDelegate,
    mtpDetailsInfoBadgesScreenInputOutput: FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate,
    mtpDetailsInfoCommonInputOutput: FeedMtpDetailsInfoCommonScreenCoordinatorDelegate,
    private val mtpDetailsScreenCoordinatorDelegate: FeedMtpDetailsScreenCoordinatorDelegate,
    private val coroutineScope: SolutionCoroutineScope,
    private val feedScreenCoordinatorDelegate: FeedScreenCoordinatorDelegate,
) : Solution.Coordinator<FeedSolutionInput, FeedSolutionOutput> {

    // Stays null until the host assigns it, so an input that navigates does nothing before then.
    override var navigator: Solution.Navigator? = null

    override var onOutput: ((FeedSolutionOutput) -> Unit)? = null

    // The iteration order of this list is the order in which delegates receive onCreate and
    // onDestroy.
    private val delegates: List<SolutionScreenCoordinatorDelegate<*, *, FeedSolutionOutput>> = listOf(
        feedScreenCoordinatorDelegate,
        mtpDetailsInfoBadgesScreenInputOutput,
        mtpDetailsInfoCommonInputOutput,
        informersFeatureCoordinatorDelegate,
        ticketsSubscriptionCoordinatorDelegate,
        offersSortingPickerCoordinatorDelegate,
        trainTicketsHopeCoordinatorDelegate,
        trainTicketsPreorderCoordinatorDelegate,
        hotelFiltersScreenCoordinatorDelegate,
        hotelFiltersGroupScreenCoordinatorDelegate,
        hotelReviewsCoordinatorDelegate,
        transportFiltersScreenCoordinatorDelegate,
        transportFiltersGroupScreenCoordinatorDelegate,
        hotelReviewsSortingPickerCoordinatorDelegate,
        favouritesWidgetCoordinatorDelegate,
        mtpDetailsScreenCoordinatorDelegate,
    )

    // Runs after the properties above are initialised, but navigator is still null at this point.
    // StartSearch needs no navigator, because it only forwards the initial config's search
    // parameters to the feed screen delegate.
    init {
        onInput(FeedSolutionInput.StartSearch(initialConfig.searchParams))
    }

    override fun onCreate() {
        // Both guards return silently, so if either the navigator or the output callback is
        // missing, no delegate is created by this call.
        val currentNavigator = navigator ?: return
        val currentOnOutput = onOutput ?: return
        delegates.forEach { it.onCreate(currentNavigator, currentOnOutput) }
    }

    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }

    override fun onInput(input: FeedSolutionInput) {
        when (input) {
            is FeedSolutionInput.StartSearch -> {
                feedScreenCoordinatorDelegate.onInput(
                    FeedScreenInput.StartSearch(input.searchParams),
                )
            }

            is FeedSolutionInput.CloseHotelDetailsFlow -> {
                navigator?.back()
            }

            is FeedSolutionInput.HasBoughtMtpSegmentOffer -> {
                mtpDetailsScreenCoordinatorDelegate.onInput(
                    FeedMtpDetailsScreenInput.HasBoughtMtpSegmentOffer(
                        input.segmentOfferId,
                    ),
                )

                // A completed purchase is reported to both the details screen and the feed screen,
                // details first.
                feedScreenCoordinatorDelegate.onInput(
                    FeedScreenInput.HasBoughtMtpSegmentOffer(
                        input.segmentOfferId,
                    ),
                )
            }

            is FeedSolutionInput.BuyNextMtpSegmentOffer -> {
                // Unlike a completed purchase, this input goes only to the details delegate.
                mtpDetailsScreenCoordinatorDelegate.onInput(
                    FeedMtpDetailsScreenInput.BuyNextMtpSegmentOffer(
                        input.segmentOfferId,
                    ),
                )
            }
        }
    }

    // Uses the kotlinx cancel extension on the solution scope, so coroutines launched in it stop.
    // Delegates are stopped separately through onDestroy.
    override fun onClear() {
        coroutineScope.cancel()
    }
}
