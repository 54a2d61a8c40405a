/*
 * Plain holder of the selected and enabled flags, suitable as the delegated item of the other
 * filter items.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

data class SelectableFilterItemImpl(
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : SelectableFilterItem {

    /**
     * Shortens the nested output in the wrapping items' data class toString.
     */
    override fun toString(): String = "Impl(isSelected=$isSelected, isEnabled=$isEnabled)"
}
