/*
 * Stores the search form's forward and return travel dates through the DAO and mapper. Each
 * operation is a cold Flow, so its database work runs only when the Flow is collected. Rows are
 * keyed by a type id: 0 marks the forward date and 1 the return date. That id links the insert,
 * clear and replace operations to the read, which maps rows back and picks one date per type.
 */
package ru.torbetra.new_search.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate
import ru.torbetra.new_search.data.local.database.dao.TravelDateDao
import ru.torbetra.new_search.data.local.database.model.DateTravelModel
import ru.torbetra.new_search.data.mapper.TravelDateMapper
import ru.torbetra.new_search.domain.model.NewSearchFormTravelDates
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.domain.model.TravelDateType
import ru.torbetra.new_search.domain.repository.TravelDateRepo

class TravelDateRepoImpl @Inject constructor(
    private val dateTravelDao: TravelDateDao,
    private val travelDateMapper: TravelDateMapper
) : TravelDateRepo {

    override fun getAllDatesFlow(): Flow<NewSearchFormTravelDates> = flow {
        val allTravelDate = dateTravelDao.getAllDateTravel()
        // Rows the mapper returns null for are dropped by mapNotNull instead of failing the read.
        val newSearchFormTravelDates = allTravelDate.mapNotNull { travelDate ->
            travelDateMapper.mapToTravelDate(travelDate)
        }
        // the first date of each type wins
        val exchangeDateTravel: TravelDate? =
            newSearchFormTravelDates.firstOrNull { it.dateType == TravelDateType.FORWARD }
        val arrivalDateTravel: TravelDate? =
            newSearchFormTravelDates.firstOrNull { it.dateType == TravelDateType.BACKWARD }

        emit(
            NewSearchFormTravelDates(
                forwardDate = exchangeDateTravel,
                backwardDate = arrivalDateTravel
            )
        )
    }.catch {
        // A failure in reading or mapping emits a form with default dates instead of passing the
        // error to the collector.
        emit(NewSearchFormTravelDates())
    }

    override fun insertDate(date: LocalDate, isReturn: Boolean): Flow<TravelDate> = flow {
        val dateTravelType: TravelDateType
        val dateTravelTypeId: Long
        // The return flag picks both the domain type and the stored id; for example, isReturn =
        // true stores id 1 and emits BACKWARD.
        if (isReturn) {
            dateTravelType = TravelDateType.BACKWARD
            dateTravelTypeId = TravelDateDao.DATE_BACKWARD_ID
        } else {
            dateTravelType = TravelDateType.FORWARD
            dateTravelTypeId = TravelDateDao.DATE_FORWARD_ID
        }

        dateTravelDao.insert(
            travelDateMapper.mapToDateTravelModel(
                date = date,
                uid = dateTravelTypeId
            )
        )
        emit(value = TravelDate(dateType = dateTravelType, date = date))
    }

    override fun clearReturnDate(): Flow<Unit> = flow {
        // Passes DATE_BACKWARD_ID, the same id insertDate uses for return dates.
        dateTravelDao.delete(TravelDateDao.DATE_BACKWARD_ID)
        emit(Unit)
    }

    override fun deleteAllAndInsertFlow(
        forwardDate: LocalDate,
        backwardDate: LocalDate?
    ): Flow<NewSearchFormTravelDates> = flow {
        val forwardTravelDateModel =
            travelDateMapper.mapToDateTravelModel(forwardDate, uid = TravelDateDao.DATE_FORWARD_ID)
        val backwardTravelDateModel =
            backwardDate?.let { travelDateMapper.mapToDateTravelModel(it, uid = TravelDateDao.DATE_BACKWARD_ID) }
                ?: DateTravelModel(TravelDateDao.DATE_BACKWARD_ID)
        dateTravelDao.deleteAllAndInsert(listOf(forwardTravelDateModel, backwardTravelDateModel))

        // The result is built from the arguments rather than re-read from the database.
        emit(NewSearchFormTravelDates(
            forwardDate = TravelDate(date = forwardDate, dateType = TravelDateType.FORWARD),
            backwardDate = backwardDate?.let { TravelDate(date = backwardDate, dateType = TravelDateType.BACKWARD) }
        ))
    }

}
