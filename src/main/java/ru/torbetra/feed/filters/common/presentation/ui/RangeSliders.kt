package ru.torbetra.feed.filters.common.presentation.ui

import com.google.android.material.slider.RangeSlider

/** The slider's two thumbs as a range: the left thumb's value to the right one's. */
fun RangeSlider.getCurrentValuesRange(): ClosedRange<Float> = values.first()..values.last()
