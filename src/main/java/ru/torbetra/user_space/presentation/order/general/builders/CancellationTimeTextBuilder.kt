/*
 * Builds a text from a string resource with two arguments taken from the same instant: the date
 * with a three-letter month, then the time in the SIMPLE_TIME pattern.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import androidx.annotation.StringRes

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat

class CancellationTimeTextBuilder @Inject constructor(
  private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

  /**
   * strRes must name a string with two format arguments, date first and time second.
   */
  fun build(time: ZonedDateTime, @StringRes strRes: Int): TextUiModel =
    TextResource(
      strRes,
      threeLetterMonthDateFormatter.format(time, false),
      timeFormatter.format(time),
    )

  private companion object {
    // Created once and shared by all calls, since DateTimeFormatter is immutable and thread-safe.
    val timeFormatter = DateTimeFormatter.ofPattern(OrderDateTimeFormat.SIMPLE_TIME.pattern)
  }
}
