/*
 * Contract for changing the travel class, returning a Flow of the resulting class.
 */
package ru.torbetra.new_voyagers_picker.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.models.TravelClass

interface TravelClassRepo {
    fun updateTravelClass(travelClass: TravelClass): Flow<TravelClass>
}
