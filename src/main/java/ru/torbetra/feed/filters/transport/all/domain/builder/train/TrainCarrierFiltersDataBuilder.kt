/*
 * Builds the train carriers section: the carriers by name, each as a quick option with the offers
 * it leaves. Without limit params (the group screen) all carriers are given; with them (the
 * filters screen) only the first ones and whether there are more.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarrierFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainCarrierFiltersDataBuilder @Inject constructor(
    val comparatorProvider: AlphabetComparatorProvider,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    fun build(
        filters: TrainFilters,
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
        limitParams: TransportFilterOptionsGroupDataBuilder.LimitParams? = TransportFilterOptionsGroupDataBuilder.LimitParams.DEFAULT,
    ): TransportFilterOptionsGroupData<TrainCarrierFilterOption, TrainOffer<*>>? = optionsGroupDataBuilder.build(
        filters = filters,
        unfilteredOffers = unfilteredOffers,
        filter = filters.carriers,
        modelListTransformer = TrainCarrierSetSorter(this),
        modelToOption = TrainCarrierFilterOptionMapper(filters),
        limitParams = limitParams,
    )
}
