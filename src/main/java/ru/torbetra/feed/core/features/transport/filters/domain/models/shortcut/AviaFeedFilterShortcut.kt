/*
 * Defines the quick-filter shortcuts for avia feeds: refundable, per-carrier, baggage included,
 * direct flight and one transfer. Each variant hands its BaseTransportFilterShortcut behaviour to
 * a delegate factory. That factory is configured with the value the shortcut selects and a
 * predicate that tells whether another shortcut is the same one. The singleton variants match by
 * type, Carrier matches by carrier id, and OneTransfer overrides canBeApplied with its own
 * availability rule.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaBaggageFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaRefundabilityFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaTransfersCountFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportCarrierFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

sealed class AviaFeedFilterShortcut : TransportFeedFilterShortcut<AviaFilters> {

    object Refundable : AviaFeedFilterShortcut(),
        BaseTransportFilterShortcut<AviaFilters> by aviaRefundabilityFilterShortcutDelegate(
            OfferRefundabilityStatus.POSSIBLE,
            { other -> other is Refundable }
        )

    /**
     * The constructor is private, so instances come only from from. That factory rejects carriers
     * without a brand, which is what lets brand use !! without failing.
     */
    class Carrier private constructor(val carrier: TransportCarrier.Avia) : AviaFeedFilterShortcut(),
        BaseTransportFilterShortcut<AviaFilters> by transportCarrierFilterShortcutDelegate(
            carrier,
            { other -> (other as? Carrier)?.carrier?.id == carrier.id },
        ) {
        val brand: TransportCarrier.Avia.Brand
            get() = carrier.brand!!

        // equals and hashCode compare the whole carrier, while the delegate's predicate compares
        // only carrier.id. Two carriers with the same id but other differing fields therefore
        // count as the same shortcut to the delegate, yet are unequal here.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Carrier
            if (carrier != other.carrier) return false
            return true
        }

        override fun hashCode(): Int {
            return carrier.hashCode()
        }

        companion object {
            /**
             * Returns null when brand is null, so an unbranded carrier never gets a shortcut.
             */
            fun from(carrier: TransportCarrier.Avia): Carrier? {
                return if (carrier.brand != null) {
                    Carrier(carrier)
                } else {
                    null
                }
            }
        }
    }

    object BaggageIncluded : AviaFeedFilterShortcut(),
        BaseTransportFilterShortcut<AviaFilters> by aviaBaggageFilterShortcutDelegate(
            AviaBaggage.Status.PRESENT,
            { other -> other is BaggageIncluded }
        )

    /**
     * A transfers count of 0 is what this shortcut selects as a direct flight.
     */
    object DirectFlight : AviaFeedFilterShortcut(),
        BaseTransportFilterShortcut<AviaFilters> by aviaTransfersCountFilterShortcutDelegate(
            0,
            { other -> other is DirectFlight }
        )

    object OneTransfer : AviaFeedFilterShortcut(),
        BaseTransportFilterShortcut<AviaFilters> by aviaTransfersCountFilterShortcutDelegate(
            1,
            { other -> other is OneTransfer }
        ) {

        // The shortcut applies only if the transfers filter is supported and its available values
        // contain 1 but not 0. For example, available values {1, 2} give true, {0, 1} give false,
        // and {2} gives false.
        override fun canBeApplied(filters: AviaFilters): Boolean {
            val filter = filters.transfersCount
            if (!filter.isSupported) return false
            return filter.availableValues.contains(1) && !filter.availableValues.contains(0)
        }
    }
}
