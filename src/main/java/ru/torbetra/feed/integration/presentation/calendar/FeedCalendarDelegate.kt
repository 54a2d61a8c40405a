/*
 * Abstracts showing, hiding and reacting to the feed's calendar dialog. Every call takes the
 * FragmentManager that hosts the dialog, so the delegate holds no UI reference between calls.
 * handleOutput returns a date selection, or null when no selection is final yet.
 */
package ru.torbetra.feed.integration.presentation.calendar

import androidx.fragment.app.FragmentManager
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

internal interface FeedCalendarDelegate {

    /**
     * The filters and the optional searchDatePrice are passed into the calendar configuration.
     */
    fun show(
        fragmentManager: FragmentManager,
        feedSearchParams: FeedSearchParams,
        feedType: FeedType,
        filters: Set<PricesCalendarFilter>,
        searchDatePrice: CalendarConfig.SearchDatePrice?,
    )

    /**
     * Dismisses the calendar if one is shown. It does nothing otherwise.
     */
    fun hide(fragmentManager: FragmentManager)

    /**
     * Takes the same search params as show, since a return date already in them changes how the
     * output is interpreted.
     */
    fun handleOutput(
        fragmentManager: FragmentManager,
        output: CalendarOutput,
        feedSearchParams: FeedSearchParams,
    ): FeedCalendarOutputHandlingResult?
}
