/*
 * Turns a price range into start, dash and end text, formatting both bounds with the same
 * PriceFormatter and currency.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.formatter

import java.util.Currency
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class TransportFilterPriceSliderValuesFormatter @Inject constructor(
	private val priceFormatter: PriceFormatter
) {

	fun format(
		range: ClosedRange<Double>,
		currency: Currency
	): TextUiModel {
		// Bounds are formatted as given, with no rounding, clamping or ordering here, so a range
		// whose start equals its end still shows both values.
		return CompositeText(
			priceFormatter.formatAsText(range.start, currency),
			TextResource(R.string.fdfn_dash_separator),
			priceFormatter.formatAsText(range.endInclusive, currency)
		)
	}
}
