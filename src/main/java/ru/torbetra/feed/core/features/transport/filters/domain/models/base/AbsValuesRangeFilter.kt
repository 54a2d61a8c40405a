/*
 * Base of the range filters: keeps the chosen and available ranges and recreates the concrete
 * filter through selfCreator. An available range equal to nullValuesRange means that the offers
 * give nothing to filter by; the filter is applied once the chosen range narrows the available one.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

abstract class AbsValuesRangeFilter<VALUE : Comparable<VALUE>, OFFER, SELF : AbsValuesRangeFilter<VALUE, OFFER, SELF>>(
    chosenRange: ClosedRange<VALUE>,
    final override val availableRange: ClosedRange<VALUE>,
    private val nullValuesRange: ClosedRange<VALUE>,
    private val filterName: String,
    private val selfCreator: (chosenRange: ClosedRange<VALUE>, availableRange: ClosedRange<VALUE>) -> SELF,
) : ValuesRangeFilter<VALUE, OFFER> {

    final override val chosenRange: ClosedRange<VALUE> =
        if (chosenRange == nullValuesRange) availableRange else chosenRange

    override val isSupported: Boolean
        get() = availableRange != nullValuesRange && availableRange.start < availableRange.endInclusive

    override val isApplied: Boolean
        get() = isSupported && chosenRange != availableRange

    override fun copy(chosenRange: ClosedRange<VALUE>, availableRange: ClosedRange<VALUE>): SELF =
        selfCreator(chosenRange, availableRange)

    fun copy(chosenRange: ClosedRange<VALUE>): SELF = selfCreator(chosenRange, availableRange)

    override fun clearAppliedValues(): SELF = selfCreator(availableRange, availableRange)

    override fun equals(other: Any?): Boolean =
        other is AbsValuesRangeFilter<*, *, *> && other::class == this::class &&
            other.filterName == filterName && other.chosenRange == chosenRange && other.availableRange == availableRange

    override fun hashCode(): Int = (filterName.hashCode() * 31 + chosenRange.hashCode()) * 31 + availableRange.hashCode()

    override fun toString(): String = "$filterName(chosenRange=$chosenRange, availableRange=$availableRange)"
}
