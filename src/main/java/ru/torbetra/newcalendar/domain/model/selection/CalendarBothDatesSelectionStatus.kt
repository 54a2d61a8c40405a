/*
 * Models picking a two-day range as a state machine of immutable states, where each selectDate
 * call returns the next state instead of changing the current one. The usual path is NoSelected,
 * then ForwardOnly, then Selected, and currentDirection says which end of the range the next
 * tapped day fills. clear sends ForwardOnly and Selected back to NoSelected and keeps the old
 * start day. A range is always completed through createSelectedStatusWithDatesOrder, so tap order
 * never matters. For a hotels product, re-tapping the day that would end the range returns the
 * same state.
 */
package ru.torbetra.newcalendar.domain.model.selection

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

import ru.torbetra.foundation.models.Product
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.getOpposite
import ru.torbetra.newcalendar.extensions.isHotels

sealed class CalendarBothDatesSelectionStatus : CalendarDateSelectionStatus {

  /**
   * Orders the two days so forwardDate is never after backwardDate, so tapping day 12 and then day
   * 9 gives Selected(9, 12); the result's direction is the opposite of the current one.
   */
  protected fun createSelectedStatusWithDatesOrder(
    date1: LocalDate,
    date2: LocalDate
  ): Selected {
    val (minimal, maximal) = minOf(date1, date2) to maxOf(date1, date2)
    return Selected(minimal, maximal, currentDirection.getOpposite())
  }

  /**
   * Статус без выбранных дат; хранит предыдущую дату начала периода.
   */
  data class NoSelected(
    val previousForwardDate: LocalDate,
    override val currentDirection: CalendarDirectionType
  ) : CalendarBothDatesSelectionStatus() {
    /**
     * Any tapped day becomes the start, and BACKWARD makes the next tap complete the range; clear
     * is not overridden here, so it returns this.
     */
    override fun selectDate(
      newDate: LocalDate,
      product: Product?
    ): CalendarDateSelectionStatus = ForwardOnly(newDate, CalendarDirectionType.BACKWARD)
  }

  /**
   * Зафиксирована только одна дата.
   *
   * @param forwardDate - логическое начало периода
   */
  data class ForwardOnly(
    val forwardDate: LocalDate,
    override val currentDirection: CalendarDirectionType
  ) : CalendarBothDatesSelectionStatus() {

    override fun clear(): CalendarDateSelectionStatus =
      NoSelected(forwardDate, CalendarDirectionType.FORWARD)

    override fun selectDate(
      newDate: LocalDate,
      product: Product?
    ): CalendarDateSelectionStatus =
      when (currentDirection) {
        // While a start is still awaited, the tap replaces forwardDate and flips the direction.
        CalendarDirectionType.FORWARD -> copy(
          forwardDate = newDate,
          currentDirection = currentDirection.getOpposite()
        )
        CalendarDirectionType.BACKWARD -> {
          // A null product never counts as hotels, so in that case a same-day tap forms a zero-day
          // range.
          val isSetSameDayOnHotels = newDate == forwardDate && product != null && product.isHotels
          if (isSetSameDayOnHotels) {
            this
          } else {
            createSelectedStatusWithDatesOrder(newDate, forwardDate)
          }
        }
      }
  }

  /**
   * Состояние зафиксированного диапазона дат.
   */
  data class Selected(
    val forwardDate: LocalDate,
    val backwardDate: LocalDate,
    override val currentDirection: CalendarDirectionType
  ) : CalendarBothDatesSelectionStatus() {
    /**
     * Computed on first read; from day 9 to day 12 it gives 3, and equal days give 0.
     */
    val daysCount by lazy { ChronoUnit.DAYS.between(forwardDate, backwardDate).toInt() }

    override fun clear(): CalendarDateSelectionStatus =
      NoSelected(forwardDate, CalendarDirectionType.FORWARD)

    override fun selectDate(
      newDate: LocalDate,
      product: Product?
    ): CalendarDateSelectionStatus {
      // Only re-tapping the current end day is ignored here, not the start day.
      val isSetSameDayOnHotels =
        newDate == backwardDate && product != null && product.isHotels
      return if (isSetSameDayOnHotels) {
        this
      } else {
        when (currentDirection) {
          // Starts a new range from the tapped day and drops both old days.
          CalendarDirectionType.FORWARD -> ForwardOnly(
            newDate,
            currentDirection.getOpposite()
          )
          CalendarDirectionType.BACKWARD -> createSelectedStatusWithDatesOrder(
            newDate,
            forwardDate
          )
        }
      }
    }
  }
}
