/*
 * Declares the analytics calls the customer block makes, from field interactions and validation
 * errors to autofill from several data sources. The same contract is implemented by the
 * dispatching sender and by each per-channel source, so a new method here needs an override in all
 * of them.
 */
package ru.torbetra.checkout.analytics.feature.customer

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

interface CustomerFeatureAnalytics {

    fun sendFieldClickEvent(
        customer: Customer,
        field: CustomerField
    )

    fun sendValidationErrorsShowEvent(
        fieldErrorTypes: Map<CustomerField, ValidationErrorType>
    )

    fun sendLocalStorageDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    )

    fun sendTutuIdDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    )

    fun sendLocalCacheDataAutofillEvent(
        initialCustomer: Customer,
        substitutedCustomer: Customer
    )

    fun sendClearFieldClickEvent(field: CustomerField)

    fun sendSubmitToPartnerClickEvent(isSubmitToPartner: Boolean)

    fun sendShortcutClickEvent()
}
