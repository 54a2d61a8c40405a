/*
 * Describes a range slider for a transport filter in three variants: trip duration, price and
 * date-time. Each variant keeps the filter it was built from, the range the user has chosen, the
 * range that can be chosen, and the step between slider positions. The shared two-argument copy
 * lets generic code replace both ranges without knowing which variant it holds, while the source
 * filter and the step stay fixed.
 */
package ru.torbetra.feed.filters.transport.common.domain.models

import kotlin.ranges.ClosedRange
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDateTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportPriceFilterRange

/**
 * VALUE is the quantity the slider moves over and must be Comparable so it can form ranges. STEP
 * is the step type, which differs from VALUE in the date-time variant, where times advance by a
 * Duration.
 */
sealed interface TransportFilterSliderType<VALUE : Comparable<VALUE>, STEP> {

    val originalFilter: TransportFilterRange<VALUE, *, *>
    val chosenRange: ClosedRange<VALUE>
    val availableRange: ClosedRange<VALUE>
    val stepSize: STEP

    /**
     * Returns a new slider of the same variant with both ranges replaced and originalFilter and
     * stepSize carried over. Nothing here requires chosenRange to lie inside availableRange.
     */
    fun copy(
        chosenRange: ClosedRange<VALUE>,
        availableRange: ClosedRange<VALUE>,
    ): TransportFilterSliderType<VALUE, STEP>

    data class Duration(
        override val originalFilter: TransportDurationFilterRange<*, *>,
        override val chosenRange: ClosedRange<org.threeten.bp.Duration>,
        override val availableRange: ClosedRange<org.threeten.bp.Duration>,
        override val stepSize: org.threeten.bp.Duration,
    ) : TransportFilterSliderType<org.threeten.bp.Duration, org.threeten.bp.Duration> {

        override fun copy(
            chosenRange: ClosedRange<org.threeten.bp.Duration>,
            availableRange: ClosedRange<org.threeten.bp.Duration>,
        ): Duration {
            // Naming all four properties makes this call resolve to the generated data-class copy
            // rather than recursing into the two-argument override.
            return copy(
                originalFilter = originalFilter,
                chosenRange = chosenRange,
                availableRange = availableRange,
                stepSize = stepSize,
            )
        }
    }

    data class Price(
        override val originalFilter: TransportPriceFilterRange<*, *>,
        override val chosenRange: ClosedRange<Double>,
        override val availableRange: ClosedRange<Double>,
        override val stepSize: Double,
    ) : TransportFilterSliderType<Double, Double> {

        override fun copy(
            chosenRange: ClosedRange<Double>,
            availableRange: ClosedRange<Double>,
        ): Price {
            return copy(
                originalFilter = originalFilter,
                chosenRange = chosenRange,
                availableRange = availableRange,
                stepSize = stepSize,
            )
        }
    }

    data class DateTime(
        override val originalFilter: TransportDateTimeFilterRange<*, *>,
        override val chosenRange: ClosedRange<ZonedDateTime>,
        override val availableRange: ClosedRange<ZonedDateTime>,
        override val stepSize: org.threeten.bp.Duration,
    ) : TransportFilterSliderType<ZonedDateTime, org.threeten.bp.Duration> {

        override fun copy(
            chosenRange: ClosedRange<ZonedDateTime>,
            availableRange: ClosedRange<ZonedDateTime>,
        ): DateTime {
            return copy(
                originalFilter = originalFilter,
                chosenRange = chosenRange,
                availableRange = availableRange,
                stepSize = stepSize,
            )
        }
    }
}
