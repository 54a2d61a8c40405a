/*
 * Builds the avia carriers section: the popular carriers first, then the rest by name, each as a
 * quick option with the offers it leaves. Without limit params (the group screen) all carriers
 * are given; with them (the filters screen) only the first ones and whether there are more.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaCarrierFiltersDataBuilder @Inject constructor(
    val comparatorProvider: AlphabetComparatorProvider,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    fun build(
        filters: AviaFilters,
        unfilteredOffers: NonEmptyList<AviaOffer>,
        limitParams: TransportFilterOptionsGroupDataBuilder.LimitParams? = TransportFilterOptionsGroupDataBuilder.LimitParams.DEFAULT,
    ): TransportFilterOptionsGroupData<AviaCarrierFilterOption, AviaOffer>? = optionsGroupDataBuilder.build(
        filters = filters,
        unfilteredOffers = unfilteredOffers,
        filter = filters.carriers,
        modelListTransformer = AviaCarrierSetCombiner(this),
        modelToOption = AviaCarrierFilterOptionMapper(filters),
        limitParams = limitParams,
    )
}
