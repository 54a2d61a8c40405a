package ru.torbetra.checkout.ui.feature.customer.state

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

/** Состояние валидации пользовательских данных */
sealed interface CustomerValidationState {

    /** Валидны */
    @JvmInline
    value class Valid(val validatedCustomer: ValidatedCustomer) : CustomerValidationState

    /** Невалидны */
    @JvmInline
    value class Invalid(val fieldErrors: Map<CustomerField, ValidationErrorType>) : CustomerValidationState
}
