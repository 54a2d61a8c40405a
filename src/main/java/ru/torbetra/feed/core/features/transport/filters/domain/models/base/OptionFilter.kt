/*
 * Filter with one optional selected value; supported when the offers leave something to choose.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

interface OptionFilter<VALUE, OFFER> : TransportFilter<OFFER> {

    /** Выбранное значение */
    val selectedValue: VALUE?

    /** Возвращает копию */
    fun copy(
        selectedValue: VALUE? = this.selectedValue,
        isSupported: Boolean = this.isSupported,
    ): OptionFilter<VALUE, OFFER>
}
