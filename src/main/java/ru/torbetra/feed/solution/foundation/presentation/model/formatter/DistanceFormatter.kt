/*
 * Formats a distance as a text resource. It uses the kilometre string when the kilometre part is
 * positive and the metre count otherwise.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import java.text.DecimalFormat

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class DistanceFormatter @Inject constructor() {

    fun format(distance: Distance): TextUiModel {
        return if (distance.kilometers > 0) {
            // initialValue never returns null, so the non-null assertion holds on every thread.
            val kilometersString = kilometersFormatter.get()!!.format(distance.kilometersF)
            TextResource(
                R.string.fdfn_distance_km, kilometersString
            )
        } else {
            TextResource(
                R.string.fdfn_distance_meters, distance.meters.toString()
            )
        }
    }

    private companion object {
        // не потокобезопасный, поэтому ThreadLocal
        private val kilometersFormatter = object : ThreadLocal<DecimalFormat>() {
            // Starts from the default-locale number format, keeps at most one fractional digit and
            // forces '.' as the decimal separator, so 2.46 renders as "2.5" even where the locale
            // uses a comma.
            override fun initialValue(): DecimalFormat? {
                val decimalFormat = DecimalFormat.getInstance() as DecimalFormat
                decimalFormat.maximumFractionDigits = 1
                val decimalFormatSymbols = decimalFormat.decimalFormatSymbols
                decimalFormatSymbols.decimalSeparator = '.'
                decimalFormat.decimalFormatSymbols = decimalFormatSymbols

                return decimalFormat
            }
        }
    }
}
