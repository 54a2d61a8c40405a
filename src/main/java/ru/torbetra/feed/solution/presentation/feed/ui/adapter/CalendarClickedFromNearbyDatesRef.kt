/*
 * Exposes a FeedViewModel as a no-argument callback that calls onCalendarClickedFromNearbyDates on
 * the bound view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

/**
 * Arity 0 and the ()V descriptor both record that the handler takes no arguments and returns
 * nothing.
 */
private class CalendarClickedFromNearbyDatesRef(vm: FeedViewModel) :
    FunctionReferenceImpl(
        0, vm, FeedViewModel::class.java, "onCalendarClickedFromNearbyDates",
        "onCalendarClickedFromNearbyDates()V", 0
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as FeedViewModel).onCalendarClickedFromNearbyDates()
    }
}
