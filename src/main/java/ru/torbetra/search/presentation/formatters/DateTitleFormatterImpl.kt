/*
 * Shows a date as day, month name and weekday in the device's language, e.g. "15 марта, пт".
 */
package ru.torbetra.search.presentation.formatters

import android.text.SpannableString
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.domain.model.DateTravel

class DateTitleFormatterImpl @Inject constructor(
    private val dateTravelConverter: DateTravelConverter
) : DateTitleFormatter {

    override fun format(dateTravel: DateTravel): CharSequence {
        val day = dateTravelConverter.domainToView(dateTravel)
        return SpannableString(SimpleDateFormat(PATTERN, Locale.getDefault()).format(day.toCalendar().time))
    }

    private companion object {
        const val PATTERN = "d MMMM, EE"
    }
}
