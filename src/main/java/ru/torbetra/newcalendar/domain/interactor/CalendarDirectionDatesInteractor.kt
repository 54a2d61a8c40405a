/*
 * Streams the calendar's two dates, there and back, each with its direction. Both dates can be
 * chosen in the calendar's only selection mode, so both are enabled.
 */
package ru.torbetra.newcalendar.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.CalendarDirectionDates
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo

@ScreenScope
class CalendarDirectionDatesInteractor @Inject constructor(
    private val config: CalendarConfig,
    private val selectedDatesRepo: CalendarSelectedDatesRepo
) {

    val directionDatesFlow: Flow<CalendarDirectionDates>
        get() = combine(selectedDatesRepo.forwardDate.flow, selectedDatesRepo.backwardDate.flow) { forward, backward ->
            CalendarDirectionDates(
                forward = CalendarDirectionDates.Date(forward, isEnabled = true, CalendarDirectionType.FORWARD),
                backward = CalendarDirectionDates.Date(backward, isEnabled = true, CalendarDirectionType.BACKWARD),
            )
        }
}
