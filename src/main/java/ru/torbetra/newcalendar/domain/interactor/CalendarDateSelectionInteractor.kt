/*
 * Keeps the calendar's forward date, return date and active search direction in step across two
 * repositories. Reads come either as a live flow that combines both stored dates with the
 * direction, or as a one-shot suspend read, and both build the status through the same private
 * method. Writes read the current status, let it compute a new one, compare the two, and store
 * only when something changed.
 */
package ru.torbetra.newcalendar.domain.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.backwardDate
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo
import ru.torbetra.newcalendar.extensions.foundationProduct
import ru.torbetra.newcalendar.extensions.isNull

@ScreenScope
class CalendarDateSelectionInteractor @Inject constructor(
    private val config: CalendarConfig,
    private val directionRepo: CalendarSearchDirectionRepo,
    private val selectedDatesRepo: CalendarSelectedDatesRepo
) {

    /**
     * The flow emits only after all three sources have emitted once, then again each time any one
     * of them changes.
     */
    fun getDateSelectionStatusFlow(): Flow<CalendarDateSelectionStatus> = combine(
        selectedDatesRepo.forwardDate.flow,
        selectedDatesRepo.backwardDate.flow,
        directionRepo.currentDirectionFlow,
        transform = ::getDatesSelectionStatus
    )

    suspend fun getDateSelectionStatus(): CalendarDateSelectionStatus {
        val currentDate = selectedDatesRepo.forwardDate.get()
        val returnDate = selectedDatesRepo.backwardDate.get()
        val currentDirection = directionRepo.getCurrentDirection()
        return getDatesSelectionStatus(currentDate, returnDate, currentDirection)
    }

    /**
     * Only the dates are stored here, so the current direction stays as it was after clearing.
     */
    suspend fun clear() {
        val status = getDateSelectionStatus()
        val newStatus = status.clear()
        // When the status is unchanged, the repositories are not written, so their flows do not
        // re-emit.
        if (newStatus == status) return
        selectedDatesRepo.forwardDate.set(newStatus.forwardDate)
        selectedDatesRepo.backwardDate.set(newStatus.backwardDate)
    }

    /**
     * The configured product goes into the status's own selection logic; unlike clear, this also
     * stores the resulting direction.
     */
    suspend fun selectDate(date: LocalDate) {
        val status = getDateSelectionStatus()
        val newStatus = status.selectDate(date, config.product.foundationProduct)
        if (newStatus == status) return
        selectedDatesRepo.forwardDate.set(newStatus.forwardDate)
        selectedDatesRepo.backwardDate.set(newStatus.backwardDate)
        directionRepo.setCurrentDirection(newStatus.currentDirection)
    }

    /**
     * A forward date of 10 May with no return date gives ForwardOnly, and setting both dates gives
     * Selected. A missing forward date falls to NoSelected, built from the product's forwardDate
     * and FORWARD, which ignores any stored return date and direction.
     */
    private fun getDatesSelectionStatus(
        currentDate: LocalDate?,
        returnDate: LocalDate?,
        currentDirection: CalendarDirectionType
    ): CalendarDateSelectionStatus = when (config.dateSelectionMode) {
        is CalendarConfig.DateSelectionMode.Both -> when {
            currentDate != null && returnDate.isNull() -> CalendarBothDatesSelectionStatus.ForwardOnly(
                forwardDate = currentDate,
                currentDirection = currentDirection
            )
            currentDate != null && returnDate != null -> CalendarBothDatesSelectionStatus.Selected(
                forwardDate = currentDate,
                backwardDate = returnDate,
                currentDirection = currentDirection
            )
            else -> CalendarBothDatesSelectionStatus.NoSelected(
                previousForwardDate = config.product.forwardDate,
                currentDirection = CalendarDirectionType.FORWARD
            )
        }
    }
}
