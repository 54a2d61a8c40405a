/*
 * Builds the check boxes of the train carriers, without logos, through the shared carrier check
 * box builder.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.foundation.solution.ScreenScope

/**
 * A thin adapter over the shared carrier check box builder: it adds only the fixed logo rule, so
 * train carrier items never carry logos, while the filters and options pass through untouched.
 */
@ScreenScope
internal class TrainCarrierFilterCheckBoxItemsBuilder @Inject constructor(
    private val builder: TransportCarrierFilterCheckBoxItemsBuilder,
) {

    /**
     * The options are typed to train carriers and train offers, while the returned items use the
     * wider TransportFilterOption type, which is what the screen view model's check box handler
     * takes; the list, its order and its empty case are whatever the shared builder returns.
     */
    fun build(
        filters: TrainFilters,
        carrierOptions: TransportFilterShortcutsToFilteredOffers<TrainCarrierFilterOption, TrainOffer<*>>,
    ): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> = builder.build(
        filters = filters,
        logoRule = TransportCarrierFilterCheckBoxItemsBuilder.LogoRule.WithoutLogo,
        carrierOptions = carrierOptions,
    )
}
