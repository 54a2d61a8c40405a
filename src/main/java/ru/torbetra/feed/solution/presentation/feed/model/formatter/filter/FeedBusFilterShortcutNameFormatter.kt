/*
 * Maps each bus filter shortcut to its feed label, as the bus implementation of
 * FeedFilterShortcutNameFormatter. Nested whens choose a string resource id by shortcut kind, then
 * by departure hours or service value, and one TextResource wraps the chosen id. The rating
 * shortcut reuses the same resource as the train formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusFilterShortcutNameFormatter @Inject constructor() : FeedFilterShortcutNameFormatter<BusFeedFilterShortcut> {

    override fun format(shortcut: BusFeedFilterShortcut): TextUiModel {
        // Every branch, including the nested ones, yields only a resource id, so the whole
        // selection collapses into one Int before it is wrapped.
        val stringRes = when (shortcut) {
            BusFeedFilterShortcut.RatingAbove8 -> R.string.fdsn_filter_shortcut_rating_above_8
            is BusFeedFilterShortcut.DepartureTime -> when (shortcut.hours) {
                // Morning and evening map to separate resources, and because the inner when is
                // exhaustive, adding another Hours value fails to compile until it gets a branch.
                BusFeedFilterShortcut.DepartureTime.Hours.MORNING -> R.string.fdsn_filter_shortcut_morning_departure
                BusFeedFilterShortcut.DepartureTime.Hours.EVENING -> R.string.fdsn_filter_shortcut_evening_departure
            }
            is BusFeedFilterShortcut.Service -> when (shortcut.service) {
                is BusFeedFilterShortcut.Service.Value.Conditioner -> R.string.fdsn_filter_shortcut_conditioner
                is BusFeedFilterShortcut.Service.Value.WiFi -> R.string.fdsn_filter_shortcut_wifi
            }
        }

        return TextResource(stringRes)
    }
}
