/*
 * Supplies child age groups as a Flow of lists for building seat bands.
 */
package ru.torbetra.new_voyagers_picker.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_voyagers_picker.domain.model.ChildrenAgesGroup

interface ChildrenAgesGroupsRepo {
    fun getAgesGroups(): Flow<List<ChildrenAgesGroup>>
}
