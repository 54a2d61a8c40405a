/*
 * Chooses the calendar that the search form opens: the common (all products) app uses the new
 * calendar, picking the date that the form asked for; the single-product apps keep the old one.
 */
package ru.torbetra.search.domain

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.search.data.mapper.CalendarConfigConverter
import ru.torbetra.search.data.mapper.NewCalendarConfigBuilder
import ru.torbetra.search.domain.model.CalendarData

class CalendarConfigProvider internal constructor(
    private val calendarConfigConverter: CalendarConfigConverter,
    private val newCalendarConfigBuilder: NewCalendarConfigBuilder,
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    fun provideConfig(data: CalendarData): CalendarAbConfig =
        if (applicationInfoProvider.isPtt) {
            val direction = if (data.isReturn) CalendarDirectionType.BACKWARD else CalendarDirectionType.FORWARD
            CalendarAbConfig.New(newCalendarConfigBuilder.build(data, CalendarConfig.DateSelectionMode.Both(direction)))
        } else {
            CalendarAbConfig.Old(calendarConfigConverter.convert(data))
        }
}
