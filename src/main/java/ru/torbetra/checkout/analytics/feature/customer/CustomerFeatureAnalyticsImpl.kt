/*
 * Forwards every customer analytics call to the shared AnalyticsSender machinery by wrapping it in
 * a lambda given to send. The lambda receives a CustomerFeatureAnalytics, the same interface the
 * user-way and AppMetrica sources implement, and both sources are handed to the base constructor
 * together with the screen analytics scope. No override does work of its own: what each channel
 * records is decided in the sources, so changing an event means changing a source, not this class.
 */
package ru.torbetra.checkout.analytics.feature.customer

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.customer.appmetrica.CustomerAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.customer.userway.CustomerAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Created by injection under the ScreenScope annotation; the sources reach the base constructor in
 * a fixed order, user-way first and AppMetrica second, after the analytics scope.
 */
@ScreenScope
internal class CustomerFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: CustomerAnalyticsUserWaySource,
    appMetricaSource: CustomerAnalyticsAppMetricaSource
) : AnalyticsSender<CustomerFeatureAnalytics>(
    analyticsScope,
    userWaySource,
    appMetricaSource
), CustomerFeatureAnalytics {

    /**
     * Arguments are captured by the lambda and passed on unchanged; nothing is checked or filtered
     * before send, here or in any other override.
     */
    override fun sendFieldClickEvent(customer: Customer, field: CustomerField) {
        send { sendFieldClickEvent(customer, field) }
    }

    override fun sendValidationErrorsShowEvent(
        fieldErrorTypes: Map<CustomerField, ValidationErrorType>
    ) {
        send { sendValidationErrorsShowEvent(fieldErrorTypes) }
    }

    override fun sendLocalStorageDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
        send { sendLocalStorageDataAutofillEvent(initialCustomer, substitutedCustomer) }
    }

    override fun sendTutuIdDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
        send { sendTutuIdDataAutofillEvent(initialCustomer, substitutedCustomer) }
    }

    override fun sendLocalCacheDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
        send { sendLocalCacheDataAutofillEvent(initialCustomer, substitutedCustomer) }
    }

    override fun sendClearFieldClickEvent(field: CustomerField) {
        send { sendClearFieldClickEvent(field) }
    }

    override fun sendSubmitToPartnerClickEvent(isSubmitToPartner: Boolean) {
        send { sendSubmitToPartnerClickEvent(isSubmitToPartner) }
    }

    override fun sendShortcutClickEvent() {
        send { sendShortcutClickEvent() }
    }
}
