/*
 * A quick filter over a filter set: it applies or clears one choice in the set and tells whether
 * that choice is applied or can be applied. isSameType tells two shortcuts of one kind apart from
 * the rest.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut

interface BaseTransportFilterShortcut<FILTERS> {

    fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean

    /** Применяет быстрый фильтр */
    fun apply(filters: FILTERS): FILTERS

    /** Сбрасывает быстрый фильтр */
    fun clear(filters: FILTERS): FILTERS

    /** Признак того, что быстрый фильтр применен */
    fun isApplied(filters: FILTERS): Boolean

    /** Признак того, что быстрый фильтр можно применить */
    fun canBeApplied(filters: FILTERS): Boolean
}
