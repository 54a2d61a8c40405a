/*
 * Holds the current voyager validation rules, starting from the config's rules; updates replace
 * them and every collector of voyagers sees the latest value.
 */
package ru.torbetra.new_voyagers_picker.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.new_voyagers_picker.domain.repository.VoyagersRepo
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig

class VoyagersRepoImpl @Inject constructor(
    config: VoyagersPickerSolutionConfig,
) : VoyagersRepo {

    private val voyagersFlow = MutableStateFlow<VoyagersValidationRules<*>>(
        config.rules
    )

    override fun getVoyagers(): Flow<VoyagersValidationRules<*>> = voyagersFlow

    override suspend fun updateVoyagers(voyagers: VoyagersValidationRules<*>) {
        // A value equal to the current one is dropped, so collectors see no repeat.
        voyagersFlow.emit(voyagers)
    }
}
