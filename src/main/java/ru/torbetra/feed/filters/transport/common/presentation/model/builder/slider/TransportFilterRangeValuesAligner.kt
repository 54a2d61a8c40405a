/*
 * Aligns a slider's available range on whole steps (the start rounded down, the end rounded up),
 * so that the slider moves in whole steps, and keeps the chosen range inside it.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider

import javax.inject.Inject
import ru.torbetra.feed.filters.common.domain.models.FilterValuesRangeAligningAlgorithm
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterRangeValuesAligner @Inject constructor() {

    fun align(sliderType: TransportFilterSliderType<*, *>): TransportFilterSliderType<*, *> = when (sliderType) {
        is TransportFilterSliderType.Price ->
            sliderType.alignWith(FilterValuesRangeAligningAlgorithm.Price)
        is TransportFilterSliderType.Duration ->
            sliderType.alignWith(FilterValuesRangeAligningAlgorithm.Duration)
        is TransportFilterSliderType.DateTime ->
            sliderType.alignWith(FilterValuesRangeAligningAlgorithm.DateTime(sliderType.availableRange.start.offset))
    }

    private fun <VALUE : Comparable<VALUE>, STEP> TransportFilterSliderType<VALUE, STEP>.alignWith(
        algorithm: FilterValuesRangeAligningAlgorithm<VALUE, STEP>,
    ): TransportFilterSliderType<VALUE, STEP> {
        val alignedAvailable = algorithm.align(availableRange, stepSize)
        // The chosen bounds that stood on the available bounds move with them
        val start = if (chosenRange.start == availableRange.start) alignedAvailable.start else chosenRange.start
        val end = if (chosenRange.endInclusive == availableRange.endInclusive) alignedAvailable.endInclusive else chosenRange.endInclusive
        return copy(chosenRange = start..end, availableRange = alignedAvailable)
    }

}
