/*
 * Wraps an AlertType as an analytics parameter. It always uses the key "alert_type", with the
 * enum's analyticsValue string converted by getAnalyticsParam.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Тип ошибки, показанной пользователю.
 *
 * #### Возможные значения:
 * - `no_internet`: нет подключения к интернету;
 * - `something_wrong`: неизвестная ошибка.
 */
@JvmInline
value class AlertTypeUserWayParam(
    val type: AlertType,
) : AnalyticEventParamValuePair {
    /**
     * The key is a constant, so only the value part differs between alert kinds.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "alert_type" to type.analyticsValue.getAnalyticsParam()
}
