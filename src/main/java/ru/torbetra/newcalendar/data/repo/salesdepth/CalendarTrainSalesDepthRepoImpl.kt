/*
 * Computes the train booking window as today plus a number of days fetched from the sales depth
 * API for the configured departure and arrival locations. A successfully fetched day count is kept
 * in a state flow, so later calls skip the network. Failed or missing lookups fall back to a fixed
 * default that is not cached, so the next call tries again. The incoming range and selection
 * status are not used.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.commontools.api.datetime.TodayDateProvider
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.data.api.TrainSalesDepthApi
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.TrainSalesDepth
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo

import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

/** Реализация [CalendarSalesDepthRepo] для ж/д билетов. */
class CalendarTrainSalesDepthRepoImpl @Inject constructor(
    private val api: TrainSalesDepthApi,
    private val todayDateProvider: TodayDateProvider,
    private val product: CalendarConfig.Product.Transport,
) : CalendarSalesDepthRepo {

    /**
     * Used when a location is missing or the request yields no positive day count.
     */
    private val defaultSalesDepth = TrainSalesDepth(90u)
    /**
     * Holds only a successfully parsed day count; null means nothing is cached yet.
     */
    private val lastCachedResult = MutableStateFlow<TrainSalesDepth?>(null)

    override suspend fun getSalesDepth(
        allRange: NonEmptyRange<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ): NonEmptyRange<LocalDate> {
        val daysCount = lastCachedResult.value?.let {
            it.daysCount
        } ?: run {
            val departureId = product.departureLocation?.id
            val arrivalId = product.arrivalLocation?.id
            // Without both location ids no request is made and the default applies.
            val result = if (departureId != null && arrivalId != null) {
                makeApiCall(departureId.value, arrivalId.value)
            } else {
                null
            }

            lastCachedResult.value = result
            (result ?: defaultSalesDepth).daysCount
        }

        val today = todayDateProvider.get()
        // Both ends are inclusive: with 90 days starting today, the range covers 91 dates.
        return NonEmptyRange.unsafe(today..today.plusDays(daysCount.toLong()))
    }

    private suspend fun makeApiCall(
        departureId: String,
        arrivalId: String,
    ): TrainSalesDepth? {
        return runCatching {
            api.getSalesDepth(departureId, arrivalId).run {
                // Server warnings are only logged; any data in the same response is still used.
                if (developerMessage != null || errorCode != null) {
                    Timber.w(
                        "Something is wrong when getting train sales depth. " +
                            "message: %s; errorCode: %s",
                        developerMessage,
                        errorCode,
                    )
                }
                // Zero or negative counts, or a missing data block, yield null, which sends the
                // caller to the default.
                data
                    ?.daysCount
                    ?.takeIf { it > 0 }
                    ?.let { TrainSalesDepth(it.toUInt()) }
            }
        }.getOrElse {
            // Any thrown failure becomes null. Loss of connectivity is not logged.
            if (it !is NoInternetException) {
                Timber.w(it, "Unable to get train sales depth")
            }
            null
        }
    }
}
