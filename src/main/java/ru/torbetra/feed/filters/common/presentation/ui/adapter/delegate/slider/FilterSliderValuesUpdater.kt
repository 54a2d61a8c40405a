/*
 * Converts a changed float slider range into a typed FilterSliderItem.Update for the bound item.
 * update picks the float-to-model conversion for the item's slider type, and createUpdate converts
 * both ends and records which single thumb moved compared with the baseline range.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.FilterSliderValuesAdapter.Companion.floatToModel
import ru.torbetra.foundation.utils.Either

internal class FilterSliderValuesUpdater<FILTER> {

	/**
	 * Both ends are always converted for newSliderRange; eitherUpdated holds only the value of the
	 * thumb judged to have moved.
	 */
	private fun <T : Comparable<T>> createUpdate(
		newSliderRange: ClosedRange<Float>,
		sliderRangeAtDragStart: ClosedRange<Float>,
		item: FilterSliderItem<FILTER>,
		floatToModel: Float.() -> T
	): FilterSliderItem.Update<T, FILTER> {
		val leftModel = newSliderRange.start.floatToModel()
		val rightModel = newSliderRange.endInclusive.floatToModel()

		val eitherUpdated = when {
			// An empty baseline, for example one whose start is greater than its end, yields no
			// moved thumb.
			sliderRangeAtDragStart.isEmpty() -> null

			// slider left thumb updated
			sliderRangeAtDragStart.start != newSliderRange.start -> Either.Left(leftModel)

			// slider right thumb updated
			sliderRangeAtDragStart.endInclusive != newSliderRange.endInclusive -> Either.Right(rightModel)

			// both thumbs did not move
			else -> null
		}

		return FilterSliderItem.Update(
			change = eitherUpdated,
			chosenRange = leftModel..rightModel,
			item = item
		)
	}

	/**
	 * The four branches differ only in the conversion taken from the slider type, which fixes the
	 * model type T of the returned Update.
	 */
	fun update(
		oldRange: ClosedRange<Float>,
		newRange: ClosedRange<Float>,
		item: FilterSliderItem<FILTER>
	): FilterSliderItem.Update<*, FILTER> =
		when (val sliderType = item.sliderType) {
			is FilterSliderItem.SliderType.Duration -> createUpdate(
				newSliderRange = newRange,
				sliderRangeAtDragStart = oldRange,
				item = item,
				floatToModel = sliderType.floatToModel()
			)

			is FilterSliderItem.SliderType.Price -> createUpdate(
				newSliderRange = newRange,
				sliderRangeAtDragStart = oldRange,
				item = item,
				floatToModel = sliderType.floatToModel()
			)

			is FilterSliderItem.SliderType.DateTime -> createUpdate(
				newSliderRange = newRange,
				sliderRangeAtDragStart = oldRange,
				item = item,
				floatToModel = sliderType.floatToModel()
			)

			is FilterSliderItem.SliderType.Distance -> createUpdate(
				newSliderRange = newRange,
				sliderRangeAtDragStart = oldRange,
				item = item,
				floatToModel = sliderType.floatToModel()
			)
		}
}
