/*
 * Declares storage of forward and backward dates as flows; the full read emits
 * NewSearchFormTravelDates.
 */
package ru.torbetra.new_search.domain.repository

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import ru.torbetra.new_search.domain.model.NewSearchFormTravelDates
import ru.torbetra.new_search.domain.model.TravelDate

/**
 * Репозиторий должен сохранять даты поездки.
 */
interface TravelDateRepo {
    fun insertDate(date: LocalDate, isReturn: Boolean): Flow<TravelDate>

    /**
     * Replaces all dates at once; backwardDate defaults to null.
     */
    fun deleteAllAndInsertFlow(
        forwardDate: LocalDate,
        backwardDate: LocalDate? = null
    ): Flow<NewSearchFormTravelDates>

    fun clearReturnDate(): Flow<Unit>

    fun getAllDatesFlow(): Flow<NewSearchFormTravelDates>
}
