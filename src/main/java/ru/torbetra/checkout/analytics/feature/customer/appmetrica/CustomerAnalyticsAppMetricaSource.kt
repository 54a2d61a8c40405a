/*
 * Turns customer analytics calls into AppMetrica events, reporting only shown validation errors
 * and the submit-to-partner toggle; every other call returns without sending anything. Validation
 * errors are translated through the alert-type and error-code mappers before each event goes to
 * the tracker.
 */
package ru.torbetra.checkout.analytics.feature.customer.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaBlock
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersTransferContactsTapAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds the tracker and the two mappers; the mappers are used only when validation errors are
 * reported.
 */
@ScreenScope
internal class CustomerAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    private val alertTypeMapper: VoyagersAppMetricaAlertTypeMapper,
    private val errorCodeMapper: VoyagersAppMetricaErrorCodeMapper
) : CustomerFeatureAnalytics {

    override fun sendFieldClickEvent(customer: Customer, field: CustomerField) {
    }

    override fun sendValidationErrorsShowEvent(
        fieldErrorTypes: Map<CustomerField, ValidationErrorType>
    ) {
        // Sends one event per map entry, so an empty map sends nothing and two fields with errors
        // send two events; the block is always BUYER, the field picks the alert type and its error
        // type picks the code.
        for ((field, errorCode) in fieldErrorTypes) {
            analyticsTracker.sendAppMetricaEvent(
                event = VoyagersAlertShowAppMetricaEvent(
                    block = AppMetricaBlock.BUYER,
                    type = alertTypeMapper.map(field),
                    code = errorCodeMapper.map(errorCode)
                )
            )
        }
    }

    override fun sendLocalStorageDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
    }

    override fun sendTutuIdDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
    }

    override fun sendLocalCacheDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    ) {
    }

    override fun sendClearFieldClickEvent(field: CustomerField) {
    }

    override fun sendSubmitToPartnerClickEvent(isSubmitToPartner: Boolean) {
        // The Boolean goes straight into the event, so both true and false produce a tap event.
        analyticsTracker.sendAppMetricaEvent(
            event = VoyagersTransferContactsTapAppMetricaEvent(isSubmitToPartner)
        )
    }

    override fun sendShortcutClickEvent() {
    }
}
