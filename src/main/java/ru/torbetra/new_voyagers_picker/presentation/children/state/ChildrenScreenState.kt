/*
 * Screen state for choosing children: the list of children age groups, each carrying its
 * availability.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.state

import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroupWithAvailability

data class ChildrenScreenState(
    val childrenAgesGroups: List<ChildrenAgesGroupWithAvailability>,
)
