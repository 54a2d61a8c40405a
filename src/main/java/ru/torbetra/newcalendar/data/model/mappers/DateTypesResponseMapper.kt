/*
 * Turns the holidays response into domain date sets by parsing each day-month-year string.
 */
package ru.torbetra.newcalendar.data.model.mappers

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.newcalendar.data.model.response.DateTypesResponse
import ru.torbetra.newcalendar.domain.model.DateTypes

class DateTypesResponseMapper @Inject constructor() {

  private val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

  fun map(
      dateTypesResponse: DateTypesResponse,
  ): DateTypes = DateTypes(
      weekends = mapToDatesSet(dateTypesResponse.weekends),
      workingDays = mapToDatesSet(dateTypesResponse.workDays),
  )

  /**
   * Keeps first-seen order and drops duplicate dates. A string not matching dd.MM.yyyy makes
   * LocalDate.parse throw DateTimeParseException, which fails the whole map call.
   */
  private fun mapToDatesSet(
      dates: List<String>,
  ): Set<LocalDate> = dates
      .mapTo(LinkedHashSet()) { LocalDate.parse(it, formatter) }
}
