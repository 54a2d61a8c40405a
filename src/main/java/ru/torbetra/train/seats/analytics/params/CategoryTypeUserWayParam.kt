/*
 * Reports a single car type under "train_category_type".
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.seats.domain.models.Car

/**
 * Тип вагона.
 *
 * #### Пример значений:
 *
 * - sedentary
 * - plazcard
 * - coupe
 * - lux
 * - soft (мягкий)
 * - shared (общий)
 */
@JvmInline
value class CategoryTypeUserWayParam(val carType: Car.Type) : AnalyticEventParamValuePair {
    /**
     * This reuses Car.Type.asAnalyticsValue. The single type here and the list in
     * AvailableCarTypeUserWayParam therefore always use the same codes.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_category_type" to carType.asAnalyticsValue.getAnalyticsParam()
}
