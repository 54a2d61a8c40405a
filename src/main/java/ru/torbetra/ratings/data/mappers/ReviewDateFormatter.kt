/*
 * Turns a back end date ("yyyy-MM-dd", optionally followed by a time) into the day and month
 * name in the app's locale, e.g. "5 March 2024". A date that can't be read is shown as it came.
 */
package ru.torbetra.ratings.data.mappers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal interface ReviewDateFormatter {
    fun format(date: String?): String
}

internal class ReviewDateFormatterImpl(locale: Locale) : ReviewDateFormatter {

    private val input = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val output = SimpleDateFormat("d MMMM yyyy", locale)

    override fun format(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            input.parse(date.take(DATE_LENGTH))?.let(output::format) ?: date
        } catch (e: ParseException) {
            date
        }
    }

    private companion object {
        const val DATE_LENGTH = 10
    }
}
