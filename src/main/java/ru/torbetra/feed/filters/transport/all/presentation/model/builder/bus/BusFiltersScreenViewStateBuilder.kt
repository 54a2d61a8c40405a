/*
 * Turns bus filter screen data into the filter screen's view state: an applying button derived
 * from the filtered offers, plus one flat list made by joining filter groups in a fixed order
 * (rating, stations, services, price, trip duration, carriers). Each group comes from its own
 * injected builder, and a group whose data is null adds nothing. Slider moves do not rebuild the
 * list; they go to the range reducer, which works on an existing view state, so build has to run
 * first.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusCarrierFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusServicesFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusStationsFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.foundation.presentation.model.ListItem

internal class BusFiltersScreenViewStateBuilder @Inject constructor(
    private val carrierGroupItemsBuilder: BusCarrierFilterGroupItemsBuilder,
    private val stationsGroupItemsBuilder: BusStationsFilterGroupItemsBuilder,
    private val priceGroupItemsBuilder: TransportPriceFilterGroupItemsBuilder,
    private val ratingGroupItemsBuilder: TransportUserRatingFilterGroupItemsBuilder,
    private val servicesGroupItemsBuilder: BusServicesFilterGroupItemsBuilder,
    private val rangeFilterViewStateReducer: TransportFilterRangeViewStateReducer,
    private val tripDurationGroupItemsBuilder: TransportTripDurationFilterGroupItemsBuilder,
    private val filtersButtonStateBuilder: TransportFiltersApplyingButtonViewStateBuilder,
) : TransportFiltersScreenViewStateBuilder<BusFiltersScreenData, BusFilterRange<*, *>> {

    override fun build(data: BusFiltersScreenData): TransportFiltersScreenViewState {
        // The button is built from filteredOffers alone; the two resource ids are the bus-specific
        // texts handed to the transport-level button builder.
        val buttonState = filtersButtonStateBuilder.build(
            data.filteredOffers,
            nonEmptyOffersCountPluralRes = R.plurals.fdfs_bus_filters_offers_count_button,
            emptyOffersStringRes = R.string.fdfs_bus_filters_applying_button_empty_offers_title,
        )

        // The order of the addAll calls is the order of the groups in the resulting list.
        val listItems = buildList {
            addAll(buildRatingGroup(data))
            addAll(stationsGroupItemsBuilder.build(data))
            addAll(servicesGroupItemsBuilder.build(data))
            // Price and duration are nullable: a null range maps through let to null, and orEmpty
            // turns that into no items, so data without tripDuration goes from price straight to
            // carriers.
            addAll(data.priceRange?.let { priceGroupItemsBuilder.build(it) }.orEmpty())
            addAll(data.tripDuration?.let { tripDurationGroupItemsBuilder.build(it) }.orEmpty())
            // A null carrierOptions leaves the buildList lambda through return@buildList rather
            // than leaving build. This costs nothing only because it is the last step; any group
            // added below it would be dropped whenever carrier options are missing.
            addAll(carrierGroupItemsBuilder.build(data.filters, data.carrierOptions ?: return@buildList))
        }

        return TransportFiltersScreenViewState(buttonState, listItems, data)
    }

    override fun updateSlider(
        viewState: TransportFiltersScreenViewState,
        sliderType: TransportFilterSliderType<*, *>,
    ): TransportFiltersScreenViewState {
        // Nothing is rebuilt here; the current view state and the slider type go straight to the
        // range reducer.
        return rangeFilterViewStateReducer.reduce(viewState, sliderType)
    }

    /**
     * The rating builder takes its caption plural as a parameter, so the bus offer-count caption
     * is supplied here; with ratingOptions null the group is empty.
     */
    private fun buildRatingGroup(data: BusFiltersScreenData): List<ListItem> {
        return data.ratingOptions?.let { options ->
            ratingGroupItemsBuilder.build(
                filters = data.filters,
                options = options,
                offersCountPluralRes = R.plurals.fdfs_bus_filters_offers_count_caption,
            )
        }.orEmpty()
    }
}
