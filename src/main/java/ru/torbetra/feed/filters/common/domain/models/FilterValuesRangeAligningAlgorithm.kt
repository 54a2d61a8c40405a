/*
 * Aligns a filter's value range outward to multiples of a step and counts how many steps the
 * aligned range spans. The base class holds both algorithms and touches values only through
 * abstract arithmetic extensions, which DateTime, Duration and Price supply for zoned date-times,
 * durations and doubles. A remainder equal to the type's zero, as tested by isEmpty, means a value
 * already sits on a step boundary. Call align before calculateStepsCount so the step count comes
 * out whole.
 */
package ru.torbetra.feed.filters.common.domain.models

import kotlin.ranges.ClosedRange
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.feed.solution.foundation.domain.models.zonedDateTimeEpochStart

/** Алгоритм выравнивания значения фильтра. Заданное диапазон к шагу диапазона. */
internal sealed class FilterValuesRangeAligningAlgorithm<VALUE : Comparable<VALUE>, STEP> {

    /** Расчитываем число возможных значений выровненного диапазона при заданном шаге. */
    fun calculateStepsCount(range: ClosedRange<VALUE>, stepSize: STEP): Int =
        if (range.isEmpty()) 0 else range.endInclusive.minus(range.start).div(stepSize)

    /** Выравниваем диапазон `range` к шагу `stepSize`.
     * Считаем, что при инициализации пустой диапазон был переведен изначально к такому виду,
     * что всегда должен быть пустой. */
    fun align(range: ClosedRange<VALUE>, stepSize: STEP): ClosedRange<VALUE> {
        // The start is rounded down by subtracting its remainder, and the end is rounded up by
        // subtracting its remainder and adding one step. Values already on a boundary are kept as
        // they are. For Price, 130.0..470.0 with step 100.0 becomes 100.0..500.0, and
        // calculateStepsCount then gives 4. An empty range, where start is after end, is returned
        // unchanged.
        return if (range.isEmpty()) range else {
            (range.start
                .rem(stepSize)
                .takeIf { !it.isEmpty() }
                ?.let { range.start.minus(it) }
                ?: range.start)
                .rangeTo(
                    range.endInclusive
                        .rem(stepSize)
                        .takeIf { !it.isEmpty() }
                        ?.let {
                            range.endInclusive
                                .minus(it)
                                .plus(stepSize)
                        }
                        ?: range.endInclusive
                )
        }
    }

    /**
     * Tests for the type's zero, which here means a zero remainder.
     */
    protected abstract fun VALUE.isEmpty(): Boolean
    protected abstract fun VALUE.minus(other: VALUE): VALUE
    protected abstract fun VALUE.plus(other: VALUE): VALUE
    protected abstract fun VALUE.plus(other: STEP): VALUE
    protected abstract fun VALUE.rem(step: STEP): VALUE
    protected abstract fun VALUE.div(step: STEP): Int

    /**
     * Works on epoch seconds, so alignment is to multiples of the step counted from the UTC epoch
     * rather than from local midnight. For example, a one-day step with offset +03:00 aligns to
     * 03:00 local time.
     */
    class DateTime(private val zoneOffset: ZoneOffset) :
        FilterValuesRangeAligningAlgorithm<ZonedDateTime, org.threeten.bp.Duration>() {

        override fun ZonedDateTime.minus(other: ZonedDateTime): ZonedDateTime {
            return this.minus(other.toEpochSecond(), ChronoUnit.SECONDS)
        }

        override fun ZonedDateTime.plus(other: ZonedDateTime): ZonedDateTime {
            return this.plus(other.toEpochSecond(), ChronoUnit.SECONDS)
        }

        override fun ZonedDateTime.plus(other: org.threeten.bp.Duration): ZonedDateTime {
            return this.plus(other.seconds, ChronoUnit.SECONDS)
        }

        /**
         * The remainder is rebuilt in zoneOffset so that it can equal the epoch start in isEmpty,
         * since ZonedDateTime equality also compares the zone.
         */
        override fun ZonedDateTime.rem(step: org.threeten.bp.Duration): ZonedDateTime {
            return ZonedDateTime.ofInstant(Instant.ofEpochSecond(this.toEpochSecond() % step.seconds), zoneOffset)
        }

        override fun ZonedDateTime.isEmpty(): Boolean {
            val epochStartWithZoneOffset = zonedDateTimeEpochStart.withZoneSameInstant(zoneOffset)
            return this == epochStartWithZoneOffset
        }

        override fun ZonedDateTime.div(step: org.threeten.bp.Duration): Int {
            return (this.toEpochSecond() / step.seconds).toInt()
        }
    }

    object Duration : FilterValuesRangeAligningAlgorithm<org.threeten.bp.Duration, org.threeten.bp.Duration>() {

        override fun org.threeten.bp.Duration.minus(other: org.threeten.bp.Duration): org.threeten.bp.Duration =
            this - other
        override fun org.threeten.bp.Duration.plus(other: org.threeten.bp.Duration): org.threeten.bp.Duration =
            this + other
        override fun org.threeten.bp.Duration.rem(step: org.threeten.bp.Duration): org.threeten.bp.Duration =
            org.threeten.bp.Duration.ofSeconds(this.seconds % step.seconds)
        override fun org.threeten.bp.Duration.isEmpty(): Boolean = this == org.threeten.bp.Duration.ZERO
        override fun org.threeten.bp.Duration.div(step: org.threeten.bp.Duration): Int =
            (this.seconds / step.seconds).toInt()
    }

    object Price : FilterValuesRangeAligningAlgorithm<Double, Double>() {

        override fun Double.minus(other: Double): Double = this - other
        override fun Double.plus(other: Double): Double = this + other
        override fun Double.rem(step: Double): Double = this % step
        override fun Double.isEmpty(): Boolean = this == 0.0
        override fun Double.div(step: Double): Int = (this / step).toInt()
    }
}
