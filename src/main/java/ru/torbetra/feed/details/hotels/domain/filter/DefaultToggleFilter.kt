/*
 * Immutable on/off filter whose apply, clear, activate and toggle each return a filter with the
 * new state.
 */
package ru.torbetra.feed.details.hotels.domain.filter

import androidx.compose.runtime.Immutable

@Immutable
internal data class DefaultToggleFilter internal constructor(
    override val id: FilterId,
    override val name: String,
    override val isActivated: Boolean
) : ToggleFilter {

    /**
     * Matches only the ToggleFilter.Param object, whatever the activation state.
     */
    override fun matches(param: FilterParam): Boolean = param == ToggleFilter.Param

    override fun apply(value: FilterValue): ToggleFilter {
        // Any value that is not a ToggleFilter.Value returns this unchanged.
        return copy(isActivated = (value as? ToggleFilter.Value)?.isActivated ?: return this)
    }

    /**
     * Already-inactive filters are returned as is, without copying.
     */
    override fun clear(): ToggleFilter = if (isActivated) copy(isActivated = false) else this

    override fun activate(): ToggleFilter = if (isActivated) this else copy(isActivated = true)

    /**
     * Unlike activate and clear, toggle always makes a copy.
     */
    override fun toggle(): ToggleFilter = copy(isActivated = !isActivated)

}
