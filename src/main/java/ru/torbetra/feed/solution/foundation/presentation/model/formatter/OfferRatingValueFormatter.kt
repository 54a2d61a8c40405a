/*
 * Formats an offer's rating with one decimal and a comma ("8,4"); a rating that rounds to the
 * top of the scale is shown as a whole "10".
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

class OfferRatingValueFormatter @Inject constructor() {

    fun format(value: RatingValue): TextUiModel {
        val rounded = (value.value * 10.0).roundToInt() / 10.0
        return if (rounded == RatingValue.max.value) {
            PlainText(rounded.roundToInt().toString())
        } else {
            PlainText(decimalFormat.get()!!.format(rounded))
        }
    }

    private companion object {
        val decimalFormat = object : ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat = DecimalFormat(
                "0.0",
                DecimalFormatSymbols().apply { decimalSeparator = ',' },
            )
        }
    }
}
