/*
 * Builds the slider items of the transport filters screen (price, duration and date-time) from
 * their range parts: the caption, the chosen values as text, the range filter behind the slider,
 * the slider's ranges aligned on whole steps, and the histogram. rebuild gives the item again for
 * a slider the user is dragging, with the dragged ranges, before the filters change.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDateTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportPriceFilterRange
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterDurationSliderValueFormatter
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterPriceSliderValuesFormatter
import ru.torbetra.feed.filters.transport.common.presentation.model.formatter.TransportFilterTimeSliderValuesFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds only the four injected collaborators and no mutable state, so each result depends only on
 * the call's arguments and those collaborators.
 */
@ScreenScope
class TransportFilterSliderItemBuilder @Inject constructor(
    private val durationFormatter: TransportFilterDurationSliderValueFormatter,
    private val aligner: TransportFilterRangeValuesAligner,
    private val priceFormatter: TransportFilterPriceSliderValuesFormatter,
    private val timeFormatter: TransportFilterTimeSliderValuesFormatter,
) {

    /**
     * The price range part becomes the item's filter, while its chosen and available ranges and
     * stepSize form the slider that build then aligns on whole steps.
     */
    fun buildForPriceFilter(
        caption: TextUiModel,
        stepSize: Double,
        histogram: FilterHistogram?,
        range: TransportPriceFilterRange<*, *>,
    ): FilterSliderItem<TransportFilterRange<*, *, *>> = build(
        caption,
        histogram,
        TransportFilterSliderType.Price(range, range.chosenRange, range.availableRange, stepSize),
    )

    /**
     * Same path as price, with a Duration step; which aligning algorithm applies is chosen by the
     * aligner from the slider type, not here.
     */
    fun buildForDurationFilter(
        caption: TextUiModel,
        stepSize: Duration,
        histogram: FilterHistogram?,
        range: TransportDurationFilterRange<*, *>,
    ): FilterSliderItem<TransportFilterRange<*, *, *>> = build(
        caption,
        histogram,
        TransportFilterSliderType.Duration(range, range.chosenRange, range.availableRange, stepSize),
    )

    /**
     * For date-time sliders, the aligner builds its algorithm with the offset of the available
     * range's start, so both aligned bounds are computed against that one offset.
     */
    fun buildForDateTimeFilter(
        caption: TextUiModel,
        stepSize: Duration,
        histogram: FilterHistogram?,
        range: TransportDateTimeFilterRange<*, *>,
    ): FilterSliderItem<TransportFilterRange<*, *, *>> = build(
        caption,
        histogram,
        TransportFilterSliderType.DateTime(range, range.chosenRange, range.availableRange, stepSize),
    )

    /** The [item] again with the ranges of [sliderType], whose filter it shows */
    fun rebuild(
        item: FilterSliderItem<TransportFilterRange<*, *, *>>,
        sliderType: TransportFilterSliderType<*, *>,
    ): FilterSliderItem<TransportFilterRange<*, *, *>> =
        build(item.nameText, item.histogram, sliderType, align = false)

    /**
     * align is false only when called from rebuild, so ranges the user is dragging are shown as
     * passed in and are not snapped to steps again; caption is nullable because rebuild passes the
     * item's nameText.
     */
    private fun build(
        caption: TextUiModel?,
        histogram: FilterHistogram?,
        sliderType: TransportFilterSliderType<*, *>,
        align: Boolean = true,
    ): FilterSliderItem<TransportFilterRange<*, *, *>> {
        // If the available range is 1230..9870 and aligns to 1200..9900, a chosen 1500..9870
        // becomes 1500..9900: only the chosen bound standing on an available bound follows it.
        val slider = if (align) aligner.align(sliderType) else sliderType
        // The filter and the duration text read the unaligned sliderType, so the item keeps the
        // original range part while its slider shows the aligned ranges; inputsState stays null
        // for every item built here.
        return FilterSliderItem(
            nameText = caption,
            valuesText = formatValues(slider, sliderType),
            inputsState = null,
            filter = sliderType.originalFilter,
            sliderType = when (slider) {
                is TransportFilterSliderType.Price ->
                    FilterSliderItem.SliderType.Price(slider.chosenRange, slider.availableRange, slider.stepSize)
                is TransportFilterSliderType.Duration ->
                    FilterSliderItem.SliderType.Duration(slider.chosenRange, slider.availableRange, slider.stepSize)
                is TransportFilterSliderType.DateTime ->
                    FilterSliderItem.SliderType.DateTime(slider.chosenRange, slider.availableRange, slider.stepSize)
            },
            histogram = histogram,
        )
    }

    /**
     * Price text takes its currency from the range part; duration text gets both the shown chosen
     * range and the chosen range before aligning; for date-time, an available range from 23:00 one
     * day to 01:00 the next shows dates although it spans two hours.
     */
    private fun formatValues(
        slider: TransportFilterSliderType<*, *>,
        original: TransportFilterSliderType<*, *>,
    ): TextUiModel = when (slider) {
        is TransportFilterSliderType.Price ->
            priceFormatter.format(slider.chosenRange, slider.originalFilter.currency)
        is TransportFilterSliderType.Duration ->
            durationFormatter.format(slider.chosenRange, (original as TransportFilterSliderType.Duration).chosenRange)
        is TransportFilterSliderType.DateTime ->
            // The dates are shown when the range spans more than one day
            timeFormatter.format(
                slider.chosenRange,
                withDate = slider.availableRange.start.toLocalDate() != slider.availableRange.endInclusive.toLocalDate(),
            )
    }
}
