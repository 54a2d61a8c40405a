package ru.torbetra.foundation.mappers

import java.util.Locale
import javax.inject.Inject
import ru.torbetra.foundation.models.TravelDate

/** Writes a travel date as the API takes it: yyyy-MM-dd */
interface TravelDateRequestFormatter {
    fun format(date: TravelDate): String
}

class TravelDateRequestFormatterImpl @Inject constructor() : TravelDateRequestFormatter {
    override fun format(date: TravelDate): String =
        String.format(Locale.US, "%04d-%02d-%02d", date.year, date.month, date.day)
}
