/*
 * Holds the forward date and an optional backward date as mutable properties, each starting from
 * the preselected date.
 */
package ru.torbetra.newcalendar.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.LocalDate

import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo.Property

internal class CalendarSelectedDatesRepoImpl(
    preselectedForwardDate: LocalDate,
    preselectedBackwardDate: LocalDate?
) : CalendarSelectedDatesRepo {

    override val forwardDate: Property<LocalDate?> =
        createDateProperty(preselectedForwardDate)

    override val backwardDate: Property<LocalDate?> =
        createDateProperty(preselectedBackwardDate)

    /**
     * The nullable Date bound lets one helper serve both the non-null forward date and the
     * nullable backward date.
     */
    private fun <Date : LocalDate?> createDateProperty(preselected: Date): Property<Date> =
        object : Property<Date> {
            private val state = MutableStateFlow(preselected)
            override var value: Date
                get() = state.value
                set(value) {
                    state.value = value
                }
            override val flow: Flow<Date> = state
        }

}
