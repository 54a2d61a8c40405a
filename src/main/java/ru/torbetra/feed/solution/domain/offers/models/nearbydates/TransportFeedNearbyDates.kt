/*
 * The prices of the dates around a transport search's departure date, in date order: a few days
 * before and after it, none before today. Each date holds a price state; the cheapest known
 * prices are the profitable ones that the nearby-dates block highlights.
 */
package ru.torbetra.feed.solution.domain.offers.models.nearbydates

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.feed.solution.foundation.domain.models.Price as FeedPrice

/**
 * Delegates Map to prices, so the object can be read by date and iterated like the price map while
 * prices stays private. isFetched is false for NotFetched placeholders and true after a calendar
 * load.
 */
data class TransportFeedNearbyDates(
	val transport: Product.Transport,
	val searchDate: LocalDate,
	val filters: List<PricesCalendarFilter>,
	val isFetched: Boolean,
	private val prices: Map<LocalDate, Price>,
) : Map<LocalDate, TransportFeedNearbyDates.Price> by prices {

	/**
	 * NotFetched means no calendar has been loaded yet. Unknown means a load happened but had no
	 * price for that date. Known carries a price.
	 */
	sealed interface Price {

		data object NotFetched : Price

		data object Unknown : Price

		data class Known(private val price: FeedPrice.Present) : Price {
			val value: FeedPrice.Present get() = price
		}
	}

	/**
	 * Null unless the map has a Known price for the search date. A search date before today is
	 * never in the map, so it also gives null.
	 */
	val searchDatePrice: FeedPrice.Present?
		get() = (prices[searchDate] as? Price.Known)?.value

	val uniqueFilters: List<PricesCalendarFilter>
		get() = filters.distinct()

	val profitablePrices: List<Price.Known>
		get() = prices.values.filterIsInstance<Price.Known>().filter { price -> isPriceProfitable(price) }

	fun isPriceProfitable(price: Price.Known): Boolean = isPriceProfitable(price.value)

	fun isPriceProfitable(price: FeedPrice.Present): Boolean {
		// Recomputed on every call; with no Known price the result is false. Example: amounts 500,
		// 300 and 300 give cheapest 300, so both 300 entries count as profitable and 500 does not.
		val cheapest = prices.values.filterIsInstance<Price.Known>().minOfOrNull { known -> known.value.amount }
		return cheapest != null && price.amount <= cheapest
	}

	/**
	 * Adds or replaces the search date's entry in a copy, even if that date had been filtered out
	 * as before today. isFetched is left unchanged.
	 */
	fun updatePriceForSearchDate(priceForSearchDate: Price): TransportFeedNearbyDates =
		copy(prices = prices + (searchDate to priceForSearchDate))

	companion object {

		private const val DAYS_AROUND_SEARCH_DATE = 3L

		fun emptyForSearchDate(
			searchDate: LocalDate,
			today: LocalDate,
			transport: Product.Transport,
			filters: List<PricesCalendarFilter>,
		): TransportFeedNearbyDates = TransportFeedNearbyDates(
			transport = transport,
			searchDate = searchDate,
			filters = filters,
			isFetched = false,
			prices = datesAround(searchDate, today).associateWith { Price.NotFetched },
		)

		fun fromCalendarForSearchDate(
			calendar: PricesCalendar,
			searchDate: LocalDate,
			today: LocalDate,
			transport: Product.Transport,
			filters: List<PricesCalendarFilter>,
		): TransportFeedNearbyDates = TransportFeedNearbyDates(
			transport = transport,
			searchDate = searchDate,
			filters = filters,
			isFetched = true,
			prices = datesAround(searchDate, today).associateWith { date ->
				calendar[date]
					?.let { price -> Price.Known(FeedPrice.Present.Exact(price.amount, price.currency)) }
					?: Price.Unknown
			},
		)

		// Example: a search date of the 10th with today the 9th gives the 7th to the 13th. The
		// filter then drops the 7th and 8th, leaving the 9th to the 13th in ascending order. If
		// today is more than three days after the search date, the list is empty.
		private fun datesAround(searchDate: LocalDate, today: LocalDate): List<LocalDate> =
			(-DAYS_AROUND_SEARCH_DATE..DAYS_AROUND_SEARCH_DATE)
				.map { days -> searchDate.plusDays(days) }
				.filter { date -> !date.isBefore(today) }
	}
}
