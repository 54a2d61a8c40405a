package ru.torbetra.kite.dropdown

import ru.torbetra.kite.shadow.Shadow

/**
 * Defaults used by dropdowns.
 */
object DropdownDefaults {

    /**
     * Returns the shadow for the given [size].
     *
     * @param size the size of the dropdown
     * @return [Shadow] object for the dropdown
     */
    fun shadow(size: DropdownSize) = size.shadow
}
