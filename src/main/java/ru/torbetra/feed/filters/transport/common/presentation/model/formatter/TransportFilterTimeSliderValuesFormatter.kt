/*
 * Formats a time range for the slider by running each end through
 * TransportFilterSliderTimeFormatter and joining the two strings with a dash resource as
 * separator.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter

import javax.inject.Inject
import kotlin.ranges.ClosedRange
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterTimeSliderValuesFormatter @Inject constructor(
	private val timeFormatter: TransportFilterSliderTimeFormatter
) {

	fun format(range: ClosedRange<ZonedDateTime>, withDate: Boolean): TextUiModel {
		val fromValue = timeFormatter.format(
			zonedDateTime = range.start,
			withDate = withDate,
			isEndDateTime = false
		)

		// Only the end is flagged, so a range ending at 00:00 reads up to 23:59 of the previous
		// day, while a midnight start stays as is.
		val toValue = timeFormatter.format(
			zonedDateTime = range.endInclusive,
			withDate = withDate,
			isEndDateTime = true
		)

		return CompositeText(
			PlainText(fromValue),
			PlainText(toValue),
			separator = TextResource(R.string.fdfn_dash_separator)
		)
	}
}
