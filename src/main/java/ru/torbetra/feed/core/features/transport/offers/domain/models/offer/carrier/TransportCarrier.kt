/*
 * Models the carrier of a transport offer as a closed set of air, bus and train variants. Each
 * variant wraps a BaseTransportCarrier and forwards that interface's members to it through Kotlin
 * class delegation. Only the air variant adds fields of its own: an optional brand and an optional
 * non-empty logo URL.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier

import ru.torbetra.foundation.models.NonEmptyString

public sealed interface TransportCarrier : BaseTransportCarrier {

    public data class Avia(
        val brand: Brand?,
        val logoUrl: NonEmptyString?,
        private val delegated: BaseTransportCarrier,
    ) : TransportCarrier, BaseTransportCarrier by delegated {
        /**
         * Pairs a display name with a fixed enum value. brandName is a plain String, unlike
         * logoUrl, so it may be empty.
         */
        public data class Brand(
            val brandName: String,
            val value: Value
        ) : java.io.Serializable {
            public enum class Value {
                AEROFLOT,
                S7_AIRLINES,
                RUSSIA,
                POBEDA,
                UTAIR,
                NORDWIND_AIRLINES,
                URAL_AIRLINES,
                SMARTAVIA
            }
        }
    }

    public data class Bus(
        private val delegated: BaseTransportCarrier,
    ) : TransportCarrier, BaseTransportCarrier by delegated

    public data class Train(
        private val delegated: BaseTransportCarrier,
    ) : TransportCarrier, BaseTransportCarrier by delegated

}
