/*
 * Filter over discrete values kept as three sets: values on offer, values chosen and values
 * excluded. Every change goes through methods that return a ValuesSetFilter, and copy replaces any
 * of the three sets while keeping the rest.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

interface ValuesSetFilter<VALUE : Any, OFFER> : TransportFilter<OFFER> {

    /** Возвращает доступные значения */
    val availableValues: Set<VALUE>

    /** Возвращает выбранные значения */
    val chosenValues: Set<VALUE>

    /** Возвращает исключенные значения */
    val excludedValues: Set<VALUE>

    /**
     * Support depends only on the available set, so an empty available set means nothing to choose
     * from.
     */
    override val isSupported get() = availableValues.isNotEmpty()

    /**
     * Needs support plus at least one chosen or excluded value. For example, chosen {a} with an
     * empty available set still counts as not applied.
     */
    override val isApplied get() = isSupported && (chosenValues.isNotEmpty() || excludedValues.isNotEmpty())

    /** Позволяет добавить или удалить значение в зависимости от признака [add] */
    fun addOrRemoveValueFromChosen(value: VALUE, add: Boolean): ValuesSetFilter<VALUE, OFFER>

    /** Позволяет добавить доступное значение */
    fun addValue(value: VALUE): ValuesSetFilter<VALUE, OFFER>

    /** Позволяет добавить выбранное значение */
    fun addValueToChosen(value: VALUE): ValuesSetFilter<VALUE, OFFER>

    /** Позволяет удалить выбранное значение */
    fun removeValueFromChosen(value: VALUE): ValuesSetFilter<VALUE, OFFER>

    /** Возвращает копию */
    fun copy(
        chosenValues: Set<VALUE> = this.chosenValues,
        availableValues: Set<VALUE> = this.availableValues,
        excludedValues: Set<VALUE> = this.excludedValues
    ): ValuesSetFilter<VALUE, OFFER>
}
