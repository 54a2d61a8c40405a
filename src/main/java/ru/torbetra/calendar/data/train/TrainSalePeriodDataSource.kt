/*
 * Asks the train server for the sale period between two stations, in days; a response without a
 * positive day count is an error.
 */
package ru.torbetra.calendar.data.train

import io.reactivex.Single
import javax.inject.Inject

class TrainSalePeriodDataSource @Inject constructor(
    private val api: TrainSalePeriodApi,
) {

    fun getSalePeriodDays(departureId: String, arrivalId: String): Single<Int> =
        api.getSalePeriod(departureId, arrivalId).map { response ->
            response.data?.daysCount?.takeIf { it > 0 }
                ?: throw IllegalStateException("No sale period: ${response.errorCode} ${response.developerMessage}")
        }
}
