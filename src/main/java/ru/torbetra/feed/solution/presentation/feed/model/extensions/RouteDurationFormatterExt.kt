/*
 * Formats a nullable route duration into UI text, returning empty plain text instead of calling
 * format when the duration is null.
 */
package ru.torbetra.feed.solution.presentation.feed.model.extensions

import org.threeten.bp.Duration
import ru.torbetra.foundation.formatters.route_duration.RouteDurationFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText

internal fun RouteDurationFormatter.formatOrFallback(duration: Duration?): TextUiModel {
    return duration?.let {
        format(duration)
    } ?: PlainText("")
}
