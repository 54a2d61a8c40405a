/*
 * A train quick option for one user rating threshold.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRatingFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRatingFilter

/**
 * Two options count as the same type only when their ratings are equal, so options for different
 * thresholds stay apart. The delegate gets the rating's range rather than the held filter. The
 * rating is also exposed through TransportRatingFilterOption.
 */
data class TrainRatingFilterOption(
    override val rating: UserRatingFilterValue,
    override val filter: TrainRatingFilter
) : TrainFilterOption<TrainRatingFilter>,
    TransportRatingFilterOption,
    BaseTransportFilterShortcut<TrainFilters> by transportRatingFilterShortcutDelegate(
        rating.range,
        { (it as? TrainRatingFilterOption)?.rating == rating }
    ) {

    // Support is checked per range with isRangeSupported, not with the isSupported flag that the
    // slider factories use. As a result, one filter may give options for some ratings and null for
    // others.
    companion object {
        /** An option when [filter] supports the [rating] range, else none */
        fun from(
            filter: TrainRatingFilter,
            rating: UserRatingFilterValue
        ) = if (filter.isRangeSupported(rating.range)) TrainRatingFilterOption(rating, filter) else null
    }
}
