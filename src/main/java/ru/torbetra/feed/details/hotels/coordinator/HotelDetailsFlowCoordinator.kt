/*
 * Runs the hotel details flow by passing lifecycle calls to a fixed list of per-screen delegates,
 * which all share one navigator and one output callback. navigator and onOutput must both be set
 * before onCreate, or no delegate is started. The only flow input updates the search options in
 * the shared params holder, keeping the hotel already held there. onClear cancels the injected
 * coroutine scope, so it belongs at the end of the flow's life.
 */
package ru.torbetra.feed.details.hotels.coordinator

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import ru.torbetra.feed.details.hotels.coordinator.delegate.FavouritesWidgetCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.GalleryScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDescriptionScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsSortingPickerCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.RoomsScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsSearchParamsMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.HotelDetailsSearchParamsCorrector
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelDetailsFlowCoordinator @Inject constructor(
    @Named("HotelDetailsCoroutineScope")
    private val coroutineScope: CoroutineScope,

    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val searchParamsCorrector: HotelDetailsSearchParamsCorrector,
    private val searchParamsMapper: HotelDetailsSearchParamsMapper,

    hotelDetailsScreenCoordinatorDelegate: HotelDetailsScreenCoordinatorDelegate,
    hotelDescriptionScreenCoordinatorDelegate: HotelDescriptionScreenCoordinatorDelegate,
    hotelReviewsScreenCoordinatorDelegate: HotelReviewsScreenCoordinatorDelegate,
    galleryScreenCoordinatorDelegate: GalleryScreenCoordinatorDelegate,
    hotelDetailsMapScreenCoordinatorDelegate: HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>,
    streetViewScreenCoordinatorDelegate: StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>,
    roomsScreenCoordinatorDelegate: RoomsScreenCoordinatorDelegate,
    hotelReviewsSortingPickerCoordinatorDelegate: HotelReviewsSortingPickerCoordinatorDelegate,
    favouritesWidgetCoordinatorDelegate: FavouritesWidgetCoordinatorDelegate,
) : Solution.Coordinator<HotelDetailsFlowInput, HotelDetailsFlowOutput> {

    /**
     * Handed to every delegate in onCreate; it must be assigned before onCreate runs.
     */
    override var navigator: Solution.Navigator? = null

    /**
     * Receives outputs from every delegate; if it is null when onCreate runs, no delegate is
     * created.
     */
    override var onOutput: ((HotelDetailsFlowOutput) -> Unit)? = null

    /**
     * The list order is the order in which delegates receive onCreate and onDestroy.
     */
    private val delegates: List<SolutionScreenCoordinatorDelegate<*, *, HotelDetailsFlowOutput>> = listOf(
        hotelDetailsScreenCoordinatorDelegate,
        hotelDescriptionScreenCoordinatorDelegate,
        hotelReviewsScreenCoordinatorDelegate,
        galleryScreenCoordinatorDelegate,
        hotelDetailsMapScreenCoordinatorDelegate,
        streetViewScreenCoordinatorDelegate,
        roomsScreenCoordinatorDelegate,
        hotelReviewsSortingPickerCoordinatorDelegate,
        favouritesWidgetCoordinatorDelegate
    )

    override fun onCreate() {
        // If either value is unset, onCreate returns silently and starts no delegate, while
        // onDestroy still calls every delegate.
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return
        delegates.forEach {
            it.onCreate(navigator, onOutput)
        }
    }

    override fun onDestroy() {
        delegates.forEach {
            it.onDestroy()
        }
    }

    override fun onInput(input: HotelDetailsFlowInput) {
        // ChangeSearchOptions is the only input acted on here.
        when (input) {
            is HotelDetailsFlowInput.ChangeSearchOptions -> {
                handleChangeSearchOptions(input.value)
            }
        }
    }

    override fun onClear() {
        // Cancels every coroutine started in the injected scope, and the scope cannot launch new
        // work afterwards. That is why this is tied to onClear rather than onDestroy.
        coroutineScope.cancel()
    }

    /**
     * The hotelGeoId is read from the holder before it is overwritten, so the hotel stays the same
     * and only the search options change.
     */
    private fun handleChangeSearchOptions(input: SearchInHotelRequestParams.SearchOptions) {
        // The mapper output always passes through the corrector before it is stored, so this path
        // only ever writes corrected params to the holder.
        searchParamsHolder.set(
            searchParamsCorrector.correct(
                searchParamsMapper.map(
                    hotelGeoId = searchParamsHolder.searchParams.hotelGeoId,
                    searchOptions = input
                )
            )
        )
    }
}
