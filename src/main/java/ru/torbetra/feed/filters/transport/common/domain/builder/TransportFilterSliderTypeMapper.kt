/*
 * Turns a slider change of the transport filters screen into the slider type of its range part:
 * the range the user has chosen, and the slider's available range and step as the item shows
 * them. None when the change does not fit the range part's kind.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDateTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportPriceFilterRange
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterSliderTypeMapper @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    fun map(update: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>): TransportFilterSliderType<*, *>? {
        val slider = update.item.sliderType
        return when (val range = update.item.filter) {
            is TransportPriceFilterRange<*, *> -> (slider as? FilterSliderItem.SliderType.Price)?.let {
                TransportFilterSliderType.Price(range, update.chosenRange as ClosedRange<Double>, it.availableRange, it.stepSize)
            }
            is TransportDurationFilterRange<*, *> -> (slider as? FilterSliderItem.SliderType.Duration)?.let {
                TransportFilterSliderType.Duration(range, update.chosenRange as ClosedRange<Duration>, it.availableRange, it.stepSize)
            }
            is TransportDateTimeFilterRange<*, *> -> (slider as? FilterSliderItem.SliderType.DateTime)?.let {
                TransportFilterSliderType.DateTime(range, update.chosenRange as ClosedRange<ZonedDateTime>, it.availableRange, it.stepSize)
            }
        }
    }
}
