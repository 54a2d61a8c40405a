/*
 * Reads passenger validation rules as a Flow and saves replacement rules through a suspending
 * update call.
 */
package ru.torbetra.new_voyagers_picker.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules

interface VoyagersRepo {
    fun getVoyagers(): Flow<VoyagersValidationRules<*>>
    suspend fun updateVoyagers(voyagers: VoyagersValidationRules<*>)
}
