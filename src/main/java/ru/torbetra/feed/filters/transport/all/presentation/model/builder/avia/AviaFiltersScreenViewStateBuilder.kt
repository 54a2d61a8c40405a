/*
 * Assembles the whole avia filters screen state from AviaFiltersScreenData. It first builds the
 * apply-button state from the filtered offers, then the list items of every filter group, each
 * produced by its own group builder. The group order on the screen is fixed by the order of the
 * addAll calls, so reordering them reorders the screen. The raw data is stored in the resulting
 * state next to the items. Slider moves do not rebuild anything and are handed to the range
 * reducer, which works on an existing state.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaAirportsFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaCarriersFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaTariffsFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage.AviaBagggeFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransfersFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.foundation.models.collections.toNonEmptyMapOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

/**
 * All dependencies are read-only and no mutable state is kept, so each build call derives its
 * result solely from the data passed in.
 */
@ScreenScope
internal class AviaFiltersScreenViewStateBuilder @Inject constructor(
    private val airportsGroupItemsBuilder: AviaAirportsFilterGroupItemsBuilder,
    private val carriersGroupItemsBuilder: AviaCarriersFilterGroupItemsBuilder,
    private val transfersGroupItemsBuilder: AviaTransfersFilterGroupItemsBuilder,
    private val priceGroupItemsBuilder: TransportPriceFilterGroupItemsBuilder,
    private val bagggeGroupItemsBuilder: AviaBagggeFilterGroupItemsBuilder,
    private val tariffsGroupItemsBuilder: AviaTariffsFilterGroupItemsBuilder,
    private val rangeFilterViewStateReducer: TransportFilterRangeViewStateReducer,
    private val tripDurationGroupItemsBuilder: TransportTripDurationFilterGroupItemsBuilder,
    private val filtersButtonStateBuilder: TransportFiltersApplyingButtonViewStateBuilder
) : TransportFiltersScreenViewStateBuilder<
    AviaFiltersScreenData,
    AviaFilterRange<*, *>> {

    override fun build(data: AviaFiltersScreenData): TransportFiltersScreenViewState {
        // Avia-specific plural and empty-title resources are passed so the shared button builder
        // produces avia wording for the same offer logic.
        val bottomButtonViewState = filtersButtonStateBuilder.build(
            offers = data.filteredOffers,
            nonEmptyOffersCountPluralRes = R.plurals.fdfs_avia_filters_offers_count,
            emptyOffersStringRes = R.string.fdfs_avia_filters_applying_button_empty_offers_title,
        )

        // Groups whose data is missing are skipped, the rest are still added
        val groupItems: List<ListItem> = buildList {
            // Baggage comes first. Every option-based group builder receives data.filters
            // alongside its options, so its items can reflect what is already applied.
            addAll(
                data.baggageOptions?.toNonEmptyMapOrNull()?.let { options ->
                    bagggeGroupItemsBuilder.build(
                        filters = data.filters,
                        baggageFilters = options,
                    )
                }.orEmpty()
            )
            addAll(
                data.transferFilters?.let { options ->
                    transfersGroupItemsBuilder.build(
                        filters = data.filters,
                        transfers = options,
                    )
                }.orEmpty()
            )
            // Airports are the only group added without a null check, since data.airports is
            // passed straight to its builder.
            addAll(
                airportsGroupItemsBuilder.build(
                    filters = data.filters,
                    airports = data.airports
                )
            )
            addAll(
                data.carrierOptions?.let { options ->
                    carriersGroupItemsBuilder.build(
                        filters = data.filters,
                        options = options,
                    )
                }.orEmpty()
            )
            // Trip duration, like price below, takes only its range filter and not data.filters,
            // unlike the option-based groups.
            addAll(
                data.tripDuration?.let { filter ->
                    tripDurationGroupItemsBuilder.build(
                        data = filter,
                    )
                }.orEmpty()
            )
            addAll(
                data.tariffOptions?.toNonEmptyMapOrNull()?.let { options ->
                    tariffsGroupItemsBuilder.build(
                        filters = data.filters,
                        tariffFilters = options,
                    )
                }.orEmpty()
            )
            // Price is appended last, so it always ends the list when present.
            addAll(
                data.priceRange?.let { filter ->
                    priceGroupItemsBuilder.build(
                        priceRange = filter,
                    )
                }.orEmpty()
            )
        }

        return TransportFiltersScreenViewState(
            filtersApplyingButtonState = bottomButtonViewState,
            listItems = groupItems,
            filtersData = data
        )
    }

    /**
     * Moves a single slider on a state previously produced by build. The whole view state and the
     * slider type go to the reducer, and no group items are rebuilt here.
     */
    override fun updateSlider(
        viewState: TransportFiltersScreenViewState,
        sliderType: TransportFilterSliderType<*, *>
    ): TransportFiltersScreenViewState {
        return rangeFilterViewStateReducer.reduce(viewState, sliderType)
    }
}
