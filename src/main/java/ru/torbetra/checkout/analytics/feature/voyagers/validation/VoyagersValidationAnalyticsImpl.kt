/*
 * Fans one passenger-validation error report out to the UserWay and AppMetrica sources by handing
 * both to AnalyticsSender together with the checkout screen analytics scope, so callers depend
 * only on the interface.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.voyagers.validation.appmetrica.VoyagersValidationAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.voyagers.validation.userway.VoyagersValidationAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

internal class VoyagersValidationAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: VoyagersValidationAnalyticsUserWaySource,
    appMetricaSource: VoyagersValidationAnalyticsAppMetricaSource,
) : AnalyticsSender<VoyagersValidationAnalytics>(analyticsScope, userWaySource, appMetricaSource),
    VoyagersValidationAnalytics {

    override fun sendFieldErrorsShowEvent(fieldErrors: Map<VoyagerField, ValidationErrorType>) {
        // The lambda is written against the interface, and the base class's send decides which of
        // the two sources run it and when.
        send { sendFieldErrorsShowEvent(fieldErrors) }
    }
}
