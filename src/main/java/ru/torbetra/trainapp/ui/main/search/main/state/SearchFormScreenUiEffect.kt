/*
 * One-off effects the search form screen emits. Each effect opens the feed with its parameters and
 * search id, opens a URI in an external app, or sets a calendar date.
 */
package ru.torbetra.trainapp.ui.main.search.main.state

import kotlin.jvm.JvmInline

import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.SearchId

sealed interface SearchFormScreenUiEffect {
    data class OpenFeedSolution(
        val params: FeedSearchParams,
        val searchId: SearchId
    ) : SearchFormScreenUiEffect

    /**
     * Value classes wrap a single field without a separate object at runtime where possible.
     */
    @JvmInline
    value class OpenUriInExternalApp(val uri: String) : SearchFormScreenUiEffect

    @JvmInline
    value class SetDate(val date: CalendarDay) : SearchFormScreenUiEffect
}
