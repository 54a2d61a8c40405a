/*
 * Builds a histogram of how offers spread over a range filter's values, for either durations or
 * zoned date-times. The two public entry points only choose the range iterator and aligning
 * algorithm for their value type, then hand everything to one generic routine. That routine takes
 * a step from the caller's queue so that the aligned range splits into no more than a preferred
 * number of chunks. It then filters the offers with every applied filter except this one, walks
 * the range points and counts the offers that fall between each pair of neighbouring points.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import java.util.Queue

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.zoneOffset
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.common.domain.models.FilterValuesRangeAligningAlgorithm
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterHistogramBuilder @Inject constructor() {

    /**
     * Duration variant: range points come from durationRangeIterator, and alignment uses the
     * Duration aligning algorithm.
     */
    fun <OFFER : TransportOffer<*, *, *, *>, FILTERS : TransportFilters<OFFER>> buildForDuration(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>,
        availableStepSizes: Queue<Duration>,
        valuesRangeFilter: ValuesRangeFilter<Duration, OFFER>,
        offerPredicate: (OFFER, ClosedRange<Duration>) -> Boolean,
    ): FilterHistogram? = buildHistogram(
        unfilteredOffers = unfilteredOffers,
        allAppliedFilters = filters,
        availableStepSizes = availableStepSizes,
        filter = valuesRangeFilter,
        filteredValueRangeIterator = ::durationRangeIterator,
        alignAlgorithm = FilterValuesRangeAligningAlgorithm.Duration,
        offerPredicate = offerPredicate,
    )

    /**
     * Date-time variant: the aligning algorithm is built with the filter's zone offset, and range
     * points come from dateTimeRangeIterator.
     */
    fun <OFFER : TransportOffer<*, *, *, *>, FILTERS : TransportFilters<OFFER>> buildForDateTime(
        filters: FILTERS,
        unfilteredOffers: NonEmptyList<OFFER>,
        availableStepSizes: Queue<Duration>,
        valuesRangeFilter: ValuesRangeFilter<ZonedDateTime, OFFER>,
        offerPredicate: (OFFER, ClosedRange<ZonedDateTime>) -> Boolean,
    ): FilterHistogram? = buildHistogram(
        unfilteredOffers = unfilteredOffers,
        allAppliedFilters = filters,
        availableStepSizes = availableStepSizes,
        filter = valuesRangeFilter,
        filteredValueRangeIterator = ::dateTimeRangeIterator,
        alignAlgorithm = FilterValuesRangeAligningAlgorithm.DateTime(valuesRangeFilter.zoneOffset),
        offerPredicate = offerPredicate,
    )

    private fun <
        OFFER : TransportOffer<*, *, *, *>,
        FILTERS : TransportFilters<OFFER>,
        VALUE : Comparable<VALUE>,
        STEP
        > buildHistogram(
        unfilteredOffers: NonEmptyList<OFFER>,
        allAppliedFilters: FILTERS,
        availableStepSizes: Queue<STEP>,
        filter: ValuesRangeFilter<VALUE, OFFER>,
        filteredValueRangeIterator: (range: ClosedRange<VALUE>, step: STEP) -> Iterator<VALUE>,
        alignAlgorithm: FilterValuesRangeAligningAlgorithm<VALUE, STEP>,
        offerPredicate: (OFFER, ClosedRange<VALUE>) -> Boolean,
    ): FilterHistogram? {
        // An unsupported filter gets no histogram, and no step size is taken from the queue.
        if (!filter.isSupported) return null

        // findStepSize returns null when the queue is already empty, and then there is no
        // histogram.
        val (availableRange, stepSize) =
            findStepSize(alignAlgorithm, filter.availableRange, availableStepSizes) ?: return null

        // The filter is replaced by a copy with its applied values cleared before the offers are
        // filtered. The counts therefore follow the other applied filters but not this filter's
        // own selection.
        val offersForHistogram = allAppliedFilters
            .update(filter.clearAppliedValues())
            .filter(unfilteredOffers)

        // Points run across the aligned range, not the filter's raw available range, at the chosen
        // step.
        val chunksRanges = filteredValueRangeIterator(availableRange, stepSize)

        // Each chunk holds the number of offers that fall between two neighbouring range points
        val histogramValues = chunksRanges
            .asSequence()
            .zipWithNext()
            .map { (rangeStart, rangeEnd) ->
                offersForHistogram.count { offer -> offerPredicate(offer, rangeStart..rangeEnd) }
            }
            .toNonEmptyListOrNull()

        // Five range points give four chunks and a histogram of four counts. One chunk or none
        // gives null whether or not the filter is applied, so a returned histogram always has at
        // least two values.
        return when {
            !filter.isApplied && histogramValues == null -> null
            histogramValues?.size == 1 -> null
            histogramValues != null -> FilterHistogram.create(histogramValues)
            else -> null
        }
    }

    /**
     * Steps are polled from the queue the caller passes in, so that queue is emptied as the search
     * goes on and cannot be reused for another call with the same result.
     */
    private fun <VALUE : Comparable<VALUE>, STEP> findStepSize(
        aligningAlgorithm: FilterValuesRangeAligningAlgorithm<VALUE, STEP>,
        availableRange: ClosedRange<VALUE>,
        availableStepSizes: Queue<STEP>,
    ): Pair<ClosedRange<VALUE>, STEP>? {
        var currentStepSize = availableStepSizes.poll() ?: return null
        var currentAlignedRange = availableRange
        var chunksCount = Int.MAX_VALUE

        // Each pass aligns the original available range, not the range from the previous pass, to
        // the current step and counts its steps. Passes continue while that count is above the
        // preferred maximum.
        while (chunksCount > PREFERRED_MAX_CHUNKS_COUNT) {
            currentAlignedRange = aligningAlgorithm.align(availableRange, currentStepSize)
            chunksCount = aligningAlgorithm.calculateStepsCount(currentAlignedRange, currentStepSize)
            if (chunksCount <= PREFERRED_MAX_CHUNKS_COUNT) break
            // When the queue runs dry, the range is returned with the step it was just aligned to,
            // even if it still has more chunks than preferred.
            currentStepSize = availableStepSizes.poll() ?: return (currentAlignedRange to currentStepSize)
        }
        return (currentAlignedRange to currentStepSize)
    }

    private companion object {
        /**
         * Upper bound on the chunk count that findStepSize works toward before it stops polling
         * further steps.
         */
        private const val PREFERRED_MAX_CHUNKS_COUNT: Int = 48
    }

}
