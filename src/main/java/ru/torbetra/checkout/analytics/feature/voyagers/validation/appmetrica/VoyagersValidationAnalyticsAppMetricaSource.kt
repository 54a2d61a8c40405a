/*
 * Turns a map of failed passenger fields into AppMetrica alert-show events, one per entry. One
 * mapper turns each field into an alert type and another turns each error into an error code. The
 * block, built from the product in AnalyticParamsProvider, is shared by all events this instance
 * sends.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation.appmetrica

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaBlock
import ru.torbetra.checkout.analytics.feature.voyagers.validation.VoyagersValidationAnalytics
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Источник аналитики показа ошибок валидации полей пассажиров для AppMetrica
 */
@ScreenScope
internal class VoyagersValidationAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    private val alertTypeMapper: VoyagersAppMetricaAlertTypeMapper,
    private val errorCodeMapper: VoyagersAppMetricaErrorCodeMapper,
    private val paramsProvider: AnalyticParamsProvider,
) : VoyagersValidationAnalytics {

    /**
     * Built on the first send and then reused, so every event from this instance carries the
     * product read at that moment.
     */
    private val block: AppMetricaBlock by lazy { AppMetricaBlock.voyager(paramsProvider.product) }

    override fun sendFieldErrorsShowEvent(fieldErrors: Map<VoyagerField, ValidationErrorType>) {
        // Sends nothing for an empty map; otherwise sends one event per field, in the map's
        // iteration order.
        fieldErrors.forEach { (field, error) ->
            analyticsTracker.sendAppMetricaEvent(
                VoyagersAlertShowAppMetricaEvent(
                    block = block,
                    type = alertTypeMapper.map(field),
                    code = errorCodeMapper.map(error),
                ),
            )
        }
    }
}
