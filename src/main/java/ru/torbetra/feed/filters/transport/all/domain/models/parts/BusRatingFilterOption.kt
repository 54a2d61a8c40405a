/*
 * Represents a bus shortcut filter for one user rating value, tied to the BusRatingFilter it works
 * on. All BaseTransportFilterShortcut behaviour is delegated to
 * transportRatingFilterShortcutDelegate, which gets the rating's range and a predicate. That
 * predicate treats another option as the same shortcut only if it is a BusRatingFilterOption with
 * an equal rating. The companion's from builds instances after checking the range.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRatingFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter

/**
 * Быстрый фильтр по выбранной оценке пользователей автобуса.
 */
data class BusRatingFilterOption(
    override val rating: UserRatingFilterValue,
    override val filter: BusRatingFilter
) : BusFilterOption<BusRatingFilter>,
    TransportRatingFilterOption,
    BaseTransportFilterShortcut<BusFilters> by transportRatingFilterShortcutDelegate(
        rating.range,
        { (it as? BusRatingFilterOption)?.rating == rating }
    ) {

    // The factory returns null whenever filter.isRangeSupported rejects rating.range, so callers
    // get an option only for ratings this filter supports and must handle the null case.
    companion object {
        /**
         *  Проверяет, что предлагаемая оценка [rating] допустима к применению в рамках
         *  указанной [filter] группы оценок и создает экземпляр быстрого фильтра [BusRatingFilterOption].
         *
         * @param filter Фильтр по группам оценок.
         * @param rating Оценка пользователей для применения в быстром фильтре.
         */
        fun from(
            filter: BusRatingFilter,
            rating: UserRatingFilterValue
        ) = if (filter.isRangeSupported(rating.range)) BusRatingFilterOption(rating, filter) else null
    }
}
