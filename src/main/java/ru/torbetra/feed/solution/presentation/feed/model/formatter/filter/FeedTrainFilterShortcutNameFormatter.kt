/*
 * Maps each train filter shortcut to its feed label, as the train implementation of
 * FeedFilterShortcutNameFormatter. Every branch resolves to a string resource id that a single
 * TextResource wraps, so no train label carries dynamic text. RatingAbove8 and evening departure
 * reuse the resources shared with the bus formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainFilterShortcutNameFormatter @Inject constructor() : FeedFilterShortcutNameFormatter<TrainFeedFilterShortcut> {

    override fun format(shortcut: TrainFeedFilterShortcut): TextUiModel {
        val stringRes = when (shortcut) {
            TrainFeedFilterShortcut.LowerSeats -> R.string.fdsn_filter_shortcut_train_lower_seats
            TrainFeedFilterShortcut.Sapsan -> R.string.fdsn_filter_shortcut_train_sapsan
            TrainFeedFilterShortcut.Lastochka -> R.string.fdsn_filter_shortcut_train_lastochka
            TrainFeedFilterShortcut.Plazcard -> R.string.fdsn_filter_shortcut_train_plazcard
            TrainFeedFilterShortcut.Coupe -> R.string.fdsn_filter_shortcut_train_coupe
            TrainFeedFilterShortcut.RatingAbove8 -> R.string.fdsn_filter_shortcut_rating_above_8
            is TrainFeedFilterShortcut.DepartureTime -> when (shortcut.hours) {
                // This is the only Hours branch, and since the inner when must be exhaustive to
                // yield a value, EVENING is the only hour this shortcut can hold.
                TrainFeedFilterShortcut.DepartureTime.Hours.EVENING -> R.string.fdsn_filter_shortcut_evening_departure
            }
            is TrainFeedFilterShortcut.HasPlaces -> R.string.fdsn_filter_shortcut_train_exist_places
        }

        // HasPlaces is matched by type but none of its fields reach the label, so every HasPlaces
        // value renders the same text.
        return TextResource(stringRes)
    }
}
