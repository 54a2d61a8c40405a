/*
 * Base of the filters with one optional selected value: supported when the offers allow a choice,
 * applied once a value is selected. The concrete filter is recreated through selfCreator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

abstract class AbsOptionFilter<VALUE : Any, OFFER, SELF : AbsOptionFilter<VALUE, OFFER, SELF>>(
    initialSelectedValue: VALUE?,
    private val filterName: String,
    final override val isSupported: Boolean,
    private val selfCreator: (selectedValue: VALUE?, isSupported: Boolean) -> SELF,
) : OptionFilter<VALUE, OFFER> {

    final override val selectedValue: VALUE? = initialSelectedValue

    override val isApplied: Boolean
        get() = isSupported && selectedValue != null

    /** Возвращает копию с выбранным значением */
    fun setSelectedValue(selectedValue: VALUE?): SELF = selfCreator(selectedValue, isSupported)

    override fun copy(selectedValue: VALUE?, isSupported: Boolean): SELF = selfCreator(selectedValue, isSupported)

    override fun clearAppliedValues(): SELF = selfCreator(null, isSupported)

    override fun equals(other: Any?): Boolean =
        other is AbsOptionFilter<*, *, *> && other::class == this::class && other.filterName == filterName &&
            other.selectedValue == selectedValue && other.isSupported == isSupported

    override fun hashCode(): Int = (filterName.hashCode() * 31 + selectedValue.hashCode()) * 31 + isSupported.hashCode()

    override fun toString(): String = "$filterName(selectedValue=$selectedValue, isSupported=$isSupported)"
}
