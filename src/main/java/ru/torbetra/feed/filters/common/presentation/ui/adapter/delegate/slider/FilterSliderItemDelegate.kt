/*
 * Builds the list adapter delegate that shows a range slider filter with two text inputs and
 * reports range edits as FilterSliderItem.Update values. Each view holder keeps one mutable
 * baseline, sliderRangeAtDragStart, which the slider binder and the input binder both read through
 * a provider lambda; it is cleared on every bind and set to the new range whenever a change is
 * confirmed. Slider events first snap the moved thumb to the step size, while input events skip
 * that step; both then pass through FilterSliderValuesUpdater, which turns float positions into
 * typed model values before the caller's callbacks run.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.ranges.ClosedRange
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.getCurrentValuesRange
import ru.torbetra.feed.filters.databinding.FdfsItemFilterSliderBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.listItemAdapterDelegate

internal fun <FILTER> filterSliderItemDelegate(
	onNewRangeConfirmed: (item: FilterSliderItem.Update<*, FILTER>) -> Unit,
	onRangeChanged: (item: FilterSliderItem.Update<*, FILTER>) -> Unit
): AdapterDelegate<List<ListItem>> =
	listItemAdapterDelegate<FilterSliderItem<FILTER>, FdfsItemFilterSliderBinding>(
		FdfsItemFilterSliderBinding::inflate
	) {
		// Baseline that the slider and input binders compare new ranges against; null means no
		// change has been confirmed since the last bind.
		var sliderRangeAtDragStart: ClosedRange<Float>? = null

		// Reads the variable when called rather than capturing its value, so both binders always
		// see the latest baseline.
		val sliderRangeAtDragStartProvider: () -> ClosedRange<Float>? = { sliderRangeAtDragStart }

		val updateValues = FilterSliderValuesUpdater<FILTER>()

		// Uses the view holder's item at call time, so the update is always built for the
		// currently bound item.
		val updateChangedRangeItem: (oldRange: ClosedRange<Float>, newRange: ClosedRange<Float>) -> FilterSliderItem.Update<*, FILTER> =
			{ oldRange, newRange -> updateValues.update(oldRange, newRange, item) }

		val updateRangeChangedListener: (oldRange: ClosedRange<Float>, newRange: ClosedRange<Float>) -> Unit =
			{ oldRange, newRange ->
				val updated = updateChangedRangeItem.invoke(oldRange, newRange)
				onRangeChanged.invoke(updated)
			}

		// Input confirmations store the unaligned new range as the baseline before notifying, so
		// the next edit is measured from the confirmed position.
		val updateRangeChangeConfirmedListener: (oldRange: ClosedRange<Float>, newRange: ClosedRange<Float>) -> Unit =
			{ oldRange, newRange ->
				sliderRangeAtDragStart = newRange
				onNewRangeConfirmed.invoke(updateChangedRangeItem.invoke(oldRange, newRange))
			}

		// Only the thumb that moved relative to the drag-start range is snapped to the step, so
		// the thumb that stayed in place keeps its exact value.
		val onSliderRangeChanged: (
			sliderRangeAtDragStart: ClosedRange<Float>,
			rangeOnSliderDrag: ClosedRange<Float>,
			stepSize: Float
		) -> Unit = { rangeAtDragStart, rangeOnDrag, stepSize ->
			val alignedRangeOnDrag = alignChange(
				sliderRangeAtDragStart = rangeAtDragStart,
				rangeOnSliderDrag = rangeOnDrag,
				stepSize = stepSize
			)
			onRangeChanged.invoke(updateChangedRangeItem.invoke(rangeAtDragStart, alignedRangeOnDrag))
		}

		// fromUser is ignored, so programmatic confirmations update the baseline just as user
		// drags do; the stored baseline is the aligned range, not the raw one.
		val onSliderRangeChangeConfirmed: (
			sliderRangeAtDragStart: ClosedRange<Float>,
			rangeOnSliderDrag: ClosedRange<Float>,
			stepSize: Float,
			fromUser: Boolean
		) -> Unit = { rangeAtDragStart, rangeOnDrag, stepSize, _ ->
			val alignedRangeOnDrag = alignChange(
				sliderRangeAtDragStart = rangeAtDragStart,
				rangeOnSliderDrag = rangeOnDrag,
				stepSize = stepSize
			)
			sliderRangeAtDragStart = alignedRangeOnDrag
			onNewRangeConfirmed.invoke(updateChangedRangeItem.invoke(rangeAtDragStart, alignedRangeOnDrag))
		}

		val sliderHistogramBinder = FilterSliderHistogramBinder(binding)

		val sliderBinder = FilterSliderBinder(
			slider = binding.slider,
			sliderRangeAtDragStartProvider = sliderRangeAtDragStartProvider,
			onRangeChanged = onSliderRangeChanged,
			onNewRangeConfirmed = onSliderRangeChangeConfirmed
		)

		val inputBinder = FilterSliderInputBinder(
			binding = binding,
			valuesRangeAtDragStartProvider = { sliderRangeAtDragStart ?: binding.slider.getCurrentValuesRange() },
			onInputChanged = updateRangeChangedListener,
			onNewRangeConfirmed = updateRangeChangeConfirmedListener
		)

		sliderBinder.setup()

		// Each input confirms on the editor's done action and hands focus handling the opposite
		// field and the current item.
		with(inputBinder) {
			// left input
			val leftInput = binding.etLeft
			leftInput.doOnEditorAction { clearFocusAndHideKeyboard() }
			this.setupTextChangeListener(leftInput) { slider, value -> value.coerceIn(slider.valueFrom, slider.values.last())..slider.values.last() }
			this.setupFocusListener(
				editText = leftInput,
				oppositeEditText = binding.etRight,
				itemInputTextProvider = { this@listItemAdapterDelegate.item.inputsState?.leftInput.orEmpty() }
			)

			// right input
			val rightInput = binding.etRight
			rightInput.doOnEditorAction { clearFocusAndHideKeyboard() }
			this.setupTextChangeListener(rightInput) { slider, value -> slider.values.first()..value.coerceIn(slider.values.first(), slider.valueTo) }
			this.setupFocusListener(
				editText = rightInput,
				oppositeEditText = binding.etLeft,
				itemInputTextProvider = { this@listItemAdapterDelegate.item.inputsState?.rightInput.orEmpty() }
			)
		}

		// Clearing the baseline here stops a drag from a previously bound item from being compared
		// with the new item's range.
		bind { payloads ->
			// the newly bound item carries the current range
			sliderRangeAtDragStart = null
			sliderHistogramBinder.bind(payloads, item.histogram?.chunkedOffersCount)
			sliderBinder.bind(
				item = item,
				bindFull = { sliderBinder.bindFull() },
				bindActiveTrackValueStart = { sliderBinder.bindActiveTrackValueStart(payloads) },
				bindActiveTrackValueEnd = { sliderBinder.bindActiveTrackValueEnd(payloads) }
			)
			item.inputsState?.let { inputs ->
				if (!binding.etLeft.isFocused) binding.etLeft.setText(inputs.leftInput)
				if (!binding.etRight.isFocused) binding.etRight.setText(inputs.rightInput)
			}
		}
	}

// aligns the moved thumb to the slider step
private fun alignChange(
	sliderRangeAtDragStart: ClosedRange<Float>,
	rangeOnSliderDrag: ClosedRange<Float>,
	stepSize: Float
): ClosedRange<Float> = when {
	// The end moved while the start stayed, so only the end is snapped; for example 10..12 with
	// step 5 becomes 10..10.
	sliderRangeAtDragStart.start == rangeOnSliderDrag.start &&
			sliderRangeAtDragStart.endInclusive != rangeOnSliderDrag.endInclusive ->
		rangeOnSliderDrag.start..rangeOnSliderDrag.endInclusive.align(stepSize)

	// Any change of start snaps only the start, even if the end also changed.
	sliderRangeAtDragStart.start != rangeOnSliderDrag.start ->
		rangeOnSliderDrag.start.align(stepSize)..rangeOnSliderDrag.endInclusive

	else -> rangeOnSliderDrag
}

/**
 * Rounds to the nearest multiple of stepSize, with exact halves rounding up; with step 5, 12 has
 * remainder 2 and gives 10, and 13 has remainder 3 and gives 15.
 */
private fun Float.align(stepSize: Float): Float {
	val reminder = this % stepSize
	return when {
		reminder < stepSize / 2 -> this - reminder // align to the left
		else -> (this - reminder) + stepSize // align to the right
	}
}

// Runs the action when the keyboard's done (or enter) key is pressed in this input.
private fun android.widget.EditText.doOnEditorAction(action: () -> Unit) {
	setOnEditorActionListener { _, actionId, _ ->
		if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) action()
		false
	}
}
