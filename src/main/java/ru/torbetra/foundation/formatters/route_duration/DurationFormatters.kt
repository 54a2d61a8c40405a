package ru.torbetra.foundation.formatters.route_duration

import javax.inject.Inject
import org.threeten.bp.Duration
import ru.torbetra.foundation.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

/** Rounds a route's duration to whole minutes: 30 seconds and more count as a minute */
class RouteDurationAdjuster @Inject constructor() {
    fun adjust(duration: Duration): Duration {
        val minutes = duration.plusSeconds(SECONDS_TO_ROUND_UP).toMinutes()
        return Duration.ofMinutes(minutes)
    }

    private companion object {
        const val SECONDS_TO_ROUND_UP = 30L
    }
}

/** "1 д 6 ч 55 мин": days, hours and minutes, zero parts left out, joined by non-breaking spaces */
class DurationFormatter @Inject constructor() {
    fun format(duration: Duration): TextUiModel {
        val days = duration.toDays()
        val hours = duration.toHours() % HOURS_IN_DAY
        val minutes = duration.toMinutes() % MINUTES_IN_HOUR
        val parts = buildList {
            if (days > 0) add(TextResource(R.string.fndn_duration_days, days))
            if (hours > 0) add(TextResource(R.string.fndn_duration_hours, hours))
            if (minutes > 0 || isEmpty()) add(TextResource(R.string.fndn_duration_minutes, minutes))
        }
        return CompositeText(*parts.toTypedArray(), separator = PlainText(NBSP))
    }

    private companion object {
        const val HOURS_IN_DAY = 24
        const val MINUTES_IN_HOUR = 60
        const val NBSP = "\u00A0"
    }
}

/** Adjusts a route's duration and formats it */
class RouteDurationFormatter(
    private val durationAdjuster: RouteDurationAdjuster,
    private val durationFormatter: DurationFormatter,
) {
    fun format(duration: Duration): TextUiModel = durationFormatter.format(durationAdjuster.adjust(duration))
}
