/*
 * Row id 0 holds the departure and 1 the return; day, zero-based month and year pass through.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.search.data.db.model.DateTravelModel
import ru.torbetra.search.domain.model.DateTravel

internal class DateTravelConverterImpl @Inject constructor() : DateTravelConverter {

    /**
     * Whether a date is the return comes only from the row id: id 1 gives a return date, and any
     * other id gives a departure. A row holding zeros passes through as zeros.
     */
    override fun modelToDomain(model: DateTravelModel): DateTravel =
        DateTravel(model.day, model.month, model.year, isReturn = model.id == RETURN_ID)

    /**
     * The inverse of modelToDomain, so a return date always goes to row 1 and a departure to row
     * 0.
     */
    override fun domainToModel(dateTravel: DateTravel): DateTravelModel = DateTravelModel(
        id = if (dateTravel.isReturn) RETURN_ID else DEPARTURE_ID,
        day = dateTravel.day,
        month = dateTravel.month,
        year = dateTravel.year
    )

    /**
     * A CalendarDay carries no direction, so the caller must say whether this is the return.
     */
    override fun viewToDomain(view: CalendarDay, isReturn: Boolean): DateTravel =
        DateTravel(view.day, view.month, view.year, isReturn)

    /**
     * CalendarDay takes year, month and day in that order, so the arguments are reordered here
     * without shifting the month.
     */
    override fun domainToView(dateTravel: DateTravel): CalendarDay =
        CalendarDay(dateTravel.year, dateTravel.month, dateTravel.day)

    private companion object {
        const val DEPARTURE_ID = 0
        const val RETURN_ID = 1
    }
}
