/*
 * A train quick option for one service of the seats (the services filter).
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportServicesFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainServicesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions

/**
 * The delegate gets service.original, the service as the offers carry it. Two options count as the
 * same type only when their wrapped services are equal, and the held filter plays no part in that
 * check.
 */
data class TrainServiceFilterOption(
    val service: Service,
    override val filter: TrainServicesFilter
) : TrainFilterOption<TrainServicesFilter>,
    BaseTransportFilterShortcut<TrainFilters> by transportServicesFilterShortcutDelegate(
        service.original,
        { other -> (other as? TrainServiceFilterOption)?.service == service }
    ) {

    /** The service as the offers name it */
    @JvmInline
    value class Service(val original: SegmentConditions.Train.Service)

    companion object {
        /**
         * Wraps the service in Service only when filter.availableValues contains it. A service the
         * filter does not list gives null, not an option. Whether two services match depends on
         * how SegmentConditions.Train.Service defines equality.
         */
        fun from(service: SegmentConditions.Train.Service, filter: TrainServicesFilter): TrainServiceFilterOption? =
            service.takeIf { filter.availableValues.contains(it) }?.let { TrainServiceFilterOption(Service(it), filter) }
    }
}
