/*
 * Base of the filters over discrete values: keeps the available, chosen and excluded sets and
 * recreates the concrete filter through selfCreator for every change.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

/**
 * Immutable. Every change returns a new SELF through selfCreator, and the sets are passed through
 * exactly as given.
 */
abstract class AbsValuesSetFilter<VALUE : Any, OFFER, SELF : AbsValuesSetFilter<VALUE, OFFER, SELF>>(
    final override val chosenValues: Set<VALUE>,
    final override val availableValues: Set<VALUE>,
    final override val excludedValues: Set<VALUE>,
    private val selfCreator: (chosenValues: Set<VALUE>, availableValues: Set<VALUE>, excludedValues: Set<VALUE>) -> SELF,
    private val filterName: String,
) : ValuesSetFilter<VALUE, OFFER> {

    /**
     * Each chosen and each excluded value counts separately. Chosen {0, 1} with excluded {2} gives
     * 3 while applied, and 0 otherwise.
     */
    override val appliedFiltersCount: Int
        get() = if (isApplied) chosenValues.size + excludedValues.size else 0

    /**
     * Routes a toggle: true adds the value to the chosen set, false removes it.
     */
    override fun addOrRemoveValueFromChosen(value: VALUE, add: Boolean): SELF =
        if (add) addValueToChosen(value) else removeValueFromChosen(value)

    /**
     * Grows only the available set and leaves the chosen set unchanged. Adding a value that is
     * already there yields an equal copy.
     */
    override fun addValue(value: VALUE): SELF = copy(availableValues = availableValues + value)

    /**
     * The value is not checked against availableValues, and excludedValues is left as it is.
     */
    override fun addValueToChosen(value: VALUE): SELF = copy(chosenValues = chosenValues + value)

    /**
     * Removing a value that is not chosen returns a copy equal to this filter.
     */
    override fun removeValueFromChosen(value: VALUE): SELF = copy(chosenValues = chosenValues - value)

    override fun copy(chosenValues: Set<VALUE>, availableValues: Set<VALUE>, excludedValues: Set<VALUE>): SELF =
        selfCreator(chosenValues, availableValues, excludedValues)

    /**
     * Empties the chosen and excluded sets but keeps the available set, so support is unchanged.
     */
    override fun clearAppliedValues(): SELF = selfCreator(emptySet(), availableValues, emptySet())

    /**
     * Requires the same runtime class and filterName as well as all three sets. Two subclasses
     * holding equal sets are therefore never equal.
     */
    override fun equals(other: Any?): Boolean =
        other is AbsValuesSetFilter<*, *, *> && other::class == this::class && other.filterName == filterName &&
            other.chosenValues == chosenValues && other.availableValues == availableValues &&
            other.excludedValues == excludedValues

    /**
     * Hashes the same fields equals compares, apart from the class, so equal filters always hash
     * alike.
     */
    override fun hashCode(): Int =
        ((filterName.hashCode() * 31 + chosenValues.hashCode()) * 31 + availableValues.hashCode()) * 31 +
            excludedValues.hashCode()

    override fun toString(): String =
        "$filterName(chosenValues=$chosenValues, availableValues=$availableValues, excludedValues=$excludedValues)"
}
