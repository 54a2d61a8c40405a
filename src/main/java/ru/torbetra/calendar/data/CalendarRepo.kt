/*
 * The calendar's own data: the train sale period between two stations.
 */
package ru.torbetra.calendar.data

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.calendar.data.train.TrainSalePeriodDataSource

class CalendarRepo @Inject constructor(
    private val trainSalePeriodDataSource: TrainSalePeriodDataSource,
) {

    fun getTrainSalePeriodDays(departureId: String, arrivalId: String): Single<Int> =
        trainSalePeriodDataSource.getSalePeriodDays(departureId, arrivalId)
}
