/*
 * Binds a filter's range slider: its bounds and thumbs from the item's slider type, and its drags
 * to the delegate's callbacks. A drag reports each move and, when the finger lifts, the confirmed
 * range, both against the range the drag started from; the step is the slider type's step in
 * slider floats.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import com.google.android.material.slider.RangeSlider
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.FilterSliderValuesAdapter
import ru.torbetra.feed.filters.common.presentation.ui.getCurrentValuesRange

/**
 * Holds one slider row's state across binds. setup() must run once to attach the listeners; bind()
 * then runs for each item, and the two listeners share isSliding and rangeAtDragStart with it.
 */
internal class FilterSliderBinder(
    val slider: RangeSlider,
    private val sliderRangeAtDragStartProvider: () -> ClosedRange<Float>?,
    private val onRangeChanged: (sliderRangeAtDragStart: ClosedRange<Float>, rangeOnSliderDrag: ClosedRange<Float>, stepSize: Float) -> Unit,
    private val onNewRangeConfirmed: (sliderRangeAtDragStart: ClosedRange<Float>, rangeOnSliderDrag: ClosedRange<Float>, stepSize: Float, fromUser: Boolean) -> Unit,
) {

    /**
     * True from touch start to touch stop. While true, bind() records the new item but writes
     * nothing to the slider, so values pushed back during a drag cannot jump the thumb under the
     * finger.
     */
    var isSliding: Boolean = false

    private var item: FilterSliderItem<*>? = null
    /**
     * Range captured at touch start and cleared at touch stop; null means no drag is in progress,
     * which mutes the change listener.
     */
    private var rangeAtDragStart: ClosedRange<Float>? = null
    /**
     * Step passed to the callbacks; stays 1 until bindFull() reads one from the item.
     */
    private var stepSize: Float = 1f

    fun setup() {
        slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                isSliding = true
                // The provider's range wins when it has one; otherwise the thumbs' current
                // positions are taken.
                rangeAtDragStart = sliderRangeAtDragStartProvider() ?: slider.getCurrentValuesRange()
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                isSliding = false
                // A stop with no captured start confirms nothing.
                val start = rangeAtDragStart ?: return
                rangeAtDragStart = null
                onNewRangeConfirmed(start, slider.getCurrentValuesRange(), stepSize, true)
            }
        })
        slider.addOnChangeListener { changedSlider, _, fromUser ->
            val start = rangeAtDragStart
            // Programmatic writes from bindValues() arrive with fromUser false and are not
            // reported.
            if (fromUser && isSliding && start != null) {
                onRangeChanged(start, changedSlider.getCurrentValuesRange(), stepSize)
            }
        }
    }

    fun bind(
        item: FilterSliderItem<*>,
        bindFull: () -> Unit,
        bindActiveTrackValueStart: () -> Unit,
        bindActiveTrackValueEnd: () -> Unit,
    ) {
        val previous = this.item
        this.item = item
        if (isSliding) return
        // A first bind or a changed available range resets bounds and step; otherwise only the
        // thumbs follow the chosen range.
        if (previous == null || previous.sliderType.availableRange != item.sliderType.availableRange) {
            bindFull()
        } else {
            bindActiveTrackValueStart()
            bindActiveTrackValueEnd()
        }
    }

    /** Bounds, step and both thumbs. */
    fun bindFull() {
        val sliderType = item?.sliderType ?: return
        val (from, to) = sliderType.floats(sliderType.availableRange)
        stepSize = sliderType.stepFloat()
        // The slider itself moves continuously; the step only travels to the callbacks.
        slider.stepSize = 0f
        slider.valueFrom = from
        // Keeps valueTo above valueFrom for a single-point range: an available range 100..100 with
        // step 50 gives bounds 100..150.
        slider.valueTo = maxOf(to, from + stepSize)
        bindValues()
    }

    fun bindActiveTrackValueStart(payloads: List<Any>) {
        // Empty payloads rewrite both thumbs; any payload rewrites only the start thumb and keeps
        // the end where it is.
        if (payloads.isEmpty()) bindValues() else bindValues(start = true, end = false)
    }

    fun bindActiveTrackValueEnd(payloads: List<Any>) {
        if (payloads.isEmpty()) bindValues() else bindValues(start = false, end = true)
    }

    private fun bindValues(start: Boolean = true, end: Boolean = true) {
        val sliderType = item?.sliderType ?: return
        val (chosenFrom, chosenTo) = sliderType.floats(sliderType.chosenRange)
        val current = slider.values
        // A thumb not being rewritten keeps its current value. Each thumb is clamped to the
        // bounds, and the right one to at least the left: chosen 20..500 on bounds 50..300 gives
        // 50..300.
        val left = (if (start) chosenFrom else current.first()).coerceIn(slider.valueFrom, slider.valueTo)
        val right = (if (end) chosenTo else current.last()).coerceIn(left, slider.valueTo)
        slider.values = listOf(left, right)
    }

    @Suppress("UNCHECKED_CAST")
    private fun FilterSliderItem.SliderType<*, *>.floats(range: ClosedRange<*>): Pair<Float, Float> {
        val type = this as FilterSliderItem.SliderType<Comparable<Any>, *>
        val toFloat = FilterSliderValuesAdapter.modelToFloat(type)
        val typed = range as ClosedRange<Comparable<Any>>
        return toFloat(typed.start) to toFloat(typed.endInclusive)
    }

    /**
     * Price step as is, distance in meters, duration and date-time in minutes; a step of 0 or less
     * after conversion becomes 1.
     */
    private fun FilterSliderItem.SliderType<*, *>.stepFloat(): Float = when (this) {
        is FilterSliderItem.SliderType.Price -> stepSize.toFloat()
        is FilterSliderItem.SliderType.Distance -> stepSize.meters.toFloat()
        is FilterSliderItem.SliderType.Duration -> stepSize.toMinutes().toFloat()
        is FilterSliderItem.SliderType.DateTime -> stepSize.toMinutes().toFloat()
    }.takeIf { it > 0f } ?: 1f
}
