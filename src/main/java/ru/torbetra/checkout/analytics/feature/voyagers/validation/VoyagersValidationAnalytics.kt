/*
 * Contract for reporting validation errors shown on passenger fields, pairing each field with its
 * error type.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.validation

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType

interface VoyagersValidationAnalytics {
    fun sendFieldErrorsShowEvent(fieldErrors: Map<VoyagerField, ValidationErrorType>)
}
