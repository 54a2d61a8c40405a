/*
 * Collects page indices from a flow and reports each one to onMarkSmileChanged. A long-press
 * haptic fires on every emission after the first, and a shared IntRef tracks whether a page has
 * been seen.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

private class SmilesPagerCollector(
    private val onMarkSmileChanged: (mark: Int) -> Unit,
    private val previousPagerPage: Ref.IntRef,
    private val haptic: HapticFeedback,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onMarkSmileChanged(value)

        // no feedback while no previous page has been recorded
        if (previousPagerPage.element != -1) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        // Recording the page makes later emissions vibrate, so the first emission is silent only
        // if the ref starts at -1.
        previousPagerPage.element = value
    }
}
