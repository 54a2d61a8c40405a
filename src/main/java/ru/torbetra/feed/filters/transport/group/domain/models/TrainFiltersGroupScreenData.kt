/*
 * Holds the data for a screen that shows one group of train filters, either services or carriers.
 * The sealed hierarchy makes a when over these two variants exhaustive. Each variant pairs the
 * current TrainFilters and a changed flag with a mapping typed by its own option subtype.
 */
package ru.torbetra.feed.filters.transport.group.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainServiceFilterOption

internal sealed interface TrainFiltersGroupScreenData {

    val filters: TrainFilters
    val areFiltersChanged: Boolean
    /**
     * TrainOffer<*> accepts train offers with any type argument. The out projection lets Services
     * and Carriers narrow the option type.
     */
    val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<out TrainFilterOption<*>, TrainOffer<*>>

    /**
     * Service group, keyed by TrainServiceFilterOption.
     */
    data class Services(
        override val filters: TrainFilters,
        override val areFiltersChanged: Boolean,
        override val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<TrainServiceFilterOption, TrainOffer<*>>,
    ) : TrainFiltersGroupScreenData

    /**
     * Carrier group, keyed by TrainCarrierFilterOption.
     */
    data class Carriers(
        override val filters: TrainFilters,
        override val areFiltersChanged: Boolean,
        override val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<TrainCarrierFilterOption, TrainOffer<*>>,
    ) : TrainFiltersGroupScreenData
}
