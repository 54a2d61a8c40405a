package ru.torbetra.foundation.feature.prices.calendar.domain.model

import java.util.Currency
import org.threeten.bp.LocalDate

/** The lowest prices by date; a date without a price isn't in the map */
class PricesCalendar(
    private val prices: Map<LocalDate, Price>,
) : Map<LocalDate, PricesCalendar.Price> by prices {

    /** The total for all the voyagers of the request; isMinInMonth marks the lowest price of its month */
    data class Price(
        val amount: Double,
        val currency: Currency,
        val isMinInMonth: Boolean = false,
    )

    override fun equals(other: Any?): Boolean = prices == other

    override fun hashCode(): Int = prices.hashCode()

    override fun toString(): String = prices.toString()
}

/** Who asks for prices; the back end counts requests by it */
enum class CalendarClientType {
    FEED,
    HOTEL_DETAILS,
    MAIN_SCREEN,
    SUCCESSFUL_PAYMENT_SCREEN
}

/** A filter that the calendar's prices can be limited by, per transport */
sealed interface PricesCalendarFilter {

    enum class Avia : PricesCalendarFilter {
        DIRECT, ONE_TRANSFER, WITH_BAGGAGE, REFUNDABLE, EVENING_DEPARTURE
    }

    enum class Bus : PricesCalendarFilter {
        DIRECT, ONE_TRANSFER, EVENING_DEPARTURE, HIGH_RATING
    }

    enum class Train : PricesCalendarFilter {
        DIRECT, ONE_TRANSFER, EVENING_DEPARTURE, COUPE, SEDENTARY, PLAZCART, SAPSAN, LASTOCHKA, LOW_SEAT
    }

    /** A filter that this version of the app doesn't know */
    data object Unknown : PricesCalendarFilter
}
