/*
 * Describes which transport and which group of filters a group-filter screen opens, and whether
 * the search has transfers. It is Serializable so it can be stored and passed as a whole, and
 * every nested value must be Serializable too. Each subclass fixes its own transport constant.
 */
package ru.torbetra.feed.filters.transport.group

import java.io.Serializable
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.foundation.models.Product

sealed interface TransportFiltersGroupScreenConfig : Serializable {

    val transport: Product.Transport
    val hasTransfers: Boolean

    class Avia(
        override val hasTransfers: Boolean,
        val filter: Filter,
    ) : TransportFiltersGroupScreenConfig {
        override val transport = Product.Transport.Avia

        enum class Filter {

            CARRIERS,
        }
    }

    class Bus(
        override val hasTransfers: Boolean,
        val filter: Filter,
    ) : TransportFiltersGroupScreenConfig {
        override val transport = Product.Transport.Bus

        /**
         * Bus uses a sealed interface instead of an enum because its Stations choice carries a
         * route direction and a segment type. Carriers is a singleton, and each Stations value
         * holds its own pair.
         */
        sealed interface Filter : Serializable {
            object Carriers : Filter

            class Stations(
                val routeDirection: RouteDirection,
                val segmentType: SegmentType,
            ) : Filter
        }
    }

    class Train(
        override val hasTransfers: Boolean,
        val filter: Filter,
    ) : TransportFiltersGroupScreenConfig {
        override val transport = Product.Transport.Train

        enum class Filter {

            CARRIERS,

            SERVICES,
        }
    }
}
