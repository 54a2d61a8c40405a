/*
 * The dates chosen so far: there and back, each readable now or as a flow of its changes.
 */
package ru.torbetra.newcalendar.domain.repo

import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

interface CalendarSelectedDatesRepo {

    val forwardDate: Property<LocalDate?>

    val backwardDate: Property<LocalDate?>

    interface Property<T> {
        var value: T

        val flow: Flow<T>

        fun get(): T = value

        fun set(value: T) {
            this.value = value
        }
    }
}
