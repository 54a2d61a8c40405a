/*
 * Holds the child entries plus a flag saying whether more may be added.
 */
package ru.torbetra.new_voyagers_picker.domain.model

data class Children(
    val value: List<Child>,
    val isAddChildrenAvailable: Boolean,
)
