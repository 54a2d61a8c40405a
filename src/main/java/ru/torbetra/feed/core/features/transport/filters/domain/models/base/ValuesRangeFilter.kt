/*
 * Filter over a closed range of comparable values: the range the offers span and the range chosen.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

interface ValuesRangeFilter<VALUE : Comparable<VALUE>, OFFER> : TransportFilter<OFFER> {

    /** Возвращает доступный диапазон */
    val availableRange: ClosedRange<VALUE>

    /** Возвращает выбранный диапазон */
    val chosenRange: ClosedRange<VALUE>

    /** Возвращает копию */
    fun copy(
        chosenRange: ClosedRange<VALUE> = this.chosenRange,
        availableRange: ClosedRange<VALUE> = this.availableRange,
    ): ValuesRangeFilter<VALUE, OFFER>
}
