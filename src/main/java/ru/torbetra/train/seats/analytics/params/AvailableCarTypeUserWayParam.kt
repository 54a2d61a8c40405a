/*
 * Reports every car type that is on offer as a single list parameter under
 * "train_available_car_type".
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.seats.domain.models.Car

/**
 * Перечень значений доступных типов вагонов. Список всех возможных типов
 * вагонов доступен в [Car.Type].
 */
@JvmInline
value class AvailableCarTypeUserWayParam(val types: List<Car.Type>) : AnalyticEventParamValuePair {
    /**
     * Each type goes through asAnalyticsValue in list order. Duplicates and an empty list are
     * passed on as they are.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "train_available_car_type" to
        types.map(Car.Type::asAnalyticsValue).getAnalyticsParam()
}
