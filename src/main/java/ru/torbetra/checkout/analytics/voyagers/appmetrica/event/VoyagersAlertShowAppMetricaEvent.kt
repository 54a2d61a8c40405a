/*
 * Shown when a field of the voyagers form shows an error: the form block (absent for fields
 * outside the voyager and buyer blocks), the field and the kind of error.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaAlertType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaBlock
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaErrorCode

internal class VoyagersAlertShowAppMetricaEvent(
    block: AppMetricaBlock?,
    type: AppMetricaAlertType,
    code: AppMetricaErrorCode,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.Alert.Show",
    paramsMap = buildMap {
        block?.let { put(AppMetricaParamKey.BLOCK, it.paramValue) }
        put(AppMetricaParamKey.ALERT_TYPE, type.paramValue)
        put(AppMetricaParamKey.ERROR_CODE, code.paramValue)
    },
)
