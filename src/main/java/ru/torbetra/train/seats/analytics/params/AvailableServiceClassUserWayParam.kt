/*
 * Reports the service classes on offer as one list parameter under
 * "train_available_service_class".
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.seats.domain.models.ServiceClass

/**
 * Перечень значений доступных классов вагонов. Список всех возможных классов
 * вагонов доступен в [ServiceClass].
 */
@JvmInline
value class AvailableServiceClassUserWayParam(
    val serviceClasses: List<ServiceClass>,
) : AnalyticEventParamValuePair {
    /**
     * Unlike car types, service classes are sent by their enum name. Renaming a ServiceClass
     * constant therefore changes the reported value.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_available_service_class" to
                serviceClasses.map(ServiceClass::name).getAnalyticsParam()
}
