/*
 * Assembles the whole train filters screen state from train screen data. The applying button state
 * comes from the train button builder. The item list is concatenated from one group builder per
 * filter kind, each given the screen data or its relevant part, so the order of groups on screen
 * is fixed here. Slider changes go through the range reducer instead of rebuilding the list, and
 * the source data is kept in the state alongside the items.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainCarTypesFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainGenderCoupeFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainHasPlacesFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainSeatsFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainStationsFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTrainTypesFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.TrainTransfersFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarriersFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterGroupItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainFiltersScreenViewStateBuilder @Inject constructor(
    private val seatsGroupItemsBuilder: TrainSeatsFilterGroupItemsBuilder,
    private val priceGroupItemsBuilder: TransportPriceFilterGroupItemsBuilder,
    private val carTypesGroupItemsBuilder: TrainCarTypesFilterGroupItemsBuilder,
    private val stationsGroupItemsBuilder: TrainStationsFilterGroupItemsBuilder,
    private val ratingGroupItemsBuilder: TransportUserRatingFilterGroupItemsBuilder,
    private val carriersGroupItemsBuilder: TrainCarriersFilterGroupItemsBuilder,
    private val servicesGroupItemsBuilder: TrainServicesFilterGroupItemsBuilder,
    private val trainTypesGroupItemsBuilder: TrainTrainTypesFilterGroupItemsBuilder,
    private val genderCoupeGroupItemsBuilder: TrainGenderCoupeFilterGroupItemsBuilder,
    private val transfersGroupBuilder: TrainTransfersFilterGroupItemsBuilder,
    private val tripDurationGroupItemsBuilder: TransportTripDurationFilterGroupItemsBuilder,
    private val rangeFilterViewStateReducer: TransportFilterRangeViewStateReducer,
    private val filtersButtonStateBuilder: TrainFiltersApplyingButtonViewStateBuilder,
    private val hasPlacesGroupItemsBuilder: TrainHasPlacesFilterGroupItemsBuilder,
) : TransportFiltersScreenViewStateBuilder<TrainFiltersScreenData, TrainFilterRange<*, *>> {

    /**
     * The button builder gets the filtered offers, the plural resource for the offers count and
     * the title resource to use when no offers match.
     */
    override fun build(data: TrainFiltersScreenData): TransportFiltersScreenViewState {
        return TransportFiltersScreenViewState(
            filtersApplyingButtonState = filtersButtonStateBuilder.build(
                offers = data.filteredOffers,
                nonEmptyOffersCountPluralRes = R.plurals.fdfs_train_filters_offers_count_button,
                emptyOffersStringRes = R.string.fdfs_train_offers_filters_applying_button_empty_offers_title,
            ),
            listItems = buildList {
                // The order of this list is the display order, from transfers first to carriers
                // last. Moving a line moves that group on screen.
                addAll(transfersGroupBuilder.build(data))
                addAll(carTypesGroupItemsBuilder.build(data))
                addAll(trainTypesGroupItemsBuilder.build(data))
                addAll(seatsGroupItemsBuilder.build(data))
                addAll(stationsGroupItemsBuilder.build(data))
                // Rating options are optional, so the helper below adds nothing when they are
                // absent.
                addAll(buildRatingGroup(data))
                addAll(servicesGroupItemsBuilder.build(data))
                // Price is an optional part of the data. When it is null, orEmpty adds no items,
                // so the whole section, header included, is left out.
                addAll(data.priceRange?.let { priceGroupItemsBuilder.build(it) }.orEmpty())
                addAll(hasPlacesGroupItemsBuilder.build(data))
                addAll(genderCoupeGroupItemsBuilder.build(data))
                // Works the same way as price: a null trip duration drops its header and slider
                // together.
                addAll(data.tripDuration?.let { tripDurationGroupItemsBuilder.build(it) }.orEmpty())
                addAll(carriersGroupItemsBuilder.build(data))
            },
            filtersData = data,
        )
    }

    /**
     * Handles only slider changes. The reducer takes the current state and the slider type and
     * returns the new state, and no group builder is called on this path.
     */
    override fun updateSlider(viewState: TransportFiltersScreenViewState, sliderType: TransportFilterSliderType<*, *>): TransportFiltersScreenViewState {
        return rangeFilterViewStateReducer.reduce(viewState, sliderType)
    }

    /**
     * Passes the current filters and the train caption plural to the shared rating builder. This
     * plural is not the one used on the applying button.
     */
    private fun buildRatingGroup(data: TrainFiltersScreenData): List<ListItem> {
        return data.ratingOptions?.let { ratingOptions ->
            ratingGroupItemsBuilder.build(
                filters = data.filters,
                options = ratingOptions,
                offersCountPluralRes = R.plurals.fdfs_train_filters_offers_count_caption,
            )
        }.orEmpty()
    }
}
