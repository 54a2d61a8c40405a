/*
 * Wraps per-column offer counts for a filter histogram. The companion factory rejects data where
 * no column has a positive count, so callers get null instead of a histogram with nothing to draw.
 */
package ru.torbetra.feed.filters.common.domain.models

import ru.torbetra.foundation.models.collections.list.NonEmptyList

/** Гистограмма для фильтра. Получаем разбиение списка офферов на основе значения фильтра на равное число столбцов
 * гистограммы. */
@JvmInline
value class FilterHistogram(val chunkedOffersCount: NonEmptyList<Int>) {
    companion object {
        /** Возвращает null, если ни в одном столбце нет офферов. */
        fun create(chunkedOffersCount: NonEmptyList<Int>): FilterHistogram? {
            return if (chunkedOffersCount.any { it > 0 }) FilterHistogram(chunkedOffersCount) else null
        }
    }
}
