/*
 * Builds the data of the train filter group screen for the group it was opened for (carriers by
 * name, or services): every option of the group with the offers it leaves, and whether the
 * filters differ from those the screen was opened with.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainCarrierFilterOptionMapper
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainCarrierNameGetter
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.filters.transport.group.domain.models.TrainFiltersGroupScreenData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The group is fixed by config.filter for the whole life of this instance, so every build call
 * takes the same branch of the when.
 */
@ScreenScope
internal class TrainFiltersGroupScreenDataBuilder @Inject constructor(
    private val config: TransportFiltersGroupScreenConfig.Train,
    private val comparatorProvider: AlphabetComparatorProvider,
    private val servicesDataBuilder: TrainServiceFiltersDataBuilder,
) : TransportFiltersGroupScreenDataBuilder<TrainOffer<*>, TrainFilters, TrainFiltersGroupScreenData> {

    /**
     * Made here with no arguments rather than injected, so the factory has no provider for it and
     * each instance of this builder holds its own.
     */
    private val optionsGroupDataBuilder = TransportFilterOptionsGroupDataBuilder()

    /**
     * areFiltersChanged compares the whole TrainFilters with equals, so a difference in any group
     * counts, and toggling an option on and then off again gives false once the filters equal the
     * initial ones.
     */
    override suspend fun build(
        offers: NonEmptyList<TrainOffer<*>>,
        filters: TrainFilters,
        initialFilters: TrainFilters,
    ): TrainFiltersGroupScreenData = when (config.filter) {
        // Carriers are put into a sorted set ordered by the comparator built from
        // TrainCarrierNameGetter; being a set, two carriers the comparator ranks as equal end up
        // as one option. A null result from build becomes an empty list.
        TransportFiltersGroupScreenConfig.Train.Filter.CARRIERS -> TrainFiltersGroupScreenData.Carriers(
            filters = filters,
            areFiltersChanged = filters != initialFilters,
            optionsToFilteredOffers = optionsGroupDataBuilder.build(
                filters = filters,
                unfilteredOffers = offers,
                filter = filters.carriers,
                modelListTransformer = { carriers -> carriers.toSortedSet(comparatorProvider.get(TrainCarrierNameGetter)) },
                modelToOption = TrainCarrierFilterOptionMapper(filters),
                limitParams = null,
            )?.options.orEmpty(),
        )
        // Services come from the injected services builder; if it returns null the screen gets an
        // empty list of options.
        TransportFiltersGroupScreenConfig.Train.Filter.SERVICES -> TrainFiltersGroupScreenData.Services(
            filters = filters,
            areFiltersChanged = filters != initialFilters,
            optionsToFilteredOffers = servicesDataBuilder.build(filters, offers, limitParams = null)?.options.orEmpty(),
        )
    }
}
