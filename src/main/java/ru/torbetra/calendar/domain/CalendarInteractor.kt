/*
 * The calendar's data for one screen: the train sale period of the route, the day prices with the
 * chosen price filters, and the filters that the route supports, each with the filters that can't
 * be chosen together with it. A failed request gives no data rather than an error.
 */
package ru.torbetra.calendar.domain

import javax.inject.Inject
import ru.torbetra.calendar.CalendarScope
import kotlinx.coroutines.withContext
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.calendar.data.CalendarRepo
import ru.torbetra.calendar.domain.mapper.PricesCalendarRequestMapper
import ru.torbetra.calendar.domain.mapper.SupportedFiltersRequestMapper
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import timber.log.Timber

@CalendarScope
internal class CalendarInteractor @Inject constructor(
    private val calendarRepo: CalendarRepo,
    private val pricesCalendarRepo: PricesCalendarRepo,
    private val pricesCalendarRequestMapper: PricesCalendarRequestMapper,
    private val supportedFiltersRequestMapper: SupportedFiltersRequestMapper,
    private val dispatchersProvider: DispatchersProvider,
    private val configStorage: ConfigStorage,
    private val config: CalendarConfig,
) {

    /** Days of the train sale period, or null for other products, a route without ids or a failure. */
    suspend fun getSalePeriodDays(): Int? {
        if (config.product != CalendarConfig.Product.TRAIN) return null
        val departureId = config.fromLocation?.trainId?.takeIf { it.isNotEmpty() } ?: return null
        val arrivalId = config.toLocation?.trainId?.takeIf { it.isNotEmpty() } ?: return null
        return withContext(dispatchersProvider.io) {
            runCatching { calendarRepo.getTrainSalePeriodDays(departureId, arrivalId).blockingGet() }
                .onFailure { Timber.w(it, "Unable to get train sale period") }
                .getOrNull()
        }
    }

    /** The lowest prices by day, empty where the config makes no prices request or the request fails. */
    suspend fun getPrices(filters: Set<PricesCalendarFilter>): PricesCalendar {
        val request = pricesCalendarRequestMapper.map(config, filters) ?: return PricesCalendar(emptyMap())
        return withContext(dispatchersProvider.io) {
            runCatching { pricesCalendarRepo.getPrices(request) }
                .onFailure { Timber.w(it, "Unable to get calendar prices") }
                .getOrDefault(PricesCalendar(emptyMap()))
        }
    }

    /**
     * The supported filters, each with the filters that exclude it (direct against one transfer of
     * the same transport); empty where shortcuts are off or the request fails.
     */
    suspend fun getFilters(): Map<PricesCalendarFilter, List<PricesCalendarFilter>> {
        if (!config.areFiltersSupported || !configStorage.get().isCalendarShortcutsEnabled) return emptyMap()
        val request = supportedFiltersRequestMapper.map(config) ?: return emptyMap()
        val filters = withContext(dispatchersProvider.io) {
            runCatching { pricesCalendarRepo.getFilters(request) }
                .onFailure { Timber.w(it, "Unable to get calendar filters") }
                .getOrDefault(emptyList())
        }
        return filters.distinct().associateWith { filter -> filters.filter { other -> excludes(filter, other) } }
    }

    private fun excludes(filter: PricesCalendarFilter, other: PricesCalendarFilter): Boolean =
        filter != other && filter.javaClass == other.javaClass &&
            setOf(filter.toString(), other.toString()) == setOf(DIRECT, ONE_TRANSFER)

    private companion object {
        const val DIRECT = "DIRECT"
        const val ONE_TRANSFER = "ONE_TRANSFER"
    }
}
