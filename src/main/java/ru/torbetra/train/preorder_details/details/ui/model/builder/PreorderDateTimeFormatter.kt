/*
 * Formats preorder timestamps and durations for display with threetenbp. The date and time methods
 * shift epoch millis into a fixed offset parsed from the timezone string and apply one of three
 * lazily built locale patterns. The interval method returns a text resource with day, hour and
 * minute parts.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder

import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.train.preorder_details.R

class PreorderDateTimeFormatter @Inject constructor(
  private val localeProvider: LocaleProvider
) {

  /**
   * Each formatter is created on first use, so the locale is read at that point and kept
   * afterwards.
   */
  private val dateFormatterShortMonth by lazy {
    DateTimeFormatter.ofPattern("d MMM, EE", localeProvider.locale)
  }
  private val dateFormatterFullMonthYear by lazy {
    DateTimeFormatter.ofPattern("dd MMMM yyyy", localeProvider.locale)
  }
  private val timeFormatter by lazy {
    DateTimeFormatter.ofPattern("HH:mm", localeProvider.locale)
  }

  fun formatDateShortMonth(dateMillis: Long, timezone: String): String {
    // The first three characters of timezone are dropped and the rest is parsed as an offset, e.g.
    // "UTC+03:00" gives "+03:00". A remainder that ZoneOffset cannot parse throws
    // DateTimeException.
    val res = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneOffset.of(timezone.drop(3)))
      .format(dateFormatterShortMonth)
    //dots of abbreviated month and weekday names are removed
    return res.replace(".", "")
  }

  fun formatDateFullMonthYear(dateMillis: Long, timezone: String): String =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneOffset.of(timezone.drop(3)))
      .format(dateFormatterFullMonthYear)

  fun formatTime(timeMillis: Long, timezone: String): String =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneOffset.of(timezone.drop(3)))
      .format(timeFormatter)

  fun formatInterval(timeFromMillis: Long, timeToMillis: Long): TextUiModel {
    val duration = Duration.ofMillis(timeToMillis - timeFromMillis)
    // Durations of 24 hours or more use the day template, e.g. 26h30m gives 1, 2, 30. Shorter ones
    // use hours and minutes, e.g. 5h10m gives 5, 10.
    return if (duration.toHours() >= 24L)
      TextResource(
        R.string.pr_route_long_distance_template,
        duration.toDaysPart(),
        duration.toHoursPart(),
        duration.toMinutesPart()
      )
    else
      TextResource(
        R.string.pr_route_short_distance_template,
        duration.toHoursPart(),
        duration.toMinutesPart()
      )
  }
}
