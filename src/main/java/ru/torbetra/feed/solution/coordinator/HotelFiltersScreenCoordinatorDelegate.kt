/*
 * Maps hotel filters screen outputs to navigation. Showing offers goes back, opening a group
 * builds a group config from the output's filter name and id, and opening sortings shows the
 * sorting picker fixed to hotels. No branch emits a solution output.
 */
package ru.torbetra.feed.solution.coordinator

import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import javax.inject.Inject

import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenInput
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenOutput
import ru.torbetra.feed.filters.hotels.group.HotelFiltersGroupScreenConfig
import ru.torbetra.feed.filters.hotels.group.presentation.ui.HotelFiltersGroupBottomSheetDialogFragment
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.sortings.OffersSortingPickerScreenConfig
import ru.torbetra.feed.sortings.presentation.ui.OffersSortingPickerBottomSheetDialogFragment
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Делегат экрана фильтров отелей
 */
@SolutionScope
internal class HotelFiltersScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<HotelFiltersScreenInput, HotelFiltersScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelFiltersScreenInput, HotelFiltersScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    /**
     * Unlike the transport filters delegate, this one builds the group and sortings configs itself
     * instead of receiving them in the output.
     */
    override fun handleScreenOutput(
        output: HotelFiltersScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            // Showing offers means leaving the filters, so it is only a back navigation.
            HotelFiltersScreenOutput.ShowOffers -> {
                navigator.back()
            }

            is HotelFiltersScreenOutput.OpenGroup -> {
                // The group config is built positionally: filter name, then filter id.
                navigator.navigateSafe(
                    actionId = R.id.action_hotel_filters_to_filter_group,
                    args = HotelFiltersGroupBottomSheetDialogFragment.createArgs(
                        config = HotelFiltersGroupScreenConfig(
                            output.filterName,
                            FilterId(output.filterId),
                        ),
                    ),
                )
            }

            // OpenSortings carries no data, so the product is fixed to Product.Hotels here,
            // whereas the transport filters delegate takes the product from its output.
            HotelFiltersScreenOutput.OpenSortings -> {
                navigator.navigateSafe(
                    actionId = R.id.action_hotel_filters_to_sortings,
                    args = OffersSortingPickerBottomSheetDialogFragment.createArgs(
                        OffersSortingPickerScreenConfig(
                            product = Product.Hotels,
                        )
                    )
                )
            }
        }
    }
}
