/*
 * One filter over offers of a transport type: whether it is supported by the loaded offers,
 * whether the user applied it, how many values it applies, and the filtering itself.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

interface TransportFilter<OFFER> {

    /** Признак того, что фильтр применен */
    val isApplied: Boolean

    /** Признак того, что фильтр поддерживается */
    val isSupported: Boolean

    /** Кол-во примененных фильтров */
    val appliedFiltersCount: Int get() = if (isApplied) 1 else 0

    /** Возвращает предложение, если оно проходит фильтр, иначе null */
    fun filter(offer: OFFER): OFFER?

    /** Сбрасывает примененные значения */
    fun clearAppliedValues(): TransportFilter<OFFER>
}
