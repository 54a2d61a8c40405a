/*
 * Keeps the selected travel class, seeded from the config; updateTravelClass returns a cold flow
 * that stores the new class only once collected.
 */
package ru.torbetra.new_voyagers_picker.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig.Companion.travelClassOrNull

class TravelClassRepoImpl @Inject constructor(
    config: VoyagersPickerSolutionConfig,
) : TravelClassRepo {

    private val travelClassFlow = MutableStateFlow(
        config.travelClassOrNull()
    )

    // Updates the stored state on collection; the returned flow itself emits nothing.
    override fun updateTravelClass(travelClass: TravelClass): Flow<TravelClass> = flow {
        // StateFlow drops a value equal to the current one, so repeating the same class notifies
        // no one.
        travelClassFlow.emit(travelClass)
    }
}
