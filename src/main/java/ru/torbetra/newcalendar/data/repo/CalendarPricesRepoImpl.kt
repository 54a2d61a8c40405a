/*
 * Builds a stream of calendar prices by requesting forward and backward prices from the shared
 * prices repository. Each response is mapped to a date-to-price map, and the two maps are combined
 * into one Prices value. Every combined value is also stored in cachedFlow, so readers get the
 * latest prices without collecting the stream again. Each direction starts with an empty map, so
 * the stream emits before any response arrives.
 */
package ru.torbetra.newcalendar.data.repo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import org.threeten.bp.LocalDate

import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.data.model.mappers.DatePriceMapper
import ru.torbetra.newcalendar.data.model.request.builder.PriceRequestBuilder
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.repo.CalendarPricesRepo
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo

internal class CalendarPricesRepoImpl @Inject constructor(
    private val pricesRepo: PricesCalendarRepo,
    private val priceRequestBuilder: PriceRequestBuilder,
    private val datePriceMapper: DatePriceMapper
) : CalendarPricesRepo {

    private val cachedMutableStateFlow: MutableStateFlow<Prices?> =
        MutableStateFlow(value = null)

    override val cachedFlow: StateFlow<Prices?> = cachedMutableStateFlow

    /**
     * combine waits until both sides have emitted once. Since both start with an empty map, the
     * first Prices holds two empty maps, and each arriving response then yields another value.
     */
    override suspend fun getPricesFlow(): Flow<Prices> = combine(
        getPricesFromRepoByDirectionFlow(CalendarDirectionType.FORWARD),
        getPricesFromRepoByDirectionFlow(CalendarDirectionType.BACKWARD)
    ) { forwardPrices, backwardPrices ->
        Prices(
            forward = forwardPrices,
            backward = backwardPrices
        ).also { newPrices ->
            cachedMutableStateFlow.value = newPrices
        }
    }

    private fun getPricesFromRepoByDirectionFlow(
        directionType: CalendarDirectionType
    ): Flow<Map<LocalDate, Calendar.Price>> = flow {
        // If the builder returns null for a direction, that side emits only the initial empty map.
        priceRequestBuilder.build(directionType)?.let {
            val mapper = datePriceMapper::map
            val response = pricesRepo.getPrices(it)
            emit(mapper(response))
        }
    }.onStart {
        emit(value = emptyMap())
    }

}
