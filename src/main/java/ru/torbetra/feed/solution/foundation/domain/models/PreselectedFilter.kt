/*
 * A filter chosen before the feed opens (by an app link or the prices calendar), per product.
 * Transport feeds turn them into their filters; hotels send them with the search.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Filters chosen before a feed opens, grouped by product so that each feed matches only its own
 * sealed branch. Flags such as Direct or EveningDeparture are plain objects, while carriers,
 * ratings and price ranges carry values. Transport price ranges hold whole numbers and give them
 * to their filters as a Double range. Hotel filters carry the id of the filter they set, with
 * either the chosen ids or an Int range.
 */
sealed interface PreselectedFilter : Serializable {

    /** The least users' rating of the offers kept. */
    enum class TransportRating {
        SevenPlus,
        EightPlus,
        NinePlus,
    }

    sealed interface Avia : PreselectedFilter {
        data object Direct : Avia
        data object OneTransfer : Avia
        data object WithBaggage : Avia
        data object Refundable : Avia
        data object EveningDeparture : Avia

        data class Carrier(val code: NonEmptyString) : Avia {
            /** The carrier's brand id, as the carriers filter looks it up. */
            val id: String get() = code.value
        }

        data class PriceRange(val start: Int, val endInclusive: Int) : Avia {
            /**
             * Both ends are converted as they stand, with no check of their order, so start 500
             * and endInclusive 300 give an empty range.
             */
            val valuesRange: ClosedRange<Double> get() = start.toDouble()..endInclusive.toDouble()
        }
    }

    sealed interface Bus : PreselectedFilter {
        data object Direct : Bus
        data object OneTransfer : Bus
        data object EveningDeparture : Bus

        data class Rating(val rating: TransportRating) : Bus

        data class PriceRange(val start: Int, val endInclusive: Int) : Bus {
            val valuesRange: ClosedRange<Double> get() = start.toDouble()..endInclusive.toDouble()
        }
    }

    sealed interface Train : PreselectedFilter {
        data object Direct : Train
        data object OneTransfer : Train
        data object Coupe : Train
        data object Sedentary : Train
        data object Plazcart : Train
        data object Sapsan : Train
        data object Lastochka : Train
        data object LowSeat : Train
        data object EveningDeparture : Train

        data class Rating(val rating: TransportRating) : Train

        data class PriceRange(val start: Int, val endInclusive: Int) : Train {
            val valuesRange: ClosedRange<Double> get() = start.toDouble()..endInclusive.toDouble()
        }
    }

    sealed interface Hotel : PreselectedFilter {
        /**
         * Every hotel filter names the filter it sets by this id, whatever form its value takes.
         */
        val id: NonEmptyString

        data class ButtonFilter(
            override val id: NonEmptyString,
            val selectedButtonIds: List<String>,
        ) : Hotel

        data class OptionFilter(
            override val id: NonEmptyString,
            val selectedOptionIds: List<String>,
        ) : Hotel

        data class RangeFilter(
            override val id: NonEmptyString,
            val start: Int,
            val endInclusive: Int,
        ) : Hotel {
            /**
             * Inclusive at both ends, so start 2 and endInclusive 4 give 2, 3 and 4.
             */
            val valuesRange: IntRange get() = start..endInclusive
        }
    }
}
