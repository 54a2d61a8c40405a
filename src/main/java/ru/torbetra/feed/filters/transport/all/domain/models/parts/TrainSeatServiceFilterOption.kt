/*
 * A train seats quick option for one seat service (seats where pets may travel): it chooses the
 * service of that type in the services filter.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportServicesFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatServiceFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions

data class TrainSeatServiceFilterOption(
    val service: TrainSeatServiceFilterValue,
    override val filter: TrainServicesFilter,
) : TrainSeatFilterOption<TrainServicesFilter>,
    BaseTransportFilterShortcut<TrainFilters> by transportServicesFilterShortcutDelegate(
        // Services compare by type alone, so this one stands for any service of the type
        SegmentConditions.Train.Service(service.serviceType.name, service.serviceType),
        { (it as? TrainSeatServiceFilterOption)?.service == service }
    )
