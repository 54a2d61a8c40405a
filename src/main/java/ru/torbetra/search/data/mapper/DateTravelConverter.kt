/*
 * Turns the form's dates into stored rows and calendar days, and back.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.search.data.db.model.DateTravelModel
import ru.torbetra.search.domain.model.DateTravel

interface DateTravelConverter {

    fun modelToDomain(model: DateTravelModel): DateTravel

    fun domainToModel(dateTravel: DateTravel): DateTravelModel

    fun viewToDomain(view: CalendarDay, isReturn: Boolean): DateTravel

    fun domainToView(dateTravel: DateTravel): CalendarDay
}
