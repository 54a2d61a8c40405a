/*
 * Declares saving and reading passengers as flows; NonEmptyList keeps at least one voyager in
 * every save and read.
 */
package ru.torbetra.new_search.domain.repository

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Должен сохранить количество пасажиров.
 */
interface VoyagerRepo {
    fun saveVoyagersFlow(voyagers: NonEmptyList<Voyager>): Flow<NonEmptyList<Voyager>>

    fun getAllVoyagersFlow(): Flow<NonEmptyList<Voyager>>
}
