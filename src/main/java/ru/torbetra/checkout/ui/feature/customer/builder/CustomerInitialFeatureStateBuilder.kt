/*
 * Produces the starting state of the customer feature, before any user input or voyager data
 * arrives. The state holds an empty customer, every field unfocused, input rules from the injected
 * rules builder, no shortcuts or clicked shortcut, unavailable partner info and submission to the
 * partner switched off, while validation starts as Invalid.
 */
package ru.torbetra.checkout.ui.feature.customer.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerValidationState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerInitialFeatureStateBuilder @Inject constructor(
    private val inputRulesBuilder: CustomerInitialInputRulesBuilder,
) {

    fun build(): CustomerFeatureState {
        return CustomerFeatureState(
            customer = Customer.EMPTY,
            fieldErrorVisibility = CustomerField.entries.associateWith { false },
            fieldInputRules = inputRulesBuilder.build(),
            focusedField = null,
            shortcuts = listOf(),
            validationState = buildInitialValidationState(),
            lastClickedShortcutSlotHash = null,
            partnerInfo = CustomerFeatureState.PartnerInfo.Unavailable,
            isFieldEditingDisabled = false,
        )
    }

    /**
     * The four fields are listed by hand and each starts with an Empty error, so a new
     * CustomerField would start without an error unless it is added here.
     */
    private fun buildInitialValidationState(): CustomerValidationState {
        return CustomerValidationState.Invalid(
            fieldErrors = mapOf(
                CustomerField.LAST_NAME to ValidationErrorType.Empty,
                CustomerField.FIRST_NAME to ValidationErrorType.Empty,
                CustomerField.EMAIL to ValidationErrorType.Empty,
                CustomerField.PHONE to ValidationErrorType.Empty,
            )
        )
    }
}
