/*
 * Supplies the train-specific parts to the shared shortcut items builder: the injected name
 * formatter, the filters button builder and a comparator that fixes the display order of
 * TrainFeedFilterShortcut values. The comparator gives each shortcut a fixed rank and compares
 * those ranks, so the order comes from the rank table and not from the order the shortcuts arrive
 * in.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedTrainFilterShortcutNameFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainFeedFilterShortcutItemsBuilder @Inject constructor(
    formatter: FeedTrainFilterShortcutNameFormatter,
    filtersButtonBuilder: FeedFilterButtonItemBuilder
) : AbsTransportFeedFilterShortcutItemsBuilder<
	TrainFilters,
	TrainFeedFilterShortcut
>(shortcutComparator, filtersButtonBuilder, formatter) {
    private companion object {
        /**
         * The comparator sits in the companion object because the superclass constructor call
         * needs it, and instance members cannot be referenced there.
         */
        private val shortcutComparator = object : Comparator<TrainFeedFilterShortcut> {
            // Ranks are compared with compareValues, so Lastochka (1) against Coupe (5) gives a
            // negative result and Lastochka goes first.
            override fun compare(shortcut1: TrainFeedFilterShortcut, shortcut2: TrainFeedFilterShortcut) =
                compareValues(shortcut1.comparable, shortcut2.comparable)
            // Ranks run from 0 to 7. The when has no else branch, so a new shortcut kind or Hours
            // value will not compile until it gets a rank here.
            private val TrainFeedFilterShortcut.comparable
                get() = when (this) {
                    TrainFeedFilterShortcut.Sapsan -> 0
                    TrainFeedFilterShortcut.Lastochka -> 1
                    TrainFeedFilterShortcut.HasPlaces -> 2
                    TrainFeedFilterShortcut.LowerSeats -> 3
                    TrainFeedFilterShortcut.Plazcard -> 4
                    TrainFeedFilterShortcut.Coupe -> 5
                    TrainFeedFilterShortcut.RatingAbove8 -> 6
                    is TrainFeedFilterShortcut.DepartureTime -> when (hours) {
                        TrainFeedFilterShortcut.DepartureTime.Hours.EVENING -> 7
                    }
                }
        }
    }
}
