/*
 * Reads and writes the voyager list through PassengerDao, converting with PassengerMapper in both
 * directions. Reads always yield a non-empty list, falling back to a default, and writes replace
 * every stored row.
 */
package ru.torbetra.new_search.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.new_search.data.local.database.dao.PassengerDao
import ru.torbetra.new_search.data.mapper.PassengerMapper
import ru.torbetra.new_search.domain.repository.VoyagerRepo

class VoyagersRepoImpl @Inject constructor(
    private val passengerDao: PassengerDao,
    private val passengerMapper: PassengerMapper,
) : VoyagerRepo {

    /**
     * Used when nothing is stored or reading the stored voyagers fails.
     */
    private val defaultVoyagers: NonEmptyList<Voyager> =
        nonEmptyListOf<Voyager>(Voyager(PassengerType.ADULT, 21))

    /**
     * A null or empty stored list becomes defaultVoyagers, so mapNotNull never drops an emission
     * here. After an upstream failure, catch emits the default once and the flow then completes.
     */
    override fun getAllVoyagersFlow(): Flow<NonEmptyList<Voyager>> =
        passengerDao
            .getAll()
            .mapNotNull { entity ->
                entity
                    ?.map {
                        passengerMapper.mapToVoyager(it)
                    }
                    ?.toNonEmptyListOrNull() ?: defaultVoyagers
            }.catch {
                emit(defaultVoyagers)
            }

    /**
     * This is a cold flow: the delete-and-insert runs only when it is collected, and again on
     * every collection.
     */
    override fun saveVoyagersFlow(voyagers: NonEmptyList<Voyager>): Flow<NonEmptyList<Voyager>> =
        flow {
            val result = voyagers
                .map(passengerMapper::mapToPassengerModel)

            passengerDao.deleteAllAndInsert(result)
            // Emits the caller's list rather than rereading storage, and only after
            // deleteAllAndInsert returns.
            emit(voyagers)
        }
}
