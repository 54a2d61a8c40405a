/*
 * Turns the train screen's car-type filter options into list rows: a group header followed by one
 * checkbox per car type. Each option comes paired with its filtered offers; the pairs are sorted
 * by a fixed car-type weight and handed to the shared checkbox builder. Each checkbox gets a
 * caption from the car-type formatter and an optional "from" price caption. When there are no
 * options, nothing is emitted, not even the header.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarTypeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.presentation.model.formatter.TrainFilterCarTypeFormatter
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class TrainCarTypesFilterGroupItemsBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val carTypeFormatter: TrainFilterCarTypeFormatter,
    private val checkBoxItemBuilder: TransportFilterCheckBoxItemBuilder
) {

    /**
     * Items are built first so the header can be skipped when the group would be empty; when
     * present, the header always comes before the checkboxes.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> {
        return buildList {
            val items = buildItems(data)
            if (items.isNotEmpty()) {
                add(
                    FilterGroupHeaderItem(
                        title = TextResource(R.string.fdfs_train_filters_car_types_group_title)
                    )
                )
            }
            addAll(items)
        }
    }

    /**
     * Returns an empty list when carTypeFilterOptions is null; otherwise it returns one checkbox
     * per map entry, in comparator order.
     */
    private fun buildItems(data: TrainFiltersScreenData): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> {
        // Options whose car types share a weight compare equal, so the sorted map keeps a single
        // entry for them. The price caption is left off when minPrice yields null; otherwise the
        // formatted amount is wrapped in the price-from string.
        return data.carTypeFilterOptions
            ?.toSortedMap(comparator)
            ?.map { (carTypeOption, filteredOffers) ->
                checkBoxItemBuilder.build(
                    filterOption = carTypeOption,
                    filters = data.filters,
                    filteredOffers = filteredOffers,
                    primaryText = carTypeFormatter.format(carTypeOption.carType),
                    secondaryText = data.carTypeFilterOptions
                        .minPrice(carTypeOption)
                        ?.let { minPriceValue -> priceFormatter.format(minPriceValue) }
                        ?.let { formattedPrice ->
                            TextResource(R.string.fdfs_train_filters_price_from_caption, formattedPrice)
                        },
                    image = null
                )
            }
            .orEmpty()
    }

    private companion object {

        // Fixed display order of car types
        private val comparator = Comparator<TrainCarTypeFilterOption> { o1, o2 ->
            val o1Weight = when (o1.carType) {
                // The when has no else branch, so every car type must have a weight here; a new
                // car type will not compile until one is added to both blocks.
                Voyage.TrainTrip.Car.CarType.SHARED -> 0
                Voyage.TrainTrip.Car.CarType.SEDENTARY -> 1
                Voyage.TrainTrip.Car.CarType.PLAZCARD -> 2
                Voyage.TrainTrip.Car.CarType.COUPE -> 3
                Voyage.TrainTrip.Car.CarType.SV -> 4
                Voyage.TrainTrip.Car.CarType.LUX -> 5
            }
            val o2Weight = when (o2.carType) {
                Voyage.TrainTrip.Car.CarType.SHARED -> 0
                Voyage.TrainTrip.Car.CarType.SEDENTARY -> 1
                Voyage.TrainTrip.Car.CarType.PLAZCARD -> 2
                Voyage.TrainTrip.Car.CarType.COUPE -> 3
                Voyage.TrainTrip.Car.CarType.SV -> 4
                Voyage.TrainTrip.Car.CarType.LUX -> 5
            }
            // Lower weight sorts first: PLAZCARD (2) against COUPE (3) gives 2.compareTo(3) = -1,
            // so the plazcard row comes above the coupe row.
            o1Weight.compareTo(o2Weight)
        }
    }
}

/**
 * The lowest price of a seat in a car of the option's car type among the offers that the option
 * leaves, or null when none of them sells one.
 */
private fun Map<TrainCarTypeFilterOption, List<TrainOffer<*>>>.minPrice(option: TrainCarTypeFilterOption): Price.Present? =
    get(option).orEmpty()
        .flatMap { offer -> offer.variants }
        .filterIsInstance<TrainOfferVariant.SingleTrain>()
        .filter { variant -> variant.carType == option.carType }
        .minByOrNull { variant -> variant.price.amount }
        ?.price
