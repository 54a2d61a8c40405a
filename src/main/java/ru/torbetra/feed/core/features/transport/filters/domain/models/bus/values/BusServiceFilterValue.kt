/*
 * Wraps a bus segment service in a typed filter value, with one variant per supported service
 * kind, and each variant keeps the source service as original. The companion factory chooses the
 * variant from the service's type and returns null for any other type, so callers can drop
 * services that have no filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus.values

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions

sealed interface BusServiceFilterValue {
    val original: SegmentConditions.Bus.Service

    @JvmInline
    value class Conditioner(override val original: SegmentConditions.Bus.Service) : BusServiceFilterValue

    @JvmInline
    value class Wc(override val original: SegmentConditions.Bus.Service) : BusServiceFilterValue

    @JvmInline
    value class Electricity(override val original: SegmentConditions.Bus.Service) : BusServiceFilterValue

    @JvmInline
    value class WiFi(override val original: SegmentConditions.Bus.Service) : BusServiceFilterValue

    @JvmInline
    value class SunProtection(override val original: SegmentConditions.Bus.Service) : BusServiceFilterValue

    companion object {

        /**
         * The mapping goes by type alone. For example, a service whose type is WIFI becomes
         * WiFi(service), and an unlisted type yields null instead of throwing.
         */
        fun from(service: SegmentConditions.Bus.Service): BusServiceFilterValue? {
            return when (service.type) {
                SegmentConditions.Bus.Service.Type.CONDITIONER -> Conditioner(service)
                SegmentConditions.Bus.Service.Type.WC -> Wc(service)
                SegmentConditions.Bus.Service.Type.ELECTRICITY -> Electricity(service)
                SegmentConditions.Bus.Service.Type.WIFI -> WiFi(service)
                SegmentConditions.Bus.Service.Type.SUN_PROTECTION -> SunProtection(service)
                else -> null
            }
        }
    }
}
