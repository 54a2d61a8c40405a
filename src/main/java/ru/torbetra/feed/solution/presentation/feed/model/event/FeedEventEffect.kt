/*
 * Closed set of effects a feed event can produce, from switching feed type or starting a search on
 * a date to scrolling, expanding the app bar or forwarding a screen output.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import kotlin.jvm.JvmInline

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedType

sealed interface FeedEventEffect {
    class ChangeFeed(
        val feedType: FeedType,
        val source: FeedOpeningPlaceAnalyticSource,
    ) : FeedEventEffect

    @JvmInline
    value class StartNewSearch(val date: LocalDate) : FeedEventEffect

    @JvmInline
    value class ScrollToItem(val position: Int) : FeedEventEffect

    /**
     * Carries no data, so one shared instance serves every use.
     */
    data object ExpandAppBar : FeedEventEffect

    @JvmInline
    value class ScreenOutput(val screenOutput: FeedScreenOutput) : FeedEventEffect
}
