/*
 * Builds a stream of nearby-date prices for a one-way transport search. The subclass maps each
 * repository filter change to calendar filters, and each distinct set triggers a calendar price
 * request whose result becomes nearby dates. A placeholder with no filters is emitted before every
 * request, so a value is shown while prices load. Round-trip searches, or searches whose geo ids
 * cannot be created, yield a single null instead.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates

import kotlin.collections.emptyList
import kotlin.collections.toSet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.nesValue
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

abstract class AbsTransportFeedNearbyDatesInteractor<
	FILTERS: TransportFilters<*>,
	FILTER: PricesCalendarFilter
>(
	private val calendarRepo: PricesCalendarRepo,
	private val todayDateProvider: TodayDateProvider,
	private val filtersRepo: TransportFilterRepo<FILTERS>,
	private val abCampaignsManager: SolutionAbCampaignsManager,
	private val transport: Product.Transport,
): TransportFeedNearbyDatesInteractor<FILTERS> {

	override fun buildFlow(searchParams: FeedSearchParams): Flow<TransportFeedNearbyDates?> {
		// ближайшие даты только для поиска в одну сторону
		if (searchParams.returnDate != null) return flowOf(null)

		// Both ids must be created, otherwise the flow is a single null, as for a return trip.
		val (departureGeoId, arrivalGeoId) = searchParams.createGeoPoints()
			?: return flowOf(null)

		val today = todayDateProvider.getLocalDate()
		val departureDate = searchParams.date
		val defaultNearbyDates = TransportFeedNearbyDates.emptyForSearchDate(
			searchDate = departureDate,
			today = today,
			transport = transport,
			filters = emptyList(),
		)

		// transformLatest cancels a request still running when new filters arrive, so a stale
		// calendar is never emitted after a newer placeholder.
		return buildFiltersFlow()
			.transformLatest { filters ->
				// заглушка на время подгрузки
				emit(defaultNearbyDates)

				// The request uses the voyagers for this transport's feed type and the calendar
				// filters as a set, so duplicate filters collapse.
				val calendarPrices = calendarRepo.getPrices(
					CalendarPricesRequest.Transport(
						product = transport,
						voyagers = searchParams.voyagers.getVoyagersList(transport.toFeedType())
							.map { voyager -> Voyager(voyager.type, voyager.age) }
							.toNonEmptyList(),
						filters = filters.toSet(),
						clientType = CalendarClientType.FEED,
						departureGeoId = departureGeoId.nesValue,
						arrivalGeoId = arrivalGeoId.nesValue,
					),
				)
				val calendarNearbyDates = TransportFeedNearbyDates.fromCalendarForSearchDate(
					calendar = calendarPrices,
					searchDate = departureDate,
					today = today,
					transport = transport,
					filters = filters,
				)

				emit(calendarNearbyDates)
			}
	}

	// Subclasses pick which current filters go to the calendar; equal consecutive lists are
	// skipped, so equal picks cause no new request.
	protected abstract fun pickFilters(filters: FILTERS): List<PricesCalendarFilter>

	private fun buildFiltersFlow(): Flow<List<PricesCalendarFilter>> {
		val transportFilters = filtersRepo.getFiltersFlow()
		return transportFilters
				.map { filters -> pickFilters(filters) }
				.onStart { emit(emptyList()) }
				.distinctUntilChanged()
	}

	// Returns null unless both ids are created; a missing origin or common geo id falls back to an
	// empty string before creation.
	private fun FeedSearchParams.createGeoPoints(): Pair<GeoPointId, GeoPointId>? {
		val departureGeoId = GeoPointId.createOrNull(from?.commonGeoId ?: "")
		val arrivalGeoId = GeoPointId.createOrNull(to.commonGeoId ?: "")
		return if (departureGeoId != null && arrivalGeoId != null) departureGeoId to arrivalGeoId else null
	}
}
