/*
 * Declares saving and reading the travel class as flows; saving emits a TravelClass back.
 */
package ru.torbetra.new_search.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.models.TravelClass

/**
 * Должен хранить класс путешествия
 */
interface TravelClassRepo {

    fun saveTravelClassFlow(travelClass: TravelClass): Flow<TravelClass>

    fun getTravelClassFlow(): Flow<TravelClass?>
}
