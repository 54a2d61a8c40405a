/*
 * Converts a date between its stored day/month/year form and the domain TravelDate. The stored uid
 * also marks whether the date is the forward or backward one.
 */
package ru.torbetra.new_search.data.mapper

import org.threeten.bp.LocalDate
import ru.torbetra.new_search.data.local.database.dao.TravelDateDao
import ru.torbetra.new_search.data.local.database.model.DateTravelModel
import ru.torbetra.new_search.domain.model.TravelDate
import ru.torbetra.new_search.domain.model.TravelDateType
import javax.inject.Inject

class TravelDateMapper @Inject constructor() {

    /**
     * The caller picks the uid, which mapToTravelDateType later reads back as the direction.
     */
    fun mapToDateTravelModel(date: LocalDate, uid: Long): DateTravelModel {
        return DateTravelModel(
            uid,
            date.dayOfMonth,
            date.monthValue - 1, // database month is 0-based
            date.year
        )
    }

    /**
     * Returns null if any part is missing; otherwise stored month 0 becomes January, for example 0
     * + 1 = 1.
     */
    fun mapToTravelDate(model: DateTravelModel): TravelDate? {
        if (model.month == null || model.day == null || model.year == null) {
            return null
        }

        return TravelDate(
            date = LocalDate.of(model.year, model.month + 1, model.day),
            dateType = mapToTravelDateType(model.uid)
        )
    }

    // 0 - forward date, 1 - backward date
    private fun mapToTravelDateType(uid: Long) = when (uid) {
        // Any uid other than 0 or 1 is also read as FORWARD.
        TravelDateDao.DATE_FORWARD_ID -> TravelDateType.FORWARD
        TravelDateDao.DATE_BACKWARD_ID -> TravelDateType.BACKWARD
        else -> TravelDateType.FORWARD
    }
}
