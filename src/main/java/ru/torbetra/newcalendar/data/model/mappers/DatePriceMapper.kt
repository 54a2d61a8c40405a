/*
 * Turns the prices calendar of one direction into the calendar's date-to-price map, marking each
 * price that is the lowest of its month.
 */
package ru.torbetra.newcalendar.data.model.mappers

import javax.inject.Inject
import kotlin.math.roundToInt
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.newcalendar.domain.model.Calendar

class DatePriceMapper @Inject constructor() {

    fun map(prices: PricesCalendar): Map<LocalDate, Calendar.Price> {
        val minimalByMonth: Map<YearMonth, Int> = prices.entries
            .groupBy({ YearMonth.from(it.key) }, { it.value.amount.roundToInt() })
            .mapValues { (_, amounts) -> amounts.min() }
        return prices.mapValues { (date, price) ->
            val amount = price.amount.roundToInt()
            Calendar.Price(
                amount = amount,
                currency = price.currency,
                isMinimalInMonth = amount == minimalByMonth[YearMonth.from(date)]
            )
        }
    }
}
