/*
 * Reads the stored travel class as a flow converted to the domain model, and saves one by
 * converting it back for the DAO.
 */
package ru.torbetra.new_search.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_search.data.local.database.dao.TravelClassDao
import ru.torbetra.new_search.data.mapper.TravelClassMapper
import ru.torbetra.new_search.domain.repository.TravelClassRepo

/**
 * Implementation of travel classes repository.
 *
 */
class TravelClassRepoImpl @Inject constructor(
    private val travelClassDao: TravelClassDao,
    private val travelClassMapper: TravelClassMapper
) : TravelClassRepo {

    /**
     * A null row stays null, and any failure upstream or in mapping ends the flow with one null
     * emission.
     */
    override fun getTravelClassFlow() = travelClassDao.getTravelClass()
        .map { resultModel -> resultModel?.let { travelClassMapper.mapToNewSearchTravelClass(it) } }
        .catch { emit(null) }

    /**
     * Runs only on collection, once per collector, then echoes the given travelClass.
     */
    override fun saveTravelClassFlow(travelClass: TravelClass) = flow {
        travelClassDao.insert(travelClassMapper.mapToTravelClassModel(travelClass))
        emit(travelClass)
    }
}
